/*
 * Gives typed access to the current_location_button layout, whose FrameLayout root is exposed
 * twice: as getRoot() and as currentLocationSearchLayout, both the same object. inflate creates
 * the view tree and passes its root to bind. bind looks up the currentLocationView text view by
 * id, and construction succeeds only when that child is found.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class CurrentLocationButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout currentLocationSearchLayout;

  @NonNull
  public final TextView currentLocationView;

  private CurrentLocationButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout currentLocationSearchLayout, @NonNull TextView currentLocationView) {
    this.rootView = rootView;
    this.currentLocationSearchLayout = currentLocationSearchLayout;
    this.currentLocationView = currentLocationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrentLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.current_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrentLocationButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root handed in is not a FrameLayout, before any
      // child is searched.
      FrameLayout currentLocationSearchLayout = (FrameLayout) rootView;

      id = R.id.currentLocationView;
      TextView currentLocationView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationView == null) {
        break missingId;
      }

      return new CurrentLocationButtonBinding((FrameLayout) rootView, currentLocationSearchLayout,
          currentLocationView);
    }
    // id still holds R.id.currentLocationView, the only lookup made, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
