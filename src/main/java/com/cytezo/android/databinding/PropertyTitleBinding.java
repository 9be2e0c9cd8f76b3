/*
 * Holds typed references to the views of the property_title layout, so callers can reach the
 * price, address, lozenge chips, save and share icons and the contact ComposeView without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind can
 * also be called directly on a view that is already inflated. It looks up every required child and
 * passes them all to the private constructor. The references are final and fixed at bind time.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.cytezo.android.R;

public final class PropertyTitleBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it is given to RelativeLayout, so
   * this is that same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView address;

  @NonNull
  public final Chip builtForRentersLozenge;

  @NonNull
  public final ComposeView contactButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView letFeesApplyMessage;

  @NonNull
  public final Chip newHomeLozenge;

  @NonNull
  public final Chip onlineViewingLozenge;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceQualifier;

  @NonNull
  public final ChipGroup propertyDetailsLozengeGroup;

  @NonNull
  public final TextView propertyListingDate;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView sharedOwnershipSubtitle;

  @NonNull
  public final Chip statusLozenge;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null; it just stores the references.
   */
  private PropertyTitleBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout actions,
      @NonNull TextView address, @NonNull Chip builtForRentersLozenge,
      @NonNull ComposeView contactButton, @NonNull ConstraintLayout container,
      @NonNull TextView letFeesApplyMessage, @NonNull Chip newHomeLozenge,
      @NonNull Chip onlineViewingLozenge, @NonNull TextView price, @NonNull TextView priceQualifier,
      @NonNull ChipGroup propertyDetailsLozengeGroup, @NonNull TextView propertyListingDate,
      @NonNull ImageView save, @NonNull ImageView share, @NonNull TextView sharedOwnershipSubtitle,
      @NonNull Chip statusLozenge) {
    this.rootView = rootView;
    this.actions = actions;
    this.address = address;
    this.builtForRentersLozenge = builtForRentersLozenge;
    this.contactButton = contactButton;
    this.container = container;
    this.letFeesApplyMessage = letFeesApplyMessage;
    this.newHomeLozenge = newHomeLozenge;
    this.onlineViewingLozenge = onlineViewingLozenge;
    this.price = price;
    this.priceQualifier = priceQualifier;
    this.propertyDetailsLozengeGroup = propertyDetailsLozengeGroup;
    this.propertyListingDate = propertyListingDate;
    this.save = save;
    this.share = share;
    this.sharedOwnershipSubtitle = sharedOwnershipSubtitle;
    this.statusLozenge = statusLozenge;
  }

  /**
   * Returns the view that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to resolve against and
   * the view stays detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static PropertyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach always false, so it only supplies layout
   * params; attaching happens separately through addView. When attachToParent is true, parent must
   * be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static PropertyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PropertyTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block works as a forward jump: each break skips the return and lands on the
    // error path below, with id still holding the ID just tried. For example, if actions is found
    // but address is not, id equals R.id.address when the break fires, and the message names the
    // address resource.
    missingId: {
      id = R.id.actions;
      // findChildViewById returns null when no view with this ID is under rootView. The typed
      // assignment casts the result, so a view with the right ID but the wrong class throws
      // ClassCastException rather than taking the missing-view path.
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.builtForRentersLozenge;
      Chip builtForRentersLozenge = ViewBindings.findChildViewById(rootView, id);
      if (builtForRentersLozenge == null) {
        break missingId;
      }

      id = R.id.contactButton;
      ComposeView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.let_fees_apply_message;
      TextView letFeesApplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (letFeesApplyMessage == null) {
        break missingId;
      }

      id = R.id.newHomeLozenge;
      Chip newHomeLozenge = ViewBindings.findChildViewById(rootView, id);
      if (newHomeLozenge == null) {
        break missingId;
      }

      id = R.id.onlineViewingLozenge;
      Chip onlineViewingLozenge = ViewBindings.findChildViewById(rootView, id);
      if (onlineViewingLozenge == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_qualifier;
      TextView priceQualifier = ViewBindings.findChildViewById(rootView, id);
      if (priceQualifier == null) {
        break missingId;
      }

      id = R.id.propertyDetailsLozengeGroup;
      ChipGroup propertyDetailsLozengeGroup = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLozengeGroup == null) {
        break missingId;
      }

      id = R.id.property_listing_date;
      TextView propertyListingDate = ViewBindings.findChildViewById(rootView, id);
      if (propertyListingDate == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sharedOwnershipSubtitle;
      TextView sharedOwnershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedOwnershipSubtitle == null) {
        break missingId;
      }

      id = R.id.statusLozenge;
      Chip statusLozenge = ViewBindings.findChildViewById(rootView, id);
      if (statusLozenge == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast comes last, so a root of
      // the wrong class that also lacks a child fails with the missing-view error first, and
      // otherwise with ClassCastException here.
      return new PropertyTitleBinding((RelativeLayout) rootView, actions, address,
          builtForRentersLozenge, contactButton, container, letFeesApplyMessage, newHomeLozenge,
          onlineViewingLozenge, price, priceQualifier, propertyDetailsLozengeGroup,
          propertyListingDate, save, share, sharedOwnershipSubtitle, statusLozenge);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. Only
    // the first absent view is reported, so restoring it may expose the next one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
