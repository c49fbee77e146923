/*
 * Fills MatchFinishFragment's reason TextView and proceed Button by id from a source view and
 * nulls them on unbind. A lookup throws, naming the field, if its id is missing or the view has
 * the wrong type.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;

public class MatchFinishFragment_ViewBinding implements Unbinder {
  private MatchFinishFragment target;

  @UiThread
  public MatchFinishFragment_ViewBinding(MatchFinishFragment target, View source) {
    this.target = target;

    target.reason = Utils.findRequiredViewAsType(source, R.id.fragment_finish_match_reason, "field 'reason'", TextView.class);
    target.proceedButton = Utils.findRequiredViewAsType(source, R.id.fragment_finish_match_proceed, "field 'proceedButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFinishFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reason = null;
    target.proceedButton = null;
  }
}
