/*
 * Gives typed access to the gallery card's premium header: a LinearLayout root with a premium
 * label, a price, a secondary price and a nested sub-images block. Both inflate overloads lead to
 * bind, which finds each child by id in a fixed order and builds a
 * PropertySummaryGalleryCardSubImagesBinding from the subImages view. A binding exists only when
 * all four children are found.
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

public final class PropertySummaryGalleryCardPremiumHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView premiumLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondaryPrice;

  /**
   * A nested binding rather than a plain view, so the photo slots are reached as
   * subImages.subPropertyPhoto1 and so on.
   */
  @NonNull
  public final PropertySummaryGalleryCardSubImagesBinding subImages;

  private PropertySummaryGalleryCardPremiumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView premiumLabel, @NonNull TextView price, @NonNull TextView secondaryPrice,
      @NonNull PropertySummaryGalleryCardSubImagesBinding subImages) {
    this.rootView = rootView;
    this.premiumLabel = premiumLabel;
    this.price = price;
    this.secondaryPrice = secondaryPrice;
    this.subImages = subImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added on
    // the next line, so parent must then be non-null.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_premium_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the first absent view's id for the message;
    // if price is absent, id holds R.id.price and the later lookups never run.
    missingId: {
      id = R.id.premiumLabel;
      TextView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      id = R.id.subImages;
      View subImages = ViewBindings.findChildViewById(rootView, id);
      if (subImages == null) {
        break missingId;
      }
      // This call runs its own checks on the three photo slots and throws if any of them is
      // absent.
      PropertySummaryGalleryCardSubImagesBinding binding_subImages = PropertySummaryGalleryCardSubImagesBinding.bind(subImages);

      return new PropertySummaryGalleryCardPremiumHeaderBinding((LinearLayout) rootView,
          premiumLabel, price, secondaryPrice, binding_subImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
