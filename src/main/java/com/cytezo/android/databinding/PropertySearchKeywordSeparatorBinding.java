/*
 * Wraps the keyword separator layout, a FrameLayout root with one ComposeView child, and exposes
 * that child as a typed field. The inflate overloads and bind share one path: inflate builds the
 * view tree, then bind finds the child by ID and fails fast when it is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySearchKeywordSeparatorBinding implements ViewBinding {
      @NonNull
    private final FrameLayout rootView;

    @NonNull
  public final ComposeView contentView;

  private PropertySearchKeywordSeparatorBinding(@NonNull FrameLayout rootView, @NonNull
  ComposeView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySearchKeywordSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySearchKeywordSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root by hand; the parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.property_search_keyword_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySearchKeywordSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      ComposeView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        // Leaves the block with id naming the missing child, so the exception below reports that
        // ID.
        break missingId;
      }

      // Throws ClassCastException when bind is handed a root that is not a FrameLayout.
      return new PropertySearchKeywordSeparatorBinding((FrameLayout) rootView, contentView);
    }
      // getResourceName turns the numeric ID into its resource name for a readable message.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
