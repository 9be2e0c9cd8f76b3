/*
 * Gives typed access to a layout whose root RelativeLayout holds one required Button. inflate
 * builds the layout and passes the root to bind. bind takes the root as reportAButtonLayout, looks
 * up the button and throws if the button is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

@SuppressWarnings("all")
public final class FaqButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as the root view, because bind assigns the root to it directly.
   */
  @NonNull
  public final RelativeLayout reportAButtonLayout;

  @NonNull
  public final Button sendUsFeedbackButton;

  private FaqButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reportAButtonLayout, @NonNull Button sendUsFeedbackButton) {
    this.rootView = rootView;
    this.reportAButtonLayout = reportAButtonLayout;
    this.sendUsFeedbackButton = sendUsFeedbackButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.faq_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqButtonBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants, so the root is taken by a cast
    // instead. The cast throws ClassCastException if rootView is not a RelativeLayout.
    RelativeLayout reportAButtonLayout = (RelativeLayout) rootView;

    int id = R.id.sendUsFeedbackButton;
    Button sendUsFeedbackButton = ViewBindings.findChildViewById(rootView, id);
    if (sendUsFeedbackButton == null) {
      // Reports the missing button by its resource name, not by its raw integer id.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new FaqButtonBinding((RelativeLayout) rootView, reportAButtonLayout, sendUsFeedbackButton
    );
  }
}
