/*
 * Shows the user's cards as tiles, each sized to about a third of the screen width, with the
 * card's name and avatar taken from CardsManager. Tapping a tile hands that tile's Card to the
 * listener given to the constructor, so the adapter itself holds no selection state. The list
 * passed in is kept by reference and its size is the item count.
 */
package it.nordario.Cards;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.nordario.R;
import it.nordario.Tools.Util;

import java.util.List;

/**
 * This class is used to create a list of cards
 */

public class AdapterMyCards extends RecyclerView.Adapter<AdapterMyCards.CardVH> {

    /**
     * Stored as given, not copied; getItemCount and binding read it directly.
     */
    public List<Card> cards;
    /**
     * Called from every tile click, so it must be non-null before the user taps a card.
     */
    public OnCardSelectedListener listener;

    /**
     * Define an interface for the listener
     */
    public interface OnCardSelectedListener {
        /**
         * Receives the exact Card object bound to the tapped tile.
         */
        void onCardSelected(Card card);
    }
    public AppCompatActivity activity;

    /**
     * The activity is needed for screen-size and dp conversions during binding.
     */
    public AdapterMyCards(AppCompatActivity activity, List<Card> cards, OnCardSelectedListener listener)
    {
        this.activity = activity;
        this.cards = cards;
        this.listener = listener;

    }

    @Override
    public CardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_cards, parent, false);
        return new CardVH(v);
    }

    @Override
    public void onBindViewHolder(CardVH holder, int position) {
        holder.doLayout(this.cards.get(position));
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    /**
     * class used to define layout of the item and event to handle
     */
    class CardVH extends RecyclerView.ViewHolder {

        //declare components needed
        private ImageView avatar;
        private TextView name;
        private LinearLayout layout;


        public CardVH(View view) {
            super(view);

            //get components
            this.avatar = view.findViewById(R.id.item_my_cards_avatar);
            this.name = view.findViewById(R.id.item_my_cards_name);
            this.layout = view.findViewById(R.id.item_my_cards_layout);
        }

        /**
         * The tile width is (screen width minus 16 dp of padding) divided by 3, minus 8 dp of
         * margin, with integer division. For a 1080 px screen where dpToPx gives 48 for 16 and 24
         * for 8: (1080 - 48) / 3 = 344, then 344 - 24 = 320 px. The click listener is set again on
         * every bind, so a recycled holder reports its current card.
         */
        public void doLayout(Card card) {

            //set size for card
            ViewGroup.LayoutParams params = this.layout.getLayoutParams();
            // Only the first element of the returned array is used, as the width split into three
            // columns.
            int[] pxSize = Util.getScreenSizePx(AdapterMyCards.this.activity);
            //padding recycler view + padding card + margin card
            params.width = ((pxSize[0] - Util.dpToPx(AdapterMyCards.this.activity, 16)) / 3) - Util.dpToPx(AdapterMyCards.this.activity, 8);

            // The changed width takes effect only once the params are set back on the view.
            this.layout.setLayoutParams(params);

            //set name
            this.name.setText(CardsManager.getName(card.cardIdentity));

            //set avatar
            this.avatar.setImageResource(CardsManager.getAvatar(card.cardIdentity));


            //define listener for card click
            this.layout.setOnClickListener(view -> {
                // The lambda captures the card from this bind, not a position, so later list
                // changes do not alter which card is reported.
                AdapterMyCards.this.listener.onCardSelected(card);
            });
        }
    }
}
