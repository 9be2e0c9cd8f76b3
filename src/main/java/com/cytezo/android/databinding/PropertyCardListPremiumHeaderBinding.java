/*
 * Binds the property_card_list_premium_header layout: a LinearLayout root holding two TextViews,
 * price and secondaryPrice. The inflate overloads create the tree and delegate to bind. bind
 * resolves both children in a fixed order and stores them in final fields, and fails fast if
 * either one is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCardListPremiumHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView secondaryPrice;

  private PropertyCardListPremiumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView price, @NonNull TextView secondaryPrice) {
    this.rootView = rootView;
    this.price = price;
    this.secondaryPrice = secondaryPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCardListPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCardListPremiumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached yet. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.property_card_list_premium_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCardListPremiumHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is overwritten before each one. After a break, id
    // holds the first view that could not be found.
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // This lookup runs only when price was found, so a layout missing both views reports price,
      // not secondaryPrice.
      id = R.id.secondaryPrice;
      TextView secondaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPrice == null) {
        break missingId;
      }

      return new PropertyCardListPremiumHeaderBinding((LinearLayout) rootView, price,
          secondaryPrice);
    }
    // The error is a NullPointerException naming the missing resource, so a broken layout fails at
    // bind time and not at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
