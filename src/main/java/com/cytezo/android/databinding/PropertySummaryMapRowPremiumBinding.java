/*
 * Binds the premium map result row with the same structure and lookup as the plain map row: a
 * LinearLayout root holding one property_summary_row child wrapped in a
 * PropertySummaryRowMapBaseBinding. Only the inflated layout resource differs. bind throws a
 * NullPointerException naming property_summary_row if that child is missing.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryMapRowPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertySummaryRowMapBaseBinding propertySummaryRow;

  private PropertySummaryMapRowPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull PropertySummaryRowMapBaseBinding propertySummaryRow) {
    this.rootView = rootView;
    this.propertySummaryRow = propertySummaryRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryMapRowPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryMapRowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates property_summary_map_row_premium without attaching; a given parent only supplies
    // layout params unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.property_summary_map_row_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryMapRowPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.property_summary_row;
      View propertySummaryRow = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryRow == null) {
        break missingId;
      }
      // Using the same nested binding type as the plain row lets code written against
      // PropertySummaryRowMapBaseBinding serve both rows.
      PropertySummaryRowMapBaseBinding binding_propertySummaryRow =
          PropertySummaryRowMapBaseBinding.bind(propertySummaryRow);

      return new PropertySummaryMapRowPremiumBinding((LinearLayout) rootView,
          binding_propertySummaryRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
