/*
 * Fills CardDetailDialogFragment's title, description, action button and action text fields by id
 * from a source view and nulls them on unbind. The action button is looked up as a plain View,
 * while the three text fields must be TextViews or the lookup throws.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;

public class CardDetailDialogFragment_ViewBinding implements Unbinder {
  private CardDetailDialogFragment target;

  @UiThread
  public CardDetailDialogFragment_ViewBinding(CardDetailDialogFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_card_detail_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.fragment_card_detail_description, "field 'description'", TextView.class);
    target.actionButton = Utils.findRequiredView(source, R.id.fragment_card_detail_button, "field 'actionButton'");
    target.actionText = Utils.findRequiredViewAsType(source, R.id.fragment_card_detail_button_text, "field 'actionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws IllegalStateException, because target has already been cleared.
    this.target = null;

    target.title = null;
    target.description = null;
    target.actionButton = null;
    target.actionText = null;
  }
}
