/*
 * Gives typed access to a RelativeLayout component for a property: address, price and status
 * TextViews plus a ComposeView image. inflate creates the layout and passes it to bind, which
 * looks up the four children in order and throws NullPointerException with the resource name of
 * the first absent id. soldByMePropertyFrame is the root view itself, so it and getRoot() refer to
 * one RelativeLayout.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class SoldByMePropertyComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView soldByMePropertyAddress;

  @NonNull
  public final RelativeLayout soldByMePropertyFrame;

  @NonNull
  public final ComposeView soldByMePropertyImage;

  @NonNull
  public final TextView soldByMePropertyPrice;

  @NonNull
  public final TextView soldByMePropertyStatus;

  private SoldByMePropertyComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView soldByMePropertyAddress, @NonNull RelativeLayout soldByMePropertyFrame,
      @NonNull ComposeView soldByMePropertyImage, @NonNull TextView soldByMePropertyPrice,
      @NonNull TextView soldByMePropertyStatus) {
    this.rootView = rootView;
    this.soldByMePropertyAddress = soldByMePropertyAddress;
    this.soldByMePropertyFrame = soldByMePropertyFrame;
    this.soldByMePropertyImage = soldByMePropertyImage;
    this.soldByMePropertyPrice = soldByMePropertyPrice;
    this.soldByMePropertyStatus = soldByMePropertyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoldByMePropertyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldByMePropertyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so parent can only supply layout params; when attachToParent is
    // true the root is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.sold_by_me_property_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoldByMePropertyComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address, image, price, then status. For example, with the image and price both
    // absent, the search stops at the image and only its id reaches the message.
    missingId: {
      id = R.id.soldByMePropertyAddress;
      TextView soldByMePropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (soldByMePropertyAddress == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so this step cannot fail on a missing id and
      // leaves id as the address lookup set it.
      RelativeLayout soldByMePropertyFrame = (RelativeLayout) rootView;

      id = R.id.soldByMePropertyImage;
      ComposeView soldByMePropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (soldByMePropertyImage == null) {
        break missingId;
      }

      id = R.id.soldByMePropertyPrice;
      TextView soldByMePropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (soldByMePropertyPrice == null) {
        break missingId;
      }

      id = R.id.soldByMePropertyStatus;
      TextView soldByMePropertyStatus = ViewBindings.findChildViewById(rootView, id);
      if (soldByMePropertyStatus == null) {
        break missingId;
      }

      // Both casts of rootView need a RelativeLayout root; any other root type raises
      // ClassCastException.
      return new SoldByMePropertyComponentBinding((RelativeLayout) rootView,
          soldByMePropertyAddress, soldByMePropertyFrame, soldByMePropertyImage,
          soldByMePropertyPrice, soldByMePropertyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
