/*
 * Wraps the recent search card layout, giving callers typed references to its card root, inner
 * linear layout and three text views instead of lookups by ID. The inflate methods inflate the
 * layout and then call bind, or a caller can pass an already inflated root straight to bind.
 * Either way the result has every field non-null, or an exception names the first view that was
 * not found.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class RecentSearchCardBinding implements ViewBinding {
  /**
   * Same object as recentSearchCardView; getRoot is the ViewBinding route to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout propertyRecentSearchCardLayout;

  @NonNull
  public final CardView recentSearchCardView;

  @NonNull
  public final TextView recentSearchDescriptionTextView;

  @NonNull
  public final TextView recentSearchKeywordsTextView;

  @NonNull
  public final TextView recentSearchTitleTextView;

  private RecentSearchCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout propertyRecentSearchCardLayout,
      @NonNull CardView recentSearchCardView, @NonNull TextView recentSearchDescriptionTextView,
      @NonNull TextView recentSearchKeywordsTextView, @NonNull TextView recentSearchTitleTextView) {
    this.rootView = rootView;
    this.propertyRecentSearchCardLayout = propertyRecentSearchCardLayout;
    this.recentSearchCardView = recentSearchCardView;
    this.recentSearchDescriptionTextView = recentSearchDescriptionTextView;
    this.recentSearchKeywordsTextView = recentSearchKeywordsTextView;
    this.recentSearchTitleTextView = recentSearchTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself: the parent, when given, only supplies layout
    // params, and addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recent_search_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if only the keywords text view is absent, the first two lookups pass
    // and the message names recentSearchKeywordsTextView.
    missingId: {
      id = R.id.property_recent_search_card_layout;
      LinearLayout propertyRecentSearchCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyRecentSearchCardLayout == null) {
        break missingId;
      }

      // The card field is the root itself, so it needs no lookup; a root that is not a CardView
      // fails here with ClassCastException rather than with the missing-view error.
      CardView recentSearchCardView = (CardView) rootView;

      id = R.id.recentSearchDescriptionTextView;
      TextView recentSearchDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recentSearchKeywordsTextView;
      TextView recentSearchKeywordsTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchKeywordsTextView == null) {
        break missingId;
      }

      id = R.id.recentSearchTitleTextView;
      TextView recentSearchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitleTextView == null) {
        break missingId;
      }

      return new RecentSearchCardBinding((CardView) rootView, propertyRecentSearchCardLayout,
          recentSearchCardView, recentSearchDescriptionTextView, recentSearchKeywordsTextView,
          recentSearchTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
