/*
 * View binding for the activity_youtube_video layout, whose root is a LinearLayout and which binds
 * no child views. The inflate overloads inflate the layout, attach it only on request, and pass
 * the root to bind, which simply wraps it.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class ActivityYoutubeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityYoutubeVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent only supplies layout params. Attaching happens below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new ActivityYoutubeVideoBinding((LinearLayout) rootView);
  }
}
