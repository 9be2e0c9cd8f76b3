/*
 * Holds typed references to the search navigation card: two MaterialButtons and a divider view
 * under a MaterialCardView root. Creation always goes through bind, which looks up the three
 * children in a fixed order and stops at the first one that is missing. The inflate overloads only
 * differ in whether a parent supplies layout params and receives the new root.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cytezo.android.R;

public final class PropertySearchNavigationViewBinding implements ViewBinding {
      @NonNull
    private final MaterialCardView rootView;

    /**
     * Required child; bind fails if the layout lacks it, so this field is never null once the
     * binding exists.
     */
    @NonNull
  public final MaterialButton firstItemNavButton;

    @NonNull
  public final MaterialButton mapNavButton;

    @NonNull
  public final View navViewDivider;

  private PropertySearchNavigationViewBinding(@NonNull MaterialCardView rootView,
                                              @NonNull MaterialButton firstItemNavButton, @NonNull MaterialButton mapNavButton,
                                              @NonNull View navViewDivider) {
    this.rootView = rootView;
    this.firstItemNavButton = firstItemNavButton;
    this.mapNavButton = mapNavButton;
    this.navViewDivider = navViewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySearchNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySearchNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose; the root is added below only when the caller asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.property_search_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySearchNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each one overwrites id before searching so the error path
      // reports the right view. If mapNavButton is missing, id holds R.id.mapNavButton at the
      // break, the message names it, and navViewDivider is never searched.
      id = R.id.firstItemNavButton;
      MaterialButton firstItemNavButton = ViewBindings.findChildViewById(rootView, id);
      if (firstItemNavButton == null) {
        break missingId;
      }

      id = R.id.mapNavButton;
      MaterialButton mapNavButton = ViewBindings.findChildViewById(rootView, id);
      if (mapNavButton == null) {
        break missingId;
      }

      id = R.id.navViewDivider;
      View navViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (navViewDivider == null) {
        break missingId;
      }

      // Casting the root to MaterialCardView throws ClassCastException for any other root type.
      return new PropertySearchNavigationViewBinding((MaterialCardView) rootView,
          firstItemNavButton, mapNavButton, navViewDivider);
    }
      // Only the first missing view is reported, even if later ones are missing too.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
