/*
 * Binds the property_details_streetview layout. Its root is a FrameLayout that is also the street
 * view container, so both fields refer to one view. inflate builds the view tree and then
 * delegates to bind, which wraps a root that is already inflated.
 */
package com.cytezo.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.property.R;

public final class PropertyDetailsStreetviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout streetViewContainer;

  private PropertyDetailsStreetviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout streetViewContainer) {
    this.rootView = rootView;
    this.streetViewContainer = streetViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsStreetviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailsStreetviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to parent by hand only when
    // attachToParent is true. Passing parent still lets the inflater give the root layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.property_details_streetview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsStreetviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the street view container.
    FrameLayout streetViewContainer = (FrameLayout) rootView;

    // rootView must be a FrameLayout; any other view type makes this cast throw
    // ClassCastException.
    return new PropertyDetailsStreetviewBinding((FrameLayout) rootView, streetViewContainer);
  }
}
