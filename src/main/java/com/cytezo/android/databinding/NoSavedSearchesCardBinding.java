/*
 * Wraps an inflated no-saved-searches card and keeps direct references to its two buttons. Either
 * inflate method inflates the layout and passes its root to bind. bind finds each button by id
 * among the root's descendants and builds the binding only when both are present; otherwise it
 * throws. The fields are final and set once, so a binding keeps the views of the one tree it was
 * bound from.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for no_saved_searches_card: the card shown when there are no saved searches, with its
 * sign-in and start-search buttons.
 */
public final class NoSavedSearchesCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button savedSearchesSigninButton;

  @NonNull
  public final Button savedSearchesStartSearchButton;

  private NoSavedSearchesCardBinding(@NonNull LinearLayout rootView, @NonNull Button savedSearchesSigninButton, @NonNull Button savedSearchesStartSearchButton) {
    this.rootView = rootView;
    this.savedSearchesSigninButton = savedSearchesSigninButton;
    this.savedSearchesStartSearchButton = savedSearchesStartSearchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSavedSearchesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSavedSearchesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_saved_searches_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSavedSearchesCardBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and reaches the throw, with id still
    // holding the id of the view that was not found. For example, a card with the sign-in button
    // but no start-search button breaks at the second check, and the message ends with a resource
    // name of the form package:id/savedSearchesStartSearchButton.
    missingId: {
      id = R.id.savedSearchesSigninButton;
      Button savedSearchesSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesSigninButton == null) {
        break missingId;
      }

      id = R.id.savedSearchesStartSearchButton;
      Button savedSearchesStartSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesStartSearchButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new NoSavedSearchesCardBinding((LinearLayout) rootView, savedSearchesSigninButton, savedSearchesStartSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
