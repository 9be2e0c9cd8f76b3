/*
 * Wires a row holder to its layout. The constructor looks up each view by id, throws a descriptive
 * exception if one is missing or of the wrong type, stores it in the holder's fields and attaches
 * debounced click listeners that forward to clickCheckBox and clickRow. unbind reverses this by
 * nulling the fields and detaching the listeners, and may run only once.
 */
package com.cytezo.android.modules.localvaluationalert;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class LocalValuationAlertAgentSummaryCardHolder_ViewBinding implements Unbinder {
  private LocalValuationAlertAgentSummaryCardHolder target;

  /**
   * Kept here so unbind can still detach the listener after the holder's field is cleared.
   */
  private View checkBoxView;

  private View rowLayoutView;

  @UiThread
  public LocalValuationAlertAgentSummaryCardHolder_ViewBinding(
      final LocalValuationAlertAgentSummaryCardHolder target, View source) {
    this.target = target;

    View view;
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.lva_agent_photo, "field 'logoImageView'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.lva_agent_brand_name, "field 'brandName'", TextView.class);
    // Looked up untyped first because the same view is also given a click listener below.
    view = Utils.findRequiredView(source, R.id.itemCheckBox, "field 'itemCheckBox' and method 'clickCheckBox'");
    target.itemCheckBox = Utils.castView(view, R.id.itemCheckBox, "field 'itemCheckBox'", CheckBox.class);
    checkBoxView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCheckBox();
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.lva_agent_address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkable_lva_agent_row_layout, "field 'rowView' and method 'clickRow'");
    target.rowView = view;
    rowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickRow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalValuationAlertAgentSummaryCardHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else so the guard above trips on any later call.
    this.target = null;

    target.logoImageView = null;
    target.brandName = null;
    target.itemCheckBox = null;
    target.address = null;
    target.rowView = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that
    // reference the holder.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    rowLayoutView.setOnClickListener(null);
    rowLayoutView = null;
  }
}
