/*
 * Binds a layout whose only view of interest is its FrameLayout root: bind casts the root and
 * stores the same object in both the private root field returned by getRoot and the public field
 * named rootView.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class ActivityPropertyAlertShortlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root; this public field refers to the layout's root view itself, not to a
   * child.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityPropertyAlertShortlistBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPropertyAlertShortlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyAlertShortlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_property_alert_shortlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyAlertShortlistBinding bind(@NonNull View rootView) {
    // A null argument fails here with a named NullPointerException, since the casts below would
    // accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The trailing underscore keeps this local apart from the parameter of the same name.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ActivityPropertyAlertShortlistBinding((FrameLayout) rootView,
        rootView_);
  }
}
