/*
 * Binds AddressPickerFragment's view fields to views found by id in an inflated layout, using
 * Butterknife helpers, and clears them on unbind. The constructor looks up six views under the
 * given root and assigns them into the fragment. unbind nulls those same six fields and drops the
 * target reference, so each binding may be unbound only once.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class AddressPickerFragment_ViewBinding implements Unbinder {
  private AddressPickerFragment target;

  @UiThread
  public AddressPickerFragment_ViewBinding(AddressPickerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class. The quoted field name appears in that error message.
    target.postcodeSearchEditText =
        Utils.findRequiredViewAsType(
            source, R.id.location_search_text, "field 'postcodeSearchEditText'", EditText.class);
    target.postcodeSearchButton =
        Utils.findRequiredViewAsType(
            source, R.id.location_search_button, "field 'postcodeSearchButton'", ImageButton.class);
    target.deliveryPointListView =
        Utils.findRequiredViewAsType(
            source, R.id.delivery_point_list_view, "field 'deliveryPointListView'", ListView.class);
    target.cancelButton =
        Utils.findRequiredViewAsType(
            source, R.id.location_cancel_button, "field 'cancelButton'", ImageButton.class);
    target.propertyValuationProgressBar =
        Utils.findRequiredViewAsType(
            source,
            R.id.property_valuation_progress_bar,
            "field 'propertyValuationProgressBar'",
            ProgressBar.class);
    target.propertyValuationHeaderText =
        Utils.findRequiredViewAsType(
            source,
            R.id.property_valuation_step_header,
            "field 'propertyValuationHeaderText'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressPickerFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must pair each binding with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be collected while the fragment itself
    // lives on.
    target.postcodeSearchEditText = null;
    target.postcodeSearchButton = null;
    target.deliveryPointListView = null;
    target.cancelButton = null;
    target.propertyValuationProgressBar = null;
    target.propertyValuationHeaderText = null;
  }
}
