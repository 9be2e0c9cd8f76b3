/*
 * Binds the sale saved-search list layout, a frame layout root with a progress bar, a recycler
 * view and a nested no-saved-searches card that gets its own NoSavedSearchesCardBinding. Callers
 * either inflate, which ends in bind, or bind an existing root. The result has all three fields
 * non-null, or an exception names the first view that could not be found.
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

public final class SaleSavedSearchListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The nested card's binding rather than its raw view, so callers reach the card's inner views
   * through it.
   */
  @NonNull
  public final NoSavedSearchesCardBinding saleNoSavedSearchView;

  @NonNull
  public final RecyclerView saleSavedSearchRecyclerView;

  private SaleSavedSearchListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull NoSavedSearchesCardBinding saleNoSavedSearchView,
      @NonNull RecyclerView saleSavedSearchRecyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.saleNoSavedSearchView = saleNoSavedSearchView;
    this.saleSavedSearchRecyclerView = saleSavedSearchRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleSavedSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleSavedSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below does any attaching, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.sale_saved_search_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleSavedSearchListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // id is assigned before each search, so a break reports the first absent view in the order
    // progress bar, card, recycler. For example, a layout whose card is missing reports
    // saleNoSavedSearchView, and the recycler is never searched.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saleNoSavedSearchView;
      View saleNoSavedSearchView = ViewBindings.findChildViewById(rootView, id);
      if (saleNoSavedSearchView == null) {
        break missingId;
      }
      // The card view goes to the nested binding's bind, which resolves the card's inner views
      // before the recycler lookup.
      NoSavedSearchesCardBinding binding_saleNoSavedSearchView = NoSavedSearchesCardBinding.bind(saleNoSavedSearchView);

      id = R.id.saleSavedSearchRecyclerView;
      RecyclerView saleSavedSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saleSavedSearchRecyclerView == null) {
        break missingId;
      }

      // A root of another type fails this FrameLayout cast with ClassCastException rather than the
      // missing-view error.
      return new SaleSavedSearchListLayoutBinding((FrameLayout) rootView, progressBar,
          binding_saleNoSavedSearchView, saleSavedSearchRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
