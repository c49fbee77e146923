/*
 * Lists purchasable pockets as tiles, each sized to about a third of the screen width. Each tile
 * shows the price with a euro sign, the pocket name and the avatar of the pocket's first card. A
 * tap passes the Pocket to the listener. The activity, list and listener are private fields
 * declared at the bottom of the class and set only by the constructor.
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
 * This class defines adapter to populate a list of pockets
 */

public class AdapterPocket extends RecyclerView.Adapter<AdapterPocket.PocketVH> {

    /**
     * attachToRoot is false because the RecyclerView attaches the item view itself.
     */
    @Override
    public PocketVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pocket, parent, false);
        return new PocketVH(v);
    }

    /**
     * Binding takes the pocket at this position straight from the list given to the constructor.
     */
    @Override
    public void onBindViewHolder(PocketVH holder, int position) {
        holder.doLayout(this.pockets.get(position));
    }

    /**
     * The row count follows the list given to the constructor, which is held by reference.
     */
    @Override
    public int getItemCount() {
        return this.pockets.size();
    }


    /**
     * define the layout
     */
    class PocketVH extends RecyclerView.ViewHolder
    {

        //declare components needed
        private ImageView avatar;
        /**
         * Two text views share one declaration: the price label and the name label.
         */
        private TextView price, name;
        private LinearLayout layout;

        /**
         * Views are looked up once here so each bind reuses them.
         */
        public PocketVH(View view)
        {
            super(view);

            //get components
            avatar = view.findViewById(R.id.item_pocket_avatar);
            this.price = view.findViewById(R.id.item_pocket_price);
            this.name = view.findViewById(R.id.item_pocket_name);
            this.layout = view.findViewById(R.id.item_pocket_layout);

        }

        /**
         * Width uses 24 dp of padding instead of the 16 used by the card adapters: for a 1080 px
         * screen where dpToPx gives 72 for 24 and 24 for 8, (1080 - 72) / 3 - 24 = 312 px. The
         * avatar reads getCards().get(0), so every pocket must hold at least one card or binding
         * throws IndexOutOfBoundsException.
         */
        public void doLayout(Pocket pocket)
        {
            //set text
            this.price.setText(pocket.getPrice() + "€");

            //set size for pocket
            ViewGroup.LayoutParams params = this.layout.getLayoutParams();
            // Only the first element of the returned array is used, as the width split into three
            // columns.
            int[] pxSize = Util.getScreenSizePx(AdapterPocket.this.activity);
            //padding recycler view + padding pocket + margin pocket
            params.width = ((pxSize[0] - Util.dpToPx(AdapterPocket.this.activity, 24)) / 3) - Util.dpToPx(AdapterPocket.this.activity, 8);

            // The new width applies only after the params are set back on the view.
            this.layout.setLayoutParams(params);

            //set name
            this.name.setText(pocket.getName());

            //set listener
            this.layout.setOnClickListener(v -> AdapterPocket.this.listener.onPocketSelected(pocket));

            //set avatar
            this.avatar.setImageResource(CardsManager.getAvatar(pocket.getCards().get(0).cardIdentity));
        }
    }


    /**
     * define the listener for the even of click on the pocket
     */
    public interface OnPocketSelectedListener
    {
        /**
         * Receives the Pocket bound to the tapped tile.
         */
        void onPocketSelected(Pocket pocket);
    }

    /**
     * Used only for screen-size and dp conversions during binding.
     */
    private AppCompatActivity activity;
    private List<Pocket> pockets;
    /**
     * Called on each tile tap, so it must be non-null by then.
     */
    private OnPocketSelectedListener listener;

    /**
     * The list is kept by reference, so later changes to it show up once the adapter is notified.
     */
    public AdapterPocket(AppCompatActivity activity, List<Pocket> pockets, OnPocketSelectedListener listener)
    {
        this.activity = activity;
        this.pockets = pockets;
        this.listener = listener;
    }




}
