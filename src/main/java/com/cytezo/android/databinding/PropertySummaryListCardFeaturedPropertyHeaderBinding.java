/*
 * Binds the featured property list card header, a LinearLayout holding price, price qualifier and
 * secondary price text views. The featured property list card binding calls bind on its included
 * header view, and inflate can also create the layout on its own. bind finds the three views in
 * order and throws a NullPointerException naming the first missing ID.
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

public final class PropertySummaryListCardFeaturedPropertyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceQualifier;

  @NonNull
  public final TextView secondaryPrice;

  private PropertySummaryListCardFeaturedPropertyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView price, @NonNull TextView priceQualifier, @NonNull TextView secondaryPrice) {
    this.rootView = rootView;
    this.price = price;
    this.priceQualifier = priceQualifier;
    this.secondaryPrice = secondaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_summary_list_card_featured_property_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the ID of the first view that
    // was not found.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceQualifier;
      TextView priceQualifier = ViewBindings.findChildViewById(rootView, id);
      if (priceQualifier == null) {
        break missingId;
      }

      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a LinearLayout throws a
      // ClassCastException.
      return new PropertySummaryListCardFeaturedPropertyHeaderBinding((LinearLayout) rootView,
          price, priceQualifier, secondaryPrice);
    }
    // Converts the recorded ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
