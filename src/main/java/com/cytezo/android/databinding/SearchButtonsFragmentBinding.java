/*
 * Binds the search_buttons_fragment layout, a RelativeLayout root with a reset Button and a search
 * Button. inflate creates the tree, and bind resolves resetButton and then searchButton by ID. It
 * throws NullPointerException with the resource name of the first button it cannot find. The
 * searchButtons field and getRoot() return the same RelativeLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class SearchButtonsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final RelativeLayout searchButtons;

  private SearchButtonsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button resetButton, @NonNull Button searchButton,
      @NonNull RelativeLayout searchButtons) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.searchButton = searchButton;
    this.searchButtons = searchButtons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchButtonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it receives the root through
    // addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_buttons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchButtonsFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its ID can be reported.
    int id;
    // id always holds the ID being searched for, so a break reports exactly that view. For
    // example, if neither button exists, the message names resetButton, since lookup stops at the
    // first failure.
    missingId: {
      id = R.id.resetButton;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // The root doubles as searchButtons, so this cast needs a RelativeLayout root and throws
      // ClassCastException otherwise.
      RelativeLayout searchButtons = (RelativeLayout) rootView;

      return new SearchButtonsFragmentBinding((RelativeLayout) rootView, resetButton, searchButton,
          searchButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
