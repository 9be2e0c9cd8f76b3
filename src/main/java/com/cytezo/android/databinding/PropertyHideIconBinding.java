/*
 * Binds the property_hide_icon layout, which exposes no child views, only its ConstraintLayout
 * root through getRoot. inflate creates the tree and bind wraps it, with just a null check and a
 * cast in between.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class PropertyHideIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PropertyHideIconBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyHideIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHideIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but unattached. The view is added only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.property_hide_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHideIconBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this is the only guard. A null root gets an explicit
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new PropertyHideIconBinding((ConstraintLayout) rootView);
  }
}
