/*
 * Wraps the inflated activity_youtube_video layout, whose root is a LinearLayout, in a
 * ViewBinding. Both inflate overloads pass the inflated view to bind, which casts it and keeps it
 * as the root that getRoot() returns.
 */
package com.cytezo.property.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.property.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  private ActivityYoutubeVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView_ = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given, so the parent's
    // layout params still apply. Attaching happens on the next line, and a null parent with
    // attachToParent true throws NullPointerException there.
    View view_ = layoutInflater.inflate(R.layout.activity_youtube_video, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(view_);
    }
    return ActivityYoutubeVideoBinding.bind(view_);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root view that is not a LinearLayout fails here with ClassCastException.
    return new ActivityYoutubeVideoBinding((LinearLayout) rootView);
  }
}
