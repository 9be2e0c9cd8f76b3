/*
 * Binds the property_carousel_property_item layout: a CardView root with two TextViews for an
 * action description and a description, and a ComposeView for the image. inflate creates the tree
 * and calls bind. bind casts the root once and then resolves the three children in order. The
 * binding exposes the root twice, as getRoot() and as propertyCardRoot, and both refer to the same
 * CardView.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCarouselPropertyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView. The layout gives its root this id, and a root cannot be found by
   * a child lookup, so bind fills this field from the cast root.
   */
  @NonNull
  public final CardView propertyCardRoot;

  @NonNull
  public final TextView propertyCarouselPropertyActionDescription;

  @NonNull
  public final TextView propertyCarouselPropertyDescription;

  @NonNull
  public final ComposeView propertyCarouselPropertyImage;

  private PropertyCarouselPropertyItemBinding(@NonNull CardView rootView,
      @NonNull CardView propertyCardRoot,
      @NonNull TextView propertyCarouselPropertyActionDescription,
      @NonNull TextView propertyCarouselPropertyDescription,
      @NonNull ComposeView propertyCarouselPropertyImage) {
    this.rootView = rootView;
    this.propertyCardRoot = propertyCardRoot;
    this.propertyCarouselPropertyActionDescription = propertyCarouselPropertyActionDescription;
    this.propertyCarouselPropertyDescription = propertyCarouselPropertyDescription;
    this.propertyCarouselPropertyImage = propertyCarouselPropertyImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCarouselPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCarouselPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The root is added by hand just when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.property_carousel_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCarouselPropertyItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView throws ClassCastException
    // before missing children are checked.
    CardView propertyCardRoot = (CardView) rootView;
    int id;
    missingId: {
      // Lookups run in constructor-argument order. A null from any of them breaks out with id
      // naming that view.
      id = R.id.propertyCarouselPropertyActionDescription;
      TextView propertyCarouselPropertyActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselPropertyActionDescription == null) {
        break missingId;
      }

      id = R.id.propertyCarouselPropertyDescription;
      TextView propertyCarouselPropertyDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselPropertyDescription == null) {
        break missingId;
      }

      id = R.id.propertyCarouselPropertyImage;
      ComposeView propertyCarouselPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselPropertyImage == null) {
        break missingId;
      }

      // propertyCardRoot is passed for both rootView and propertyCardRoot, so those two fields
      // always hold one instance.
      return new PropertyCarouselPropertyItemBinding(propertyCardRoot, propertyCardRoot,
          propertyCarouselPropertyActionDescription, propertyCarouselPropertyDescription,
          propertyCarouselPropertyImage);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
