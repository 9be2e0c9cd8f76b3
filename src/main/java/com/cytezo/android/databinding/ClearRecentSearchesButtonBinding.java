/*
 * Binds the clear_recent_searches_button layout, whose root is a LinearLayout, to a typed object
 * that exposes its one Button. Both inflate overloads inflate unattached and then call bind. bind
 * finds the button by id and builds the binding, or throws a NullPointerException naming the
 * missing resource.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ClearRecentSearchesButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearRecentSearchesButton;

  private ClearRecentSearchesButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearRecentSearchesButton) {
    this.rootView = rootView;
    this.clearRecentSearchesButton = clearRecentSearchesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearRecentSearchesButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearRecentSearchesButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here. Attachment is left to the explicit
    // step below.
    View root = inflater.inflate(R.layout.clear_recent_searches_button, parent, false);
    if (attachToParent) {
      // Passing true with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearRecentSearchesButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.clear_recent_searches_button;
      Button clearRecentSearchesButton = ViewBindings.findChildViewById(rootView, id);
      if (clearRecentSearchesButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new ClearRecentSearchesButtonBinding((LinearLayout) rootView,
          clearRecentSearchesButton);
    }
    // The error carries the resource name of the id set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
