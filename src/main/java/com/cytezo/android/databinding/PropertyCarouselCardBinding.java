/*
 * Binds the property_carousel_card layout: a CardView root holding a description and
 * developer-name TextView, a ComposeView for the developer logo and a RecyclerView. inflate
 * creates the tree and calls bind. bind resolves the four children one after another and builds
 * the binding only when all of them exist. Callers set text, Compose content and a RecyclerView
 * adapter through these fields, while getRoot gives the card itself to place in a hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyCarouselCardBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind's cast throws ClassCastException if the layout's root is some other
   * view type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView propertyCarouselCardDescription;

  @NonNull
  public final ComposeView propertyCarouselCardDeveloperLogo;

  @NonNull
  public final TextView propertyCarouselCardDeveloperName;

  @NonNull
  public final RecyclerView recyclerView;

  private PropertyCarouselCardBinding(@NonNull CardView rootView,
      @NonNull TextView propertyCarouselCardDescription,
      @NonNull ComposeView propertyCarouselCardDeveloperLogo,
      @NonNull TextView propertyCarouselCardDeveloperName, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.propertyCarouselCardDescription = propertyCarouselCardDescription;
    this.propertyCarouselCardDeveloperLogo = propertyCarouselCardDeveloperLogo;
    this.propertyCarouselCardDeveloperName = propertyCarouselCardDeveloperName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyCarouselCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the card's root attributes without attaching it.
    // Attaching happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.property_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four lookups must succeed. The first null breaks out with id pointing at that
    // view. Example: if the logo is absent, id is R.id.propertyCarouselCardDeveloperLogo when the
    // block exits.
    missingId: {
      id = R.id.propertyCarouselCardDescription;
      TextView propertyCarouselCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselCardDescription == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the ComposeView type here comes from
      // the assignment; a view of another type under this id would fail with ClassCastException.
      id = R.id.propertyCarouselCardDeveloperLogo;
      ComposeView propertyCarouselCardDeveloperLogo = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselCardDeveloperLogo == null) {
        break missingId;
      }

      id = R.id.propertyCarouselCardDeveloperName;
      TextView propertyCarouselCardDeveloperName = ViewBindings.findChildViewById(rootView, id);
      if (propertyCarouselCardDeveloperName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs only after every child was found, so a missing child is reported before a
      // wrong root type would be.
      return new PropertyCarouselCardBinding((CardView) rootView, propertyCarouselCardDescription,
          propertyCarouselCardDeveloperLogo, propertyCarouselCardDeveloperName, recyclerView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
