/*
 * Holds the two views of the property_summary_row_image layout: the LinearLayout root, exposed by
 * getRoot() and as propertySummaryRowImage, and one ImageView under it. inflate builds the layout
 * and passes its root to bind. bind returns the binding, or throws NullPointerException naming
 * img_property_image when that child is absent.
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

public final class PropertySummaryRowImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPropertyImage;

  @NonNull
  public final LinearLayout propertySummaryRowImage;

  private PropertySummaryRowImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPropertyImage, @NonNull LinearLayout propertySummaryRowImage) {
    this.rootView = rootView;
    this.imgPropertyImage = imgPropertyImage;
    this.propertySummaryRowImage = propertySummaryRowImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryRowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryRowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done explicitly below, so bind receives
    // the inflated root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.property_summary_row_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryRowImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.img_property_image;
      ImageView imgPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertyImage == null) {
        break missingId;
      }

      // Cast without an id lookup, so a root that is not a LinearLayout throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout propertySummaryRowImage = (LinearLayout) rootView;

      return new PropertySummaryRowImageBinding((LinearLayout) rootView, imgPropertyImage,
          propertySummaryRowImage);
    }
    // Only img_property_image can bring control here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
