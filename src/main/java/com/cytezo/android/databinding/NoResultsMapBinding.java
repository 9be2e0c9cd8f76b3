/*
 * Gives typed access to the no_results_map layout: a RelativeLayout root with three TextViews for
 * message, advice and radius-and-filters text. inflate builds the tree and hands its root to bind,
 * which looks up the three text views by id, then reuses the root as mapNoResultsView. Because the
 * root is exposed twice, changing the visibility of mapNoResultsView changes the whole layout
 * returned by getRoot().
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class NoResultsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapNoResultsAdvice;

  @NonNull
  public final TextView mapNoResultsMessage;

  @NonNull
  public final TextView mapNoResultsRadiusAndFilters;

  /**
   * Same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout mapNoResultsView;

  private NoResultsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mapNoResultsAdvice, @NonNull TextView mapNoResultsMessage,
      @NonNull TextView mapNoResultsRadiusAndFilters, @NonNull RelativeLayout mapNoResultsView) {
    this.rootView = rootView;
    this.mapNoResultsAdvice = mapNoResultsAdvice;
    this.mapNoResultsMessage = mapNoResultsMessage;
    this.mapNoResultsRadiusAndFilters = mapNoResultsRadiusAndFilters;
    this.mapNoResultsView = mapNoResultsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoResultsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view joins parent at its last position, since addView without
    // an index appends.
    View root = inflater.inflate(R.layout.no_results_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultsMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order advice, message, radius-and-filters; the first that returns null
    // decides which id the exception names.
    missingId: {
      id = R.id.map_no_results_advice;
      TextView mapNoResultsAdvice = ViewBindings.findChildViewById(rootView, id);
      if (mapNoResultsAdvice == null) {
        break missingId;
      }

      id = R.id.map_no_results_message;
      TextView mapNoResultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (mapNoResultsMessage == null) {
        break missingId;
      }

      id = R.id.map_no_results_radius_and_filters;
      TextView mapNoResultsRadiusAndFilters = ViewBindings.findChildViewById(rootView, id);
      if (mapNoResultsRadiusAndFilters == null) {
        break missingId;
      }

      // Assigned only after all three lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here, not NullPointerException.
      RelativeLayout mapNoResultsView = (RelativeLayout) rootView;

      return new NoResultsMapBinding((RelativeLayout) rootView, mapNoResultsAdvice,
          mapNoResultsMessage, mapNoResultsRadiusAndFilters, mapNoResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
