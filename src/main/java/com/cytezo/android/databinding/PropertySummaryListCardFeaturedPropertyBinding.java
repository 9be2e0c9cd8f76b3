/*
 * Binds the featured property list card, which nests three included layouts under a LinearLayout
 * root: the body, the header and the main image, each with its own binding class. bind first finds
 * each included view by ID and passes it to that class's bind, then looks up the card and the
 * visible content container. Finally it builds an instance holding the nested bindings and plain
 * views. A missing top-level ID makes this bind throw a NullPointerException naming it, while a
 * view missing inside the body or header is reported by that nested bind with its own ID.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryListCardFeaturedPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included body, so its chips and text views are reached as body.address
   * and so on rather than as fields of this class.
   */
  @NonNull
  public final PropertySummaryFeaturedListCardBodyBinding body;

  @NonNull
  public final PropertySummaryListCardFeaturedPropertyHeaderBinding propertyHeader;

  @NonNull
  public final PropertyCardListMainImageBinding propertyImage;

  @NonNull
  public final CardView propertySummaryCard;

  /**
   * The same object as rootView, cast from the root because child lookups never match the root
   * itself.
   */
  @NonNull
  public final LinearLayout propertySummaryCardLayout;

  @NonNull
  public final LinearLayout visiblePropertyCardContent;

  private PropertySummaryListCardFeaturedPropertyBinding(@NonNull LinearLayout rootView,
      @NonNull PropertySummaryFeaturedListCardBodyBinding body,
      @NonNull PropertySummaryListCardFeaturedPropertyHeaderBinding propertyHeader,
      @NonNull PropertyCardListMainImageBinding propertyImage,
      @NonNull CardView propertySummaryCard, @NonNull LinearLayout propertySummaryCardLayout,
      @NonNull LinearLayout visiblePropertyCardContent) {
    this.rootView = rootView;
    this.body = body;
    this.propertyHeader = propertyHeader;
    this.propertyImage = propertyImage;
    this.propertySummaryCard = propertySummaryCard;
    this.propertySummaryCardLayout = propertySummaryCardLayout;
    this.visiblePropertyCardContent = visiblePropertyCardContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_summary_list_card_featured_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      // Found as a plain View because it is only handed on to the nested binding, which does its
      // own casting and lookups.
      View body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // Runs before the header lookup, so a view missing inside the body throws from the body's
      // bind before any later top-level ID is checked.
      PropertySummaryFeaturedListCardBodyBinding bodyBinding = PropertySummaryFeaturedListCardBodyBinding.bind(body);

      id = R.id.propertyHeader;
      View propertyHeader = ViewBindings.findChildViewById(rootView, id);
      if (propertyHeader == null) {
        break missingId;
      }
      PropertySummaryListCardFeaturedPropertyHeaderBinding propertyHeaderBinding = PropertySummaryListCardFeaturedPropertyHeaderBinding.bind(propertyHeader);

      id = R.id.propertyImage;
      View propertyImage = ViewBindings.findChildViewById(rootView, id);
      if (propertyImage == null) {
        break missingId;
      }
      // The found view is handed to the image binding's bind, in the same way as the body and
      // header above.
      PropertyCardListMainImageBinding propertyImageBinding = PropertyCardListMainImageBinding.bind(propertyImage);

      id = R.id.property_summary_card;
      CardView propertySummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryCard == null) {
        break missingId;
      }

      // This step performs no lookup and leaves id unchanged.
      LinearLayout propertySummaryCardLayout = (LinearLayout) rootView;

      id = R.id.visible_property_card_content;
      LinearLayout visiblePropertyCardContent = ViewBindings.findChildViewById(rootView, id);
      if (visiblePropertyCardContent == null) {
        break missingId;
      }

      // Reached only after every top-level lookup and the nested binds have all succeeded.
      return new PropertySummaryListCardFeaturedPropertyBinding((LinearLayout) rootView,
          bodyBinding, propertyHeaderBinding, propertyImageBinding, propertySummaryCard,
          propertySummaryCardLayout, visiblePropertyCardContent);
    }
    // Names the top-level ID that was not found; failures inside nested binds have already thrown
    // before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
