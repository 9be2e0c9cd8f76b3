/*
 * Binds a RelativeLayout holding a circular ProgressBar and a TextView, looked up by id in a fixed
 * order. Both inflate overloads delegate to bind after inflating, and bind either returns an
 * object with both view fields set or throws. Callers drive the progress and the text through the
 * public fields; this code sets neither.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Contains a circular {@link ProgressBar} and a {@link TextView} showing the progress.
 */
public final class CircularProgressBarWithPercentageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final TextView progressBarText;

  private CircularProgressBarWithPercentageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull TextView progressBarText) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.progressBarText = progressBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProgressBarWithPercentageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProgressBarWithPercentageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.circular_progress_bar_with_percentage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProgressBarWithPercentageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup stores its id first, so the first failing lookup is the one reported: if the
      // progress bar exists but progressBarText does not, id holds R.id.progressBarText when the
      // break lands.
      id = R.id.circularProgressbar;

      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }
      id = R.id.progressBarText;

      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a RelativeLayout or the
      // cast throws.
      return new CircularProgressBarWithPercentageBinding((RelativeLayout) rootView, circularProgressbar, progressBarText);
    }
    // The resource name, such as package:id/progressBarText, is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
