/*
 * Gives typed access to the gallery card's sub-image strip: a LinearLayout root containing three
 * ComposeView photo slots. inflate builds the layout and hands it to bind, which requires all
 * three slots to be present. PropertySummaryGalleryCardPremiumHeaderBinding also calls bind
 * directly for its nested subImages view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryGalleryCardSubImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView subPropertyPhoto1;

  @NonNull
  public final ComposeView subPropertyPhoto2;

  @NonNull
  public final ComposeView subPropertyPhoto3;

  private PropertySummaryGalleryCardSubImagesBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView subPropertyPhoto1, @NonNull ComposeView subPropertyPhoto2,
      @NonNull ComposeView subPropertyPhoto3) {
    this.rootView = rootView;
    this.subPropertyPhoto1 = subPropertyPhoto1;
    this.subPropertyPhoto2 = subPropertyPhoto2;
    this.subPropertyPhoto3 = subPropertyPhoto3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardSubImagesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardSubImagesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root itself; a true attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_sub_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardSubImagesBinding bind(@NonNull View rootView) {
    int id;
    // The slots are checked photo 1, then 2, then 3. The first absent one ends the search, and
    // getResourceName turns its id, still held in id, into a package:type/entry name for the
    // exception.
    missingId: {
      id = R.id.subPropertyPhoto1;
      ComposeView subPropertyPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (subPropertyPhoto1 == null) {
        break missingId;
      }

      id = R.id.subPropertyPhoto2;
      ComposeView subPropertyPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (subPropertyPhoto2 == null) {
        break missingId;
      }

      id = R.id.subPropertyPhoto3;
      ComposeView subPropertyPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (subPropertyPhoto3 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means bind accepts only a view whose root is of that
      // type.
      return new PropertySummaryGalleryCardSubImagesBinding((LinearLayout) rootView,
          subPropertyPhoto1, subPropertyPhoto2, subPropertyPhoto3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
