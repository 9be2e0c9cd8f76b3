/*
 * Binds the account page layout, whose root is a FrameLayout and which has no other bound child
 * views. The binding therefore only exposes that root.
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

public final class ActivityAccountPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Refers to the same view as rootView_, because bind passes the one root object for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  private ActivityAccountPageBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then adds
    // the view by hand. Passing true for attachToParent with a null parent therefore throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPageBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check is what rejects
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout's root is anything other than a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ActivityAccountPageBinding((FrameLayout) rootView, rootView_);
  }
}
