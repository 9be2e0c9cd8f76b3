/*
 * Binds the property description layout, whose root is a ScrollView, to typed references for its
 * text views, two container layouts and the lettings section. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order, stops at the
 * first one absent and throws with that view's resource name. The lettings section is an included
 * layout, so it is held as its own nested binding rather than as a plain view, and its views are
 * reached through that object.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * View binding for property_details_description: the full description, features, tenure, lettings
 * information (an included layout), nearby stations and the disclaimers.
 */
public final class PropertyDetailsDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView distanceDisclaimer;

  @NonNull
  public final PropertyDetailsLettingsInformationBinding lettingsInformation;

  @NonNull
  public final LinearLayout propertyDetailsTenureType;

  @NonNull
  public final TextView propertyFeaturesList;

  @NonNull
  public final TextView propertyFeaturesListHeader;

  @NonNull
  public final TextView propertyFullDescriptionDisclaimer;

  @NonNull
  public final LinearLayout propertyFullDescriptionNearbyStations;

  @NonNull
  public final TextView propertyFullDescriptionText;

  @NonNull
  public final TextView tenureTypeText;

  private PropertyDetailsDescriptionBinding(@NonNull ScrollView rootView, @NonNull TextView distanceDisclaimer, @NonNull PropertyDetailsLettingsInformationBinding lettingsInformation, @NonNull LinearLayout propertyDetailsTenureType, @NonNull TextView propertyFeaturesList, @NonNull TextView propertyFeaturesListHeader, @NonNull TextView propertyFullDescriptionDisclaimer, @NonNull LinearLayout propertyFullDescriptionNearbyStations, @NonNull TextView propertyFullDescriptionText, @NonNull TextView tenureTypeText) {
    this.rootView = rootView;
    this.distanceDisclaimer = distanceDisclaimer;
    this.lettingsInformation = lettingsInformation;
    this.propertyDetailsTenureType = propertyDetailsTenureType;
    this.propertyFeaturesList = propertyFeaturesList;
    this.propertyFeaturesListHeader = propertyFeaturesListHeader;
    this.propertyFullDescriptionDisclaimer = propertyFullDescriptionDisclaimer;
    this.propertyFullDescriptionNearbyStations = propertyFullDescriptionNearbyStations;
    this.propertyFullDescriptionText = propertyFullDescriptionText;
    this.tenureTypeText = tenureTypeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and no container turns its layout attributes into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when given,
    // only supplies layout parameters. Attaching is done by hand below, which requires parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.property_details_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyDetailsDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so when a check breaks out of the block, id names exactly
      // the missing view and later ids are never tried.
      id = R.id.distance_disclaimer;
      TextView distanceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (distanceDisclaimer == null) {
        break missingId;
      }

      id = R.id.lettings_information;
      // The included layout's root is found by the id on its include tag and only then wrapped in
      // its own binding; the null check comes first because the nested bind takes a non-null root.
      View lettingsInformation = ViewBindings.findChildViewById(rootView, id);
      if (lettingsInformation == null) {
        break missingId;
      }
      // Any exception the nested bind throws passes straight out of this method, since nothing
      // here catches it.
      PropertyDetailsLettingsInformationBinding binding_lettingsInformation = PropertyDetailsLettingsInformationBinding.bind(lettingsInformation);

      id = R.id.property_details_tenure_type;
      LinearLayout propertyDetailsTenureType = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsTenureType == null) {
        break missingId;
      }

      id = R.id.property_features_list;
      TextView propertyFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (propertyFeaturesList == null) {
        break missingId;
      }

      id = R.id.property_features_list_header;
      TextView propertyFeaturesListHeader = ViewBindings.findChildViewById(rootView, id);
      if (propertyFeaturesListHeader == null) {
        break missingId;
      }

      id = R.id.property_full_description_disclaimer;
      TextView propertyFullDescriptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (propertyFullDescriptionDisclaimer == null) {
        break missingId;
      }

      id = R.id.property_full_description_nearby_stations;
      LinearLayout propertyFullDescriptionNearbyStations = ViewBindings.findChildViewById(rootView, id);
      if (propertyFullDescriptionNearbyStations == null) {
        break missingId;
      }

      id = R.id.property_full_description_text;
      TextView propertyFullDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (propertyFullDescriptionText == null) {
        break missingId;
      }

      id = R.id.tenure_type_text;
      TextView tenureTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tenureTypeText == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new PropertyDetailsDescriptionBinding((ScrollView) rootView, distanceDisclaimer, binding_lettingsInformation, propertyDetailsTenureType, propertyFeaturesList, propertyFeaturesListHeader, propertyFullDescriptionDisclaimer, propertyFullDescriptionNearbyStations, propertyFullDescriptionText, tenureTypeText);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name; for example, a
    // missing tenure text gives a message ending in id/tenure_type_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
