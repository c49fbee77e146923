/*
 * Fills AstaResultFragment's four TextView fields by id from a source view and nulls them on
 * unbind. Each lookup throws, naming the field, if its id is missing or the view is not a
 * TextView.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;

public class AstaResultFragment_ViewBinding implements Unbinder {
  private AstaResultFragment target;

  @UiThread
  public AstaResultFragment_ViewBinding(AstaResultFragment target, View source) {
    this.target = target;

    target.playerWinner = Utils.findRequiredViewAsType(source, R.id.dialog_asta_result_player_name, "field 'playerWinner'", TextView.class);
    target.moneySpent = Utils.findRequiredViewAsType(source, R.id.dialog_asta_result_money_spent, "field 'moneySpent'", TextView.class);
    target.totalValue = Utils.findRequiredViewAsType(source, R.id.dialog_asta_result_dish_value, "field 'totalValue'", TextView.class);
    target.restartButton = Utils.findRequiredViewAsType(source, R.id.dialog_asta_result_restart_button, "field 'restartButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AstaResultFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerWinner = null;
    target.moneySpent = null;
    target.totalValue = null;
    target.restartButton = null;
  }
}
