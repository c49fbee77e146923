/*
 * Fills CardsFragment's two RecyclerView fields by id from a source view and nulls them on unbind.
 * Each lookup throws, naming the field, if its id is missing or the view has the wrong type.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;

public class CardsFragment_ViewBinding implements Unbinder {
  private CardsFragment target;

  @UiThread
  public CardsFragment_ViewBinding(CardsFragment target, View source) {
    this.target = target;

    target.cardsAvaliableRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_cards_avaliable_recyclerview, "field 'cardsAvaliableRecyclerView'", RecyclerView.class);
    target.cardsNegozioRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_cards_negozio_recyclerview, "field 'cardsNegozioRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsFragment target = this.target;
    // unbind works only once; after target is cleared, further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsAvaliableRecyclerView = null;
    target.cardsNegozioRecyclerView = null;
  }
}
