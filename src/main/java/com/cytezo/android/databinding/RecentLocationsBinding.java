/*
 * Binds the recent_locations layout, a LinearLayout root holding a header TextView, a ListView and
 * a ProgressBar. inflate builds the tree, and bind looks up the three children in order: header,
 * list, then progress bar. It stops at the first one missing and reports that view's resource name
 * in a NullPointerException. Callers then reach each view through the public final fields, which
 * are set once in the constructor.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class RecentLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView recentLocationsHeader;

  @NonNull
  public final ListView recentLocationsList;

  @NonNull
  public final ProgressBar recentLocationsProgressBar;

  private RecentLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recentLocationsHeader, @NonNull ListView recentLocationsList,
      @NonNull ProgressBar recentLocationsProgressBar) {
    this.rootView = rootView;
    this.recentLocationsHeader = recentLocationsHeader;
    this.recentLocationsList = recentLocationsList;
    this.recentLocationsProgressBar = recentLocationsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.recent_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentLocationsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its ID can be reported.
    int id;
    // id is overwritten before each lookup, so the error names the first missing view. For
    // example, with the header present and the list absent, id still holds recentLocationsList
    // when the break happens, and the progress bar is never looked up.
    missingId: {
      id = R.id.recentLocationsHeader;
      TextView recentLocationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsHeader == null) {
        break missingId;
      }

      id = R.id.recentLocationsList;
      ListView recentLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsList == null) {
        break missingId;
      }

      id = R.id.recentLocationsProgressBar;
      ProgressBar recentLocationsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationsProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RecentLocationsBinding((LinearLayout) rootView, recentLocationsHeader,
          recentLocationsList, recentLocationsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
