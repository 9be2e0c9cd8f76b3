/*
 * Binds the carousel video layout: it inflates the layout, finds the ComposeView child by id and
 * keeps it beside the FrameLayout root. Every inflate path funnels into bind, so lookup and
 * failure handling sit in one place, and bind alone serves views inflated elsewhere.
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

public final class CarouselVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView thumbnailView;

  private CarouselVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView thumbnailView) {
    this.rootView = rootView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root returns detached and without layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below so that bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.carousel_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.thumbnailView;

      // The search runs beneath the root; a null result means thumbnailView is absent and control
      // falls to the throw below.
      ComposeView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView != null) {
        // The cast assumes a FrameLayout root; another root type fails here with
        // ClassCastException.
        return new CarouselVideoLayoutBinding((FrameLayout) rootView, thumbnailView);
      }
      break missingId;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
