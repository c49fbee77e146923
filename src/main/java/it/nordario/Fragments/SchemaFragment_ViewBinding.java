/*
 * Connects a SchemaFragment to its inflated layout. The constructor assigns the four LinearLayout
 * rows that buildSchema later fills, and unbind nulls them. Each lookup throws, naming the field,
 * if the id is missing or the view is not a LinearLayout.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.R;

public class SchemaFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbound. A second unbind then throws instead of clearing the fields again.
   */
  private SchemaFragment target;

  @UiThread
  public SchemaFragment_ViewBinding(SchemaFragment target, View source) {
    this.target = target;

    // These rows must be bound before onViewCreated runs, because buildSchema removes and adds
    // views in each of them.
    target.attaccoLayout = Utils.findRequiredViewAsType(source, R.id.fragment_schema_attacco_layout, "field 'attaccoLayout'", LinearLayout.class);
    target.difesaLayout = Utils.findRequiredViewAsType(source, R.id.fragment_schema_difesa_layout, "field 'difesaLayout'", LinearLayout.class);
    target.centroCampoLayout = Utils.findRequiredViewAsType(source, R.id.fragment_schema_centrocampo_layout, "field 'centroCampoLayout'", LinearLayout.class);
    target.portiereLayout = Utils.findRequiredViewAsType(source, R.id.fragment_schema_portiere_layout, "field 'portiereLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.attaccoLayout = null;
    target.difesaLayout = null;
    target.centroCampoLayout = null;
    target.portiereLayout = null;
  }
}
