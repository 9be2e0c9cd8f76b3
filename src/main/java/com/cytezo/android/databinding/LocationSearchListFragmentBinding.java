/*
 * Binds the location_search_list_fragment layout, whose LinearLayout root contains an included
 * results list. bind finds that included view by ID and binds it in turn through
 * LocationResultsListBinding.bind. So this object exposes the nested binding rather than raw
 * views. A lookup failure at either level raises NullPointerException with the missing view's
 * resource name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class LocationSearchListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LocationResultsListBinding locationResultsList;

  private LocationSearchListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LocationResultsListBinding locationResultsList) {
    this.rootView = rootView;
    this.locationResultsList = locationResultsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the root is attached to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.location_search_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchListFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.location_results_list;
      View locationResultsList = ViewBindings.findChildViewById(rootView, id);
      if (locationResultsList == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root, so it must be a RelativeLayout holding
      // locationList and locationResultText. If one of those is absent, the nested bind throws
      // with that inner ID rather than location_results_list.
      LocationResultsListBinding binding_locationResultsList = LocationResultsListBinding.bind(locationResultsList);

      return new LocationSearchListFragmentBinding((LinearLayout) rootView,
          binding_locationResultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
