/*
 * Wraps a view tree rooted at a ConstraintLayout and keeps direct references to its image carousel
 * and photo count text, so callers look these views up only once. Both inflate overloads build the
 * tree from the property_details_gallery layout and pass it to bind. bind finds each child by id
 * in a fixed order and then either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.imagecarousel.ImageCarouselView;

public final class PropertyDetailsGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageCarouselView imageCarousel;

  @NonNull
  public final TextView photoCount;

  private PropertyDetailsGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarouselView imageCarousel, @NonNull TextView photoCount) {
    this.rootView = rootView;
    this.imageCarousel = imageCarousel;
    this.photoCount = photoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so parent only supplies layout parameters. It is added by
   * hand only when attachToParent is true, which needs a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static PropertyDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_details_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsGalleryBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed. For
    // example, a tree that has imageCarousel but no photoCount reaches the throw with id set to
    // R.id.photoCount, and the message carries that resource's full name.
    missingId: {
      id = R.id.imageCarousel;
      ImageCarouselView imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.photoCount;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      return new PropertyDetailsGalleryBinding((ConstraintLayout) rootView, imageCarousel,
          photoCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
