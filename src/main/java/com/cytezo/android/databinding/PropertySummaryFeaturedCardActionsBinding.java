/*
 * Holds typed references to the call, email and saved-indicator image views of the featured card
 * action row, found by ID under a root view. inflate puts the layout's content directly into the
 * given parent and then binds against that parent, so the parent becomes the root rather than a
 * newly inflated view. bind can also be used on an existing view. Lookups run in a fixed order and
 * stop at the first missing ID, which is reported by resource name in a NullPointerException.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

import java.util.Objects;

public final class PropertySummaryFeaturedCardActionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView callButton;

  @NonNull
  public final ImageView emailButton;

  @NonNull
  public final ImageView savedPropertyIndicator;

  private PropertySummaryFeaturedCardActionsBinding(@NonNull View rootView,
      @NonNull ImageView callButton, @NonNull ImageView emailButton,
      @NonNull ImageView savedPropertyIndicator) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.savedPropertyIndicator = savedPropertyIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryFeaturedCardActionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated content is attached into it and bind then searches
    // the parent itself; with null there would be no root to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.property_summary_featured_card_actions, parent);
    return bind(parent);
  }

  @NonNull
  public static PropertySummaryFeaturedCardActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callButton;
      ImageView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      ImageView emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.saved_property_indicator;
      ImageView savedPropertyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (savedPropertyIndicator == null) {
        break missingId;
      }

      return new PropertySummaryFeaturedCardActionsBinding(rootView, callButton, emailButton,
          savedPropertyIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
