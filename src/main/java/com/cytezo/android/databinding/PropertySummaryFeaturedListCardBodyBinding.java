/*
 * Binds the featured list card body layout. inflate builds the view tree from the layout resource
 * and hands its root to bind. bind looks up ten required child views by ID and stores them, with
 * the root, in final fields. bind can also run on an already inflated view, as the featured list
 * card binding does with its included body. Views are checked in a fixed order, and the first
 * absent one makes bind throw a NullPointerException naming that ID, so a constructed instance
 * never holds a null view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cytezo.android.R;

public final class PropertySummaryFeaturedListCardBodyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView brandPlusImage;

  @NonNull
  public final Chip builtForRenters;

  @NonNull
  public final Chip channel;

  @NonNull
  public final TextView propertyDistance;

  @NonNull
  public final Chip propertyOnlineViewingLozenge;

  @NonNull
  public final ChipGroup propertyTagsLayout;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final TextView status;

  @NonNull
  public final Chip updatedStatus;

  /**
   * Private, so the only instances are those built by bind after all ten lookups returned non-null
   * views.
   */
  private PropertySummaryFeaturedListCardBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView brandPlusImage, @NonNull Chip builtForRenters,
      @NonNull Chip channel, @NonNull TextView propertyDistance,
      @NonNull Chip propertyOnlineViewingLozenge, @NonNull ChipGroup propertyTagsLayout,
      @NonNull TextView propertyType, @NonNull TextView status, @NonNull Chip updatedStatus) {
    this.rootView = rootView;
    this.address = address;
    this.brandPlusImage = brandPlusImage;
    this.builtForRenters = builtForRenters;
    this.channel = channel;
    this.propertyDistance = propertyDistance;
    this.propertyOnlineViewingLozenge = propertyOnlineViewingLozenge;
    this.propertyTagsLayout = propertyTagsLayout;
    this.propertyType = propertyType;
    this.status = status;
    this.updatedStatus = updatedStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryFeaturedListCardBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryFeaturedListCardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, if any, still supplies layout parameters for
    // the root, then adds the view itself only when asked; passing true for attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.property_summary_featured_list_card_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryFeaturedListCardBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its resource ID to id before searching, so when a check breaks out of this
    // labelled block id still holds the ID of the missing view. For example, if address is found
    // but brandPlusImage is not, id is R.id.brandPlusImage at the break.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the root's children and their descendants but
      // never the root itself, and returns null when the root is not a ViewGroup.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandPlusImage;
      ImageView brandPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandPlusImage == null) {
        break missingId;
      }

      id = R.id.built_for_renters;
      Chip builtForRenters = ViewBindings.findChildViewById(rootView, id);
      if (builtForRenters == null) {
        break missingId;
      }

      id = R.id.channel;
      Chip channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.property_distance;
      TextView propertyDistance = ViewBindings.findChildViewById(rootView, id);
      if (propertyDistance == null) {
        break missingId;
      }

      id = R.id.property_online_viewing_lozenge;
      Chip propertyOnlineViewingLozenge = ViewBindings.findChildViewById(rootView, id);
      if (propertyOnlineViewingLozenge == null) {
        break missingId;
      }

      id = R.id.property_tags_layout;
      ChipGroup propertyTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyTagsLayout == null) {
        break missingId;
      }

      id = R.id.propertyType;
      TextView propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.updatedStatus;
      Chip updatedStatus = ViewBindings.findChildViewById(rootView, id);
      if (updatedStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast here rather than checked.
      return new PropertySummaryFeaturedListCardBodyBinding((LinearLayout) rootView, address,
          brandPlusImage, builtForRenters, channel, propertyDistance, propertyOnlineViewingLozenge,
          propertyTagsLayout, propertyType, status, updatedStatus);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
