/*
 * Holds typed references to the views of the location_results_list layout: a ListView, a TextView
 * and the RelativeLayout that is also the root. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each child by ID and fails fast with the missing ID's resource
 * name if any child is absent. Callers keep the returned object and read its public fields.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class LocationResultsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView locationList;

  @NonNull
  public final TextView locationResultText;

  /**
   * Same object as the root view, exposed under the layout's own ID name.
   */
  @NonNull
  public final RelativeLayout locationResultsView;

  private LocationResultsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView locationList, @NonNull TextView locationResultText,
      @NonNull RelativeLayout locationResultsView) {
    this.rootView = rootView;
    this.locationList = locationList;
    this.locationResultText = locationResultText;
    this.locationResultsView = locationResultsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the real parent lets the inflater build layout
    // params for that parent. Attaching happens separately, so bind always gets the inflated root
    // itself.
    View root = inflater.inflate(R.layout.location_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationResultsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its ID can be reported.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found. For
    // example, if locationList is found but locationResultText is not, the message reports
    // locationResultText's resource name.
    missingId: {
      id = R.id.locationList;
      ListView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.locationResultText;
      TextView locationResultText = ViewBindings.findChildViewById(rootView, id);
      if (locationResultText == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so a root that is not a RelativeLayout fails
      // with ClassCastException instead of the missing-ID error.
      RelativeLayout locationResultsView = (RelativeLayout) rootView;

      return new LocationResultsListBinding((RelativeLayout) rootView, locationList,
          locationResultText, locationResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
