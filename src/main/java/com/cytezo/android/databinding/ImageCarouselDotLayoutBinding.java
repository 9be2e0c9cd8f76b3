/*
 * Binds a layout whose root is itself an ImageView, with no child views to look up, so bind only
 * checks for null and casts. The inflate overloads follow the same path as elsewhere: inflate
 * detached, optionally add to the parent, then bind.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class ImageCarouselDotLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImageCarouselDotLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCarouselDotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselDotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment is handled by addView below.
    View root = inflater.inflate(R.layout.image_carousel_dot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCarouselDotLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored silently;
    // instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type fails here with ClassCastException.
    return new ImageCarouselDotLayoutBinding((ImageView) rootView);
  }
}
