/*
 * Wraps the keyword feedback layout, a MaterialCardView root holding one ComposeView, and exposes
 * that child as a typed field. Both inflate overloads end in bind, which looks the child up by ID
 * and builds the holder, so any view passed straight to bind must have the same shape.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytezo.android.R;

public final class PropertySearchKeywordFeedbackBinding implements ViewBinding {
      @NonNull
    private final MaterialCardView rootView;

    @NonNull
  public final ComposeView contentView;

  private PropertySearchKeywordFeedbackBinding(@NonNull MaterialCardView rootView, @NonNull
  ComposeView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySearchKeywordFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root gets no layout params from a
    // container and is added to none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySearchKeywordFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.property_search_keyword_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySearchKeywordFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        // Breaking out skips the return and reaches the error path with id still set to the ID
        // that was not found.
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a MaterialCardView.
      return new PropertySearchKeywordFeedbackBinding((MaterialCardView) rootView, contentView);
    }
      // The resource name, not the raw integer, goes into the message so the failure names the
      // missing view.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
