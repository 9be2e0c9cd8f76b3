/*
 * Binds the rent saved-search list layout, whose frame layout root holds a progress bar, a
 * recycler view and a nested no-saved-searches card. The nested card gets its own
 * NoSavedSearchesCardBinding. Callers use inflate, which ends in bind, or bind an existing root,
 * and get all three as non-null fields or an exception naming the first one that is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class RentSavedSearchListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested card's binding rather than its raw view, so callers reach the card's inner
   * views through it.
   */
  @NonNull
  public final NoSavedSearchesCardBinding rentNoSavedSearchView;

  @NonNull
  public final RecyclerView rentSavedSearchRecyclerView;

  private RentSavedSearchListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull NoSavedSearchesCardBinding rentNoSavedSearchView,
      @NonNull RecyclerView rentSavedSearchRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rentNoSavedSearchView = rentNoSavedSearchView;
    this.rentSavedSearchRecyclerView = rentSavedSearchRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentSavedSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentSavedSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.rent_saved_search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentSavedSearchListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // Lookups run in the order progress bar, card, recycler, and id is set before each one. A
    // layout lacking only the recycler therefore reports rentSavedSearchRecyclerView.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rentNoSavedSearchView;
      View rentNoSavedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (rentNoSavedSearchView == null) {
        break missingId;
      }
      // The found card view is passed to the nested binding's bind, so the card's inner views are
      // resolved by that class before the recycler is looked up.
      NoSavedSearchesCardBinding binding_rentNoSavedSearchView = NoSavedSearchesCardBinding.bind(rentNoSavedSearchView);

      id = R.id.rentSavedSearchRecyclerView;
      RecyclerView rentSavedSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentSavedSearchRecyclerView == null) {
        break missingId;
      }

      // If the layout root is not a FrameLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new RentSavedSearchListLayoutBinding((FrameLayout) rootView, progressBar,
          binding_rentNoSavedSearchView, rentSavedSearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
