/*
 * Binds the premium gallery property card: a LinearLayout root combining three nested bindings
 * (body, header, main image) with a CardView, a ComposeView and an inner LinearLayout. bind works
 * top-down, finding each part by ID and, for nested parts, running their own bind at once, so the
 * first problem anywhere in the tree ends the call. One field is the root itself rather than a
 * found child, so it always points to the same object that getRoot returns.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryGalleryCardPremiumBinding implements ViewBinding {
      @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the body, built by PropertySummaryGalleryCardBodyBinding.bind, which
     * requires a RelativeLayout view with all nine of its children.
     */
    @NonNull
  public final PropertySummaryGalleryCardBodyBinding body;

    @NonNull
  public final PropertySummaryGalleryCardPremiumHeaderBinding header;

    /**
     * Nested binding built by PropertySummaryGalleryCardMainImageBinding.bind, which in turn
     * builds its own nested bindings.
     */
    @NonNull
  public final PropertySummaryGalleryCardMainImageBinding propertyMainImage;

    @NonNull
  public final CardView propertySummaryCard;

    /**
     * Refers to the same object as getRoot, not to a separate child view.
     */
    @NonNull
  public final LinearLayout propertySummaryCardLayout;

    @NonNull
  public final ComposeView propertySummaryEnquiryLabel;

    @NonNull
  public final LinearLayout visiblePropertyCardContent;

  private PropertySummaryGalleryCardPremiumBinding(@NonNull LinearLayout rootView,
                                                   @NonNull PropertySummaryGalleryCardBodyBinding body,
                                                   @NonNull PropertySummaryGalleryCardPremiumHeaderBinding header,
                                                   @NonNull PropertySummaryGalleryCardMainImageBinding propertyMainImage,
                                                   @NonNull CardView propertySummaryCard,
                                                   @NonNull LinearLayout propertySummaryCardLayout,
                                                   @NonNull ComposeView propertySummaryEnquiryLabel,
                                                   @NonNull LinearLayout visiblePropertyCardContent) {
    this.rootView = rootView;
    this.body = body;
    this.header = header;
    this.propertyMainImage = propertyMainImage;
    this.propertySummaryCard = propertySummaryCard;
    this.propertySummaryCardLayout = propertySummaryCardLayout;
    this.propertySummaryEnquiryLabel = propertySummaryEnquiryLabel;
    this.visiblePropertyCardContent = visiblePropertyCardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; the addView below handles attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.property_summary_gallery_card_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryGalleryCardPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      // The body is found as a plain View and wrapped right away, so a missing child inside it
      // throws from the nested bind before header is even searched.
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // Throws ClassCastException from inside the nested bind if the found body view is not a
      // RelativeLayout.
      PropertySummaryGalleryCardBodyBinding binding_body = PropertySummaryGalleryCardBodyBinding.bind(body);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header uses PropertySummaryGalleryCardPremiumHeaderBinding, not the gallery card
      // header binding.
      PropertySummaryGalleryCardPremiumHeaderBinding binding_header = PropertySummaryGalleryCardPremiumHeaderBinding.bind(header);

      id = R.id.propertyMainImage;
      View propertyMainImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyMainImage == null) {
        break missingId;
      }
      // Its nested hide-icon and indicator bindings are built here too, so a fault in either stops
      // this bind.
      PropertySummaryGalleryCardMainImageBinding binding_propertyMainImage = PropertySummaryGalleryCardMainImageBinding.bind(propertyMainImage);

      id = R.id.property_summary_card;
      CardView propertySummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryCard == null) {
        break missingId;
      }

      // No lookup: the root is reused as this field, so it cannot be missing and the cast fails
      // only if the root is not a LinearLayout.
      LinearLayout propertySummaryCardLayout = (LinearLayout) rootView;

      // Checked only after all three nested bindings succeed. If the card's ComposeView is
      // missing, id holds R.id.propertySummaryEnquiryLabel at the break and the message names it.
      id = R.id.propertySummaryEnquiryLabel;
      ComposeView propertySummaryEnquiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryEnquiryLabel == null) {
        break missingId;
      }

      id = R.id.visible_property_card_content;
      LinearLayout visiblePropertyCardContent = ViewBindings.findChildViewById(rootView, id);
      if (visiblePropertyCardContent == null) {
        break missingId;
      }

      // The root is cast again here, and the same object is passed for both the root and
      // propertySummaryCardLayout.
      return new PropertySummaryGalleryCardPremiumBinding((LinearLayout) rootView, binding_body,
          binding_header, binding_propertyMainImage, propertySummaryCard, propertySummaryCardLayout,
          propertySummaryEnquiryLabel, visiblePropertyCardContent);
    }
      // Reports only IDs looked up directly by this bind; failures raised by the nested binds
      // carry their own messages.
      String missingId1 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
