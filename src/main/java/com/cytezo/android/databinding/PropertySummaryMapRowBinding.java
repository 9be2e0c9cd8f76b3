/*
 * Binds a map result row whose LinearLayout root contains one property_summary_row child, wrapping
 * that child in a PropertySummaryRowMapBaseBinding so callers reach the row's views through it.
 * inflate inflates without attaching, optionally adds the result to the parent, then binds. bind
 * fails with a NullPointerException naming property_summary_row when the child is absent.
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

public final class PropertySummaryMapRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PropertySummaryRowMapBaseBinding propertySummaryRow;

  private PropertySummaryMapRowBinding(@NonNull LinearLayout rootView,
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
  public static PropertySummaryMapRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryMapRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.property_summary_map_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryMapRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.property_summary_row;
      // The child must exist before the nested bind is called; a null here skips straight to the
      // exception below.
      View propertySummaryRow = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryRow == null) {
        break missingId;
      }
      PropertySummaryRowMapBaseBinding binding_propertySummaryRow =
          PropertySummaryRowMapBaseBinding.bind(propertySummaryRow);

      // The cast requires a LinearLayout root, and the field exposes the nested binding rather
      // than the raw row view.
      return new PropertySummaryMapRowBinding((LinearLayout) rootView,
          binding_propertySummaryRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
