/*
 * Binds the property_search_description_header layout: a ConstraintLayout root holding a
 * results-count TextView and a sort MaterialButton. inflate creates the tree and calls bind. bind
 * looks up the two children and keeps the root both as rootView and as searchVariantHeader, so
 * callers can update the count text and attach a sort action through typed fields.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytezo.android.R;

public final class PropertySearchDescriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultsCount;

  /**
   * The same ConstraintLayout as rootView. The root has this id, so bind takes it by cast rather
   * than by child lookup.
   */
  @NonNull
  public final ConstraintLayout searchVariantHeader;

  @NonNull
  public final MaterialButton sort;

  private PropertySearchDescriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resultsCount, @NonNull ConstraintLayout searchVariantHeader,
      @NonNull MaterialButton sort) {
    this.rootView = rootView;
    this.resultsCount = resultsCount;
    this.searchVariantHeader = searchVariantHeader;
    this.sort = sort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySearchDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySearchDescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root without attaching it. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.property_search_description_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySearchDescriptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing results count exits the block at once, and the sort lookup never runs.
      id = R.id.results_count;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
      if (resultsCount == null) {
        break missingId;
      }

      // findChildViewById searches below the root only, so the root's own id is bound by casting
      // here. A non-ConstraintLayout root throws ClassCastException at this point, before sort is
      // checked.
      ConstraintLayout searchVariantHeader = (ConstraintLayout) rootView;

      // The button is found through the generic lookup, so its MaterialButton type comes from this
      // assignment.
      id = R.id.sort;
      MaterialButton sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      return new PropertySearchDescriptionHeaderBinding((ConstraintLayout) rootView, resultsCount,
          searchVariantHeader, sort);
    }
    // Names whichever of results_count or sort was missing first in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
