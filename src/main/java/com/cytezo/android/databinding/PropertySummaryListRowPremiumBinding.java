/*
 * Wraps a premium list row whose root is a LinearLayout, exposing only its title text view. The
 * layout is inflated without attaching and then added by hand if requested. bind resolves the
 * title or throws a NullPointerException naming the missing ID.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryListRowPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumPropertyTitle;

  private PropertySummaryListRowPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumPropertyTitle) {
    this.rootView = rootView;
    this.premiumPropertyTitle = premiumPropertyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListRowPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListRowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params, so attachToParent
    // true requires a non-null parent or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.property_summary_list_row_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListRowPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premium_property_title;
      TextView premiumPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumPropertyTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; binding any other root type throws
      // ClassCastException.
      return new PropertySummaryListRowPremiumBinding((LinearLayout) rootView,
          premiumPropertyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
