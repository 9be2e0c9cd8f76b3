/*
 * Wraps the layout_bullet_point layout, a single FrameLayout exposed both as getRoot() and as the
 * bullet field. bind performs no id lookup, so it cannot fail for an absent child; it only rejects
 * null and a root that is not a FrameLayout.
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

public final class LayoutBulletPointBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bullet;

  private LayoutBulletPointBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bullet) {
    this.rootView = rootView;
    this.bullet = bullet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBulletPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBulletPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bullet_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBulletPointBinding bind(@NonNull View rootView) {
    // An explicit check instead of a lookup failure path: a null root throws NullPointerException
    // with message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bullet is the root cast, so both fields reference one view.
    FrameLayout bullet = (FrameLayout) rootView;

    return new LayoutBulletPointBinding((FrameLayout) rootView, bullet);
  }
}
