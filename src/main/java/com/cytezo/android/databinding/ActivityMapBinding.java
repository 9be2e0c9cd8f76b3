/*
 * Gives typed access to the views of the activity_map layout: two ComposeViews and a FrameLayout
 * under a RelativeLayout root. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one it cannot
 * find.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ComposeView headerView;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull ComposeView headerView, @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.headerView = headerView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout
    // root itself. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id names the view that was not
    // found. For example, if composeView is found but headerView is not, id equals
    // R.id.headerView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.headerView;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMapBinding((RelativeLayout) rootView, composeView, headerView,
          mainContent);
    }
    // This is the full resource name of the first missing id, for example
    // "com.cytezo.android:id/headerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
