/*
 * Binds a gallery card header: a LinearLayout root holding price, a featured label and a secondary
 * price as TextViews. The inflate overloads build the tree and defer to bind, which finds the
 * three views in a fixed order and refuses to build a binding if any is missing.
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

public final class PropertySummaryGalleryCardHeaderBinding implements ViewBinding {
      @NonNull
    private final LinearLayout rootView;

    /**
     * All three text views are required; the layout must contain each under the ID bind looks up.
     */
    @NonNull
  public final TextView price;

    @NonNull
  public final TextView propertyFeaturedPropertyLabel;

    @NonNull
  public final TextView secondaryPrice;

  private PropertySummaryGalleryCardHeaderBinding(@NonNull LinearLayout rootView,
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
  public static PropertySummaryGalleryCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the header is returned detached, without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; the caller's attachToParent flag only decides the addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched in order price, featured label, secondary price; the first absent view leaves its
      // ID in id for the error message.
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

      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new PropertySummaryGalleryCardHeaderBinding((LinearLayout) rootView, price,
          propertyFeaturedPropertyLabel, secondaryPrice);
    }
      // The thrown message carries the resource name of the first missing view only.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
