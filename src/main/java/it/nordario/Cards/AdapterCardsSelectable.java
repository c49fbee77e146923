package it.nordario.Cards;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import it.nordario.R;
import it.nordario.Tools.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to create a list of selectable cards
 */

public class AdapterCardsSelectable extends RecyclerView.Adapter<AdapterCardsSelectable.CardVH> {

    /**
     * Held by reference, not copied, so selection flags set here change the caller's Card objects.
     */
    public List<Card> cards;

    public AppCompatActivity activity;

    public AdapterCardsSelectable(AppCompatActivity activity, List<Card> cards)
    {
        this.activity = activity;
        this.cards = cards;

    }

    @Override
    public CardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_selectable, parent, false);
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
        private FrameLayout layout;
        private ImageView selectedLayer;


        public CardVH(View view) {
            super(view);

            //get components
            this.avatar = view.findViewById(R.id.item_card_selectable_avatar);
            this.name = view.findViewById(R.id.item_card_selectable_name);
            this.layout = view.findViewById(R.id.item_card_selectable_layout);
            this.selectedLayer = view.findViewById(R.id.item_card_selectable_layer_selected);
        }

        /**
         * A click toggles the bound Card's own selected flag, which getCards reads later. If the
         * list holds the same Card instance twice, as generateCards produces, both entries flip
         * together.
         */
        public void doLayout(Card card) {

            //set size for card
            ViewGroup.LayoutParams params = this.layout.getLayoutParams();
            // Fits three cards per row. At 1080 px wide and 3 px per dp: (1080 - 48) / 3 = 344,
            // minus 24 gives 320 px. Integer division drops any remainder.
            int[] pxSize = Util.getScreenSizePx(AdapterCardsSelectable.this.activity);
            //padding recycler view + padding card + margin card
            params.width = ((pxSize[0] - Util.dpToPx(AdapterCardsSelectable.this.activity, 16)) / 3) - Util.dpToPx(AdapterCardsSelectable.this.activity, 8);

            this.layout.setLayoutParams(params);

            //set name
            this.name.setText(CardsManager.getName(card.cardIdentity));

            //set avatar
            this.avatar.setImageResource(CardsManager.getAvatar(card.cardIdentity));

            //show/hide layer, as a recycled holder may show another card's selection
            selectedLayer.setVisibility(card.selected ? View.VISIBLE : View.GONE);

            //define listener for card click
            this.layout.setOnClickListener(v -> {
                //flip selected
                card.selected = !card.selected;

                //show/hide layer
                selectedLayer.setVisibility(card.selected ? View.VISIBLE : View.GONE);
            });
        }
    }

    /**
     * Return the cards selected by the user
     */
    public List<Card> getCards()
    {
        // Returns a new list in display order, which is empty when nothing is selected.
        List<Card> cardsUsed = new ArrayList<>();

        for(Card card : this.cards)
            if(card.selected)
                cardsUsed.add(card);

        return cardsUsed;
    }
}
