/*
 * Wraps the property_alert_seekbar_min_and_max_values layout and exposes only its RelativeLayout
 * root, with no child fields. bind checks for null and casts without looking anything up by id, so
 * it fails only on a null root or one that is not a RelativeLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class PropertyAlertSeekbarMinAndMaxValuesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds just the root; callers reach any children through getRoot().
   */
  private PropertyAlertSeekbarMinAndMaxValuesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAlertSeekbarMinAndMaxValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAlertSeekbarMinAndMaxValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-bind path as the other bindings; with a null parent and a false flag,
    // nothing is added anywhere.
    View root = inflater.inflate(R.layout.property_alert_seekbar_min_and_max_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAlertSeekbarMinAndMaxValuesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PropertyAlertSeekbarMinAndMaxValuesBinding((RelativeLayout) rootView);
  }
}
