/*
 * Binds the premium list row content laid out in a RelativeLayout: a listing status text, a
 * marketed-by area, the main row content and a brand image. Three of these views are required and
 * checked in order, while the listing status is looked up but may be absent. inflate inflates
 * without attaching, optionally adds the result to the parent, then binds.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryListRowPremiumContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the bound view tree has no listing_status child, so callers must check it before
   * use.
   */
  @Nullable
  public final TextView listingStatus;

  @NonNull
  public final LinearLayout marketedByLayout;

  @NonNull
  public final LinearLayout propertySummaryRowContent;

  @NonNull
  public final ImageView resultsBrandPlusImage;

  private PropertySummaryListRowPremiumContentBinding(@NonNull RelativeLayout rootView,
      @Nullable TextView listingStatus, @NonNull LinearLayout marketedByLayout,
      @NonNull LinearLayout propertySummaryRowContent, @NonNull ImageView resultsBrandPlusImage) {
    this.rootView = rootView;
    this.listingStatus = listingStatus;
    this.marketedByLayout = marketedByLayout;
    this.propertySummaryRowContent = propertySummaryRowContent;
    this.resultsBrandPlusImage = resultsBrandPlusImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListRowPremiumContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListRowPremiumContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_summary_list_row_premium_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListRowPremiumContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listing_status;
      // No null check here: a missing listing status is kept as null, and id is overwritten on the
      // next line, so this ID can never be the one named in the exception.
      TextView listingStatus = ViewBindings.findChildViewById(rootView, id);

      id = R.id.marketed_by_layout;
      LinearLayout marketedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketedByLayout == null) {
        break missingId;
      }

      id = R.id.property_summary_row_content;
      LinearLayout propertySummaryRowContent = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryRowContent == null) {
        break missingId;
      }

      id = R.id.results_brand_plus_image;
      ImageView resultsBrandPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (resultsBrandPlusImage == null) {
        break missingId;
      }

      return new PropertySummaryListRowPremiumContentBinding((RelativeLayout) rootView,
          listingStatus, marketedByLayout, propertySummaryRowContent, resultsBrandPlusImage);
    }
    // Reached only through a break, so id holds the first required ID that was missing; if
    // marketed_by_layout exists but property_summary_row_content does not, the message names
    // property_summary_row_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
