/*
 * Binds the property_details_lettings_information layout. Its LinearLayout root contains a list
 * header and three rows, date available, deposit and furnishing. Each row is a LinearLayout
 * holding a label TextView and a value TextView. inflate creates the tree and calls bind. bind
 * resolves ten children by id in a fixed order and keeps the root under two names. Callers can
 * fill the value texts or toggle whole rows through the row containers.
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

public final class PropertyDetailsLettingsInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateAvailableLabel;

  @NonNull
  public final TextView dateAvailableText;

  @NonNull
  public final TextView depositLabel;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView furnishingLabel;

  @NonNull
  public final TextView furnishingText;

  /**
   * Refers to the same LinearLayout as rootView, because the root carries this id and bind assigns
   * it by casting the root.
   */
  @NonNull
  public final LinearLayout lettingsInformation;

  @NonNull
  public final LinearLayout propertyDetailsLettingsDateAvailable;

  @NonNull
  public final LinearLayout propertyDetailsLettingsDeposit;

  @NonNull
  public final LinearLayout propertyDetailsLettingsFurnishing;

  @NonNull
  public final TextView propertyLettingsInformationListHeader;

  /**
   * Twelve views are passed in the same order bind collects them. rootView and lettingsInformation
   * receive the same object.
   */
  private PropertyDetailsLettingsInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateAvailableLabel, @NonNull TextView dateAvailableText,
      @NonNull TextView depositLabel, @NonNull TextView depositText,
      @NonNull TextView furnishingLabel, @NonNull TextView furnishingText,
      @NonNull LinearLayout lettingsInformation,
      @NonNull LinearLayout propertyDetailsLettingsDateAvailable,
      @NonNull LinearLayout propertyDetailsLettingsDeposit,
      @NonNull LinearLayout propertyDetailsLettingsFurnishing,
      @NonNull TextView propertyLettingsInformationListHeader) {
    this.rootView = rootView;
    this.dateAvailableLabel = dateAvailableLabel;
    this.dateAvailableText = dateAvailableText;
    this.depositLabel = depositLabel;
    this.depositText = depositText;
    this.furnishingLabel = furnishingLabel;
    this.furnishingText = furnishingText;
    this.lettingsInformation = lettingsInformation;
    this.propertyDetailsLettingsDateAvailable = propertyDetailsLettingsDateAvailable;
    this.propertyDetailsLettingsDeposit = propertyDetailsLettingsDeposit;
    this.propertyDetailsLettingsFurnishing = propertyDetailsLettingsFurnishing;
    this.propertyLettingsInformationListHeader = propertyLettingsInformationListHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsLettingsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailsLettingsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Attaching is a separate
    // step that requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.property_details_lettings_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsLettingsInformationBinding bind(@NonNull View rootView) {
    int id;
    // All ten child lookups share this block. The first failure exits with id naming the view, and
    // later lookups do not run.
    missingId: {
      id = R.id.date_available_label;
      TextView dateAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateAvailableLabel == null) {
        break missingId;
      }

      id = R.id.date_available_text;
      TextView dateAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (dateAvailableText == null) {
        break missingId;
      }

      id = R.id.deposit_label;
      TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositLabel == null) {
        break missingId;
      }

      id = R.id.deposit_text;
      TextView depositText = ViewBindings.findChildViewById(rootView, id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.furnishing_label;
      TextView furnishingLabel = ViewBindings.findChildViewById(rootView, id);
      if (furnishingLabel == null) {
        break missingId;
      }

      id = R.id.furnishing_text;
      TextView furnishingText = ViewBindings.findChildViewById(rootView, id);
      if (furnishingText == null) {
        break missingId;
      }

      // No lookup is done here: ViewBindings.findChildViewById searches only the root's children,
      // so a view whose id belongs to the root itself is taken by casting. No null check is
      // needed, and a root of another type throws ClassCastException.
      LinearLayout lettingsInformation = (LinearLayout) rootView;

      // The row containers are looked up after their label and text views. A layout that lacks
      // both a text view and a row container therefore reports the text view.
      id = R.id.property_details_lettings_date_available;
      LinearLayout propertyDetailsLettingsDateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLettingsDateAvailable == null) {
        break missingId;
      }

      id = R.id.property_details_lettings_deposit;
      LinearLayout propertyDetailsLettingsDeposit = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLettingsDeposit == null) {
        break missingId;
      }

      id = R.id.property_details_lettings_furnishing;
      LinearLayout propertyDetailsLettingsFurnishing = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLettingsFurnishing == null) {
        break missingId;
      }

      // The list header is the last lookup, so it is reported only when every other view was
      // present.
      id = R.id.property_lettings_information_list_header;
      TextView propertyLettingsInformationListHeader = ViewBindings.findChildViewById(rootView, id);
      if (propertyLettingsInformationListHeader == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as lettingsInformation.
      return new PropertyDetailsLettingsInformationBinding((LinearLayout) rootView, dateAvailableLabel, dateAvailableText, depositLabel, depositText, furnishingLabel, furnishingText, lettingsInformation, propertyDetailsLettingsDateAvailable, propertyDetailsLettingsDeposit, propertyDetailsLettingsFurnishing, propertyLettingsInformationListHeader);
    }
    // Example: if deposit_text is missing, the six lookups up to it stop at the fourth, id equals
    // R.id.deposit_text, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
