/*
 * Shows a running list of played cards, newest first, with a label telling whether the player or
 * the opponent played each one. It keeps two parallel lists, the cards and a "who" code for each.
 * addCard pushes onto the front of both and notifies the RecyclerView. Binding reads both lists at
 * the same position and styles the row from the code, where 1 means the player and any other value
 * means the opponent.
 */
package it.nordario.Cards;

import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import it.nordario.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is used to create a list of cards to show the cards used
 */

public class AdapterCardsUsed extends RecyclerView.Adapter<AdapterCardsUsed.CardVH> {

    /**
     * cards and whos are parallel lists: entry i of each describes the same row, so they must only
     * change together and keep equal length.
     */
    public List<Card> cards;
    public List<Integer> whos;

    public AppCompatActivity activity;
    public int property;

    /**
     * Both lists start empty; rows appear only through addCard.
     */
    public AdapterCardsUsed(AppCompatActivity activity)
    {
        this.activity = activity;
        this.cards = new ArrayList<>();
        this.whos = new ArrayList<>();

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the returned view itself.
     */
    @Override
    public CardVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_selected, parent, false);
        return new CardVH(v);
    }

    /**
     * Inserting at index 0 in both lists puts the newest card on top: adding A then B leaves cards
     * as [B, A]. notifyItemInserted(0) tells the RecyclerView that exactly one row appeared at the
     * top, so the list updates and existing rows shift down by one.
     */
    public void addCard(Card card, int who)
    {
        /**
         * Add the card to show a card used
         */
        this.cards.add(0, card);
        this.whos.add(0, who);

        this.notifyItemInserted(0);
    }

    @Override
    public void onBindViewHolder(CardVH holder, int position) {
        // The same position indexes both lists, which relies on addCard keeping them the same
        // length.
        holder.doLayout(this.cards.get(position), this.whos.get(position));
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
        private TextView who;
        private TextView name;
        private ImageView icon;


        public CardVH(View view) {
            super(view);

            //get components
            this.who = view.findViewById(R.id.item_card_selected_who);
            this.name = view.findViewById(R.id.item_card_selected_name);
            this.icon = view.findViewById(R.id.item_card_selected_icon);
        }

        /**
         * A whos value of 1 gives "(Tu)" in dark orange; any other value gives "(Avversario)" in
         * dark blue. Context.getColor exists only from API 23 (M), so older devices read the same
         * colours through Resources.getColor.
         */
        public void doLayout(Card card, int whos) {
            /**
             * Layout the item
             */

            //set name
            this.name.setText(CardsManager.getName(card.cardIdentity));

            //set who (1 is the player)
            this.who.setText(whos == 1 ? "(Tu)" : "(Avversario)");

            //set the icon
            this.icon.setImageResource(CardsManager.getAvatar(card.cardIdentity));

            //set style
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                this.who.setTextColor(whos == 1 ? AdapterCardsUsed.this.activity.getColor(android.R.color.holo_orange_dark) : AdapterCardsUsed.this.activity.getColor(android.R.color.holo_blue_dark));
            else
                this.who.setTextColor(whos == 1 ? AdapterCardsUsed.this.activity.getResources().getColor(android.R.color.holo_orange_dark) : AdapterCardsUsed.this.activity.getResources().getColor(android.R.color.holo_blue_dark));
        }
    }
}
