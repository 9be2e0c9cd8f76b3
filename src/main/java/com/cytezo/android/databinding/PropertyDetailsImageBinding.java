/*
 * Binds the property_details_image layout, a RelativeLayout root holding a single ImageView.
 * inflate creates the tree and calls bind. bind looks up property_details_image_view under the
 * root and either returns the binding or throws a NullPointerException carrying that id's resource
 * name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyDetailsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView propertyDetailsImageView;

  private PropertyDetailsImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView propertyDetailsImageView) {
    this.rootView = rootView;
    this.propertyDetailsImageView = propertyDetailsImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated without attaching so parent only shapes its layout parameters. It is
   * added to parent afterwards only if attachToParent is true, and that case requires a non-null
   * parent.
   */
  @NonNull
  public static PropertyDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsImageBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.property_details_image_view;
      ImageView propertyDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsImageView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after the child lookup has already succeeded.
      return new PropertyDetailsImageBinding((RelativeLayout) rootView, propertyDetailsImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
