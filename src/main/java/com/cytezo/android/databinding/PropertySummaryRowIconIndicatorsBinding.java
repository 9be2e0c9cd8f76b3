/*
 * Holds typed references to the views of the property_summary_row_icon_indicators layout: a
 * FrameLayout root with two TextViews, two ImageViews and a LinearLayout beneath it. inflate
 * builds that layout and passes its root to bind. bind checks each required child and either
 * returns a fully populated binding or throws, naming the first absent id. The root FrameLayout is
 * reachable through getRoot() and also through propertySummaryIndicatorRow.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryRowIconIndicatorsBinding implements ViewBinding {
  /**
   * Read through getRoot(), which returns it typed as FrameLayout rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView propertyDistanceText;

  @NonNull
  public final ImageView propertyFloorplanIndicator;

  @NonNull
  public final TextView propertyPhotoIndicatorText;

  @NonNull
  public final LinearLayout propertySummaryIndicatorDescriptorWrapper;

  @NonNull
  public final FrameLayout propertySummaryIndicatorRow;

  @NonNull
  public final ImageView savedPropertyIndicator;

  private PropertySummaryRowIconIndicatorsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView propertyDistanceText, @NonNull ImageView propertyFloorplanIndicator,
      @NonNull TextView propertyPhotoIndicatorText,
      @NonNull LinearLayout propertySummaryIndicatorDescriptorWrapper,
      @NonNull FrameLayout propertySummaryIndicatorRow, @NonNull ImageView savedPropertyIndicator) {
    this.rootView = rootView;
    this.propertyDistanceText = propertyDistanceText;
    this.propertyFloorplanIndicator = propertyFloorplanIndicator;
    this.propertyPhotoIndicatorText = propertyPhotoIndicatorText;
    this.propertySummaryIndicatorDescriptorWrapper = propertySummaryIndicatorDescriptorWrapper;
    this.propertySummaryIndicatorRow = propertySummaryIndicatorRow;
    this.savedPropertyIndicator = savedPropertyIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryRowIconIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // For a standalone view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryRowIconIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below, so bind always
    // gets the layout's own root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.property_summary_row_icon_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryRowIconIndicatorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.property_distance_text;
      TextView propertyDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (propertyDistanceText == null) {
        break missingId;
      }

      id = R.id.property_floorplan_indicator;
      ImageView propertyFloorplanIndicator = ViewBindings.findChildViewById(rootView, id);
      if (propertyFloorplanIndicator == null) {
        break missingId;
      }

      id = R.id.property_photo_indicator_text;
      TextView propertyPhotoIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (propertyPhotoIndicatorText == null) {
        break missingId;
      }

      id = R.id.property_summary_indicator_descriptor_wrapper;
      LinearLayout propertySummaryIndicatorDescriptorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryIndicatorDescriptorWrapper == null) {
        break missingId;
      }

      // Cast, not looked up, after four successful checks. A root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view message.
      FrameLayout propertySummaryIndicatorRow = (FrameLayout) rootView;

      id = R.id.saved_property_indicator;
      ImageView savedPropertyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (savedPropertyIndicator == null) {
        break missingId;
      }

      return new PropertySummaryRowIconIndicatorsBinding((FrameLayout) rootView,
          propertyDistanceText, propertyFloorplanIndicator, propertyPhotoIndicatorText,
          propertySummaryIndicatorDescriptorWrapper, propertySummaryIndicatorRow,
          savedPropertyIndicator);
    }
    // Example: if property_photo_indicator_text is absent, the two earlier lookups succeed and id
    // holds that value when the block breaks, so the message names that id through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the failure shows up at bind or inflate time rather than later
    // when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
