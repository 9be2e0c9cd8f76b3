/*
 * Binds the no_search_results layout: a LinearLayout root containing a CardView. bind checks for
 * the card by ID and throws NullPointerException with its resource name if it is absent. Otherwise
 * it returns an object whose noSearchResultsLayout field is the same LinearLayout that getRoot()
 * returns.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class NoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noSearchResultsLayout;

  @NonNull
  public final CardView noResultsCard;

  private NoSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noSearchResultsLayout, @NonNull CardView noResultsCard) {
    this.rootView = rootView;
    this.noSearchResultsLayout = noSearchResultsLayout;
    this.noResultsCard = noResultsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its ID can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error. id is still unassigned here, which is
      // fine because no break can happen before it is set.
      LinearLayout noSearchResultsLayout = (LinearLayout) rootView;

      id = R.id.no_results_card;
      CardView noResultsCard = ViewBindings.findChildViewById(rootView, id);
      if (noResultsCard == null) {
        break missingId;
      }

      return new NoSearchResultsBinding((LinearLayout) rootView, noSearchResultsLayout, noResultsCard);
    }
    // Only no_results_card can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
