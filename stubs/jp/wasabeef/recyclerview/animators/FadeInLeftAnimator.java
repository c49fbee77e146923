/*
 * Stand-in for recyclerview-animators' FadeInLeftAnimator (jp.wasabeef): only its androidx
 * version is served, and this app's RecyclerView is the support one. An item animator that fades
 * added rows in while sliding them in from the left.
 */
package jp.wasabeef.recyclerview.animators;

import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FadeInLeftAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        // The fade in is queued by DefaultItemAnimator, and the slide starts with it.
        boolean queued = super.animateAdd(holder);
        holder.itemView.setTranslationX(-holder.itemView.getWidth());
        return queued;
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder holder) {
        ObjectAnimator.ofFloat(holder.itemView, View.TRANSLATION_X, holder.itemView.getTranslationX(), 0f)
                .setDuration(getAddDuration())
                .start();
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(0f);
    }
}
