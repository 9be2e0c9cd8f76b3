/*
 * Binds the main image area of a gallery card: a RelativeLayout root with an ImageCarouselView and
 * two included sub-layouts. For the included parts, bind finds a plain View by ID and wraps it in
 * that part's own binding, so the fields hold nested bindings rather than raw views. The premium
 * gallery card calls this bind on the view it finds as its main image, so that view must have the
 * same children and a RelativeLayout root.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.imagecarousel.ImageCarouselView;

public final class PropertySummaryGalleryCardMainImageBinding implements ViewBinding {
      @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the nested binding built from the view with this ID, not the view itself.
     */
    @NonNull
  public final PropertyHideIconBinding hideTopRightIcon;

    @NonNull
  public final PropertyCardIndicatorsBinding indicators;

    @NonNull
  public final ImageCarouselView propertyGalleryCardImageCarousel;

  private PropertySummaryGalleryCardMainImageBinding(@NonNull RelativeLayout rootView,
                                                     @NonNull PropertyHideIconBinding hideTopRightIcon,
                                                     @NonNull PropertyCardIndicatorsBinding indicators,
                                                     @NonNull ImageCarouselView propertyGalleryCardImageCarousel) {
    this.rootView = rootView;
    this.hideTopRightIcon = hideTopRightIcon;
    this.indicators = indicators;
    this.propertyGalleryCardImageCarousel = propertyGalleryCardImageCarousel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardMainImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardMainImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a null parent combined with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardMainImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hideTopRightIcon;
      // Found as a plain View because its typed wrapper comes from the nested binding built next.
      View hideTopRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideTopRightIcon == null) {
        break missingId;
      }
      // Runs before indicators is searched, so any failure in the nested bind surfaces first, with
      // that binding's own exception.
      PropertyHideIconBinding binding_hideTopRightIcon = PropertyHideIconBinding.bind(hideTopRightIcon);

      id = R.id.indicators;
      View indicators = ViewBindings.findChildViewById(rootView, id);
      if (indicators == null) {
        break missingId;
      }
      // Same pattern: the found view is handed to its own binding before the carousel lookup.
      PropertyCardIndicatorsBinding binding_indicators = PropertyCardIndicatorsBinding.bind(indicators);

      id = R.id.propertyGalleryCardImageCarousel;
      ImageCarouselView propertyGalleryCardImageCarousel = ViewBindings.findChildViewById(rootView,
          id);
      if (propertyGalleryCardImageCarousel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout.
      return new PropertySummaryGalleryCardMainImageBinding((RelativeLayout) rootView,
          binding_hideTopRightIcon, binding_indicators, propertyGalleryCardImageCarousel);
    }
      // Names only this layout's first missing ID; errors raised inside nested binds keep their
      // own messages.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
