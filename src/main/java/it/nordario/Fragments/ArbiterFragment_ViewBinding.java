/*
 * Fills ArbiterFragment's three view fields by id from a source view and clears them again on
 * unbind. ButterKnife's findRequired helpers throw if an id is missing or has the wrong type, and
 * the field name passed in appears in that error.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;
import it.nordario.TyperTextView.TyperTextView;

public class ArbiterFragment_ViewBinding implements Unbinder {
  private ArbiterFragment target;

  @UiThread
  public ArbiterFragment_ViewBinding(ArbiterFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredView(source, R.id.fragment_arbiter_layout, "field 'layout'");
    target.messaggio = Utils.findRequiredViewAsType(source, R.id.fragment_arbiter_text, "field 'messaggio'", TyperTextView.class);
    target.baloon = Utils.findRequiredView(source, R.id.fragment_arbiter_baloon, "field 'baloon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArbiterFragment target = this.target;
    // An instance can be unbound only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.messaggio = null;
    target.baloon = null;
  }
}
