/*
 * Binds the activity_filter layout to a typed object whose one bound view is the root FrameLayout,
 * exposed both as the root and as filterContainer. inflate inflates the layout, optionally
 * attaches it, and then passes the view to bind, which casts it.
 */
package com.cytezo.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.cytezo.filter.R;

public final class ActivityFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout filterContainer;

  private ActivityFilterBinding(FrameLayout rootView,
      FrameLayout filterContainer) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, so root is
    // always the layout's own view and never the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFilterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the container, so both fields refer to the same view. A root that is not
    // a FrameLayout fails here with ClassCastException.
    FrameLayout filterContainer = (FrameLayout) rootView;

    return new ActivityFilterBinding((FrameLayout) rootView, filterContainer);
  }
}
