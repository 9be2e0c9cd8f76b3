/*
 * Binds the homepage layout, whose root is a FrameLayout with no bound children. Inflation and
 * binding go through bind, which only casts the root.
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

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * The same object as rootView_, since bind passes the single root view into both parameters.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityHomepageBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. When attachToParent is true the view is
    // added explicitly, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Explicit null check, because the @NonNull annotation does not stop a null argument at run
    // time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ActivityHomepageBinding((FrameLayout) rootView, rootView_);
  }
}
