/*
 * Gives typed access to the three image views of a premium list row, one main property image and
 * two smaller ones, under a LinearLayout root. bind looks them up in the order main, first, second
 * and returns a binding only when all three exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryListRowPremiumImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPropertyImage;

  @NonNull
  public final ImageView subPropertyImage1;

  @NonNull
  public final ImageView subPropertyImage2;

  private PropertySummaryListRowPremiumImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPropertyImage, @NonNull ImageView subPropertyImage1,
      @NonNull ImageView subPropertyImage2) {
    this.rootView = rootView;
    this.imgPropertyImage = imgPropertyImage;
    this.subPropertyImage1 = subPropertyImage1;
    this.subPropertyImage2 = subPropertyImage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListRowPremiumImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListRowPremiumImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is added to it afterwards just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.property_summary_list_row_premium_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListRowPremiumImagesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below,
    // with id recording which lookup failed.
    missingId: {
      id = R.id.img_property_image;
      ImageView imgPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertyImage == null) {
        break missingId;
      }

      id = R.id.sub_property_image_1;
      ImageView subPropertyImage1 = ViewBindings.findChildViewById(rootView, id);
      if (subPropertyImage1 == null) {
        break missingId;
      }

      id = R.id.sub_property_image_2;
      ImageView subPropertyImage2 = ViewBindings.findChildViewById(rootView, id);
      if (subPropertyImage2 == null) {
        break missingId;
      }

      return new PropertySummaryListRowPremiumImagesBinding((LinearLayout) rootView,
          imgPropertyImage, subPropertyImage1, subPropertyImage2);
    }
    // If img_property_image is found but sub_property_image_1 is not, id still equals
    // sub_property_image_1 here and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
