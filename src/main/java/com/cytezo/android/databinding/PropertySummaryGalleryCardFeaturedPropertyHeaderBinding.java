/*
 * Binds the header of a featured property gallery card: a LinearLayout root with a price, a
 * featured property label and a secondary price text view. inflate creates the layout and passes
 * its root to bind. bind finds the three text views by ID in that order and stores them in final
 * fields. It throws a NullPointerException naming the first one missing.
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

public final class PropertySummaryGalleryCardFeaturedPropertyHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView propertyFeaturedPropertyLabel;

  @NonNull
  public final TextView secondaryPrice;

  private PropertySummaryGalleryCardFeaturedPropertyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView price, @NonNull TextView propertyFeaturedPropertyLabel,
      @NonNull TextView secondaryPrice) {
    this.rootView = rootView;
    this.price = price;
    this.propertyFeaturedPropertyLabel = propertyFeaturedPropertyLabel;
    this.secondaryPrice = secondaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardFeaturedPropertyHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardFeaturedPropertyHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, then added by hand only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_featured_property_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardFeaturedPropertyHeaderBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each records its ID in id first, so breaking out leaves the
    // missing view's ID for the message below. If price is present but the label is not, the
    // message names the label's ID.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.property_featured_property_label;
      TextView propertyFeaturedPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyFeaturedPropertyLabel == null) {
        break missingId;
      }

      // Only the third and last required view; the constructor call below is reached only once it
      // is found.
      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new PropertySummaryGalleryCardFeaturedPropertyHeaderBinding((LinearLayout) rootView,
          price, propertyFeaturedPropertyLabel, secondaryPrice);
    }
    // getResourceName gives the readable resource name for the recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
