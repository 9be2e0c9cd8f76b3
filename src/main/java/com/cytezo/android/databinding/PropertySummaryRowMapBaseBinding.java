/*
 * Holds typed references to the views of the property_summary_row_map_base layout. Its
 * RelativeLayout root carries, in one hierarchy, the ids that the content, icon-indicator and
 * image bindings look up, plus hidden_title, hidden_body_text, property_summary_empty_content and
 * results_brand_plus_image. inflate builds the layout and passes its root to bind. bind looks up
 * twenty required children in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws with the name of the first absent one. Every field is final and set once, so
 * later changes to the view tree do not update the binding.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryRowMapBaseBinding implements ViewBinding {
  /**
   * Same object as propertySummaryRow; every other field lies beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView hiddenBodyText;

  @NonNull
  public final TextView hiddenTitle;

  @NonNull
  public final ImageView imgPropertyImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView propertyDescriptor;

  @NonNull
  public final TextView propertyDistanceText;

  @NonNull
  public final ImageView propertyFloorplanIndicator;

  @NonNull
  public final TextView propertyNoLongerOnMarketText;

  @NonNull
  public final TextView propertyPhotoIndicatorText;

  /**
   * Unlike the field of the same name in PropertySummaryRowContentBinding, this is a
   * RelativeLayout child found by id, not the root, so code working with both bindings cannot
   * treat the two fields as the same type.
   */
  @NonNull
  public final RelativeLayout propertyResultSummaryRowContent;

  /**
   * Typed as the androidx ConstraintLayout. If the view with this id has another type, bind fails
   * with ClassCastException at the assignment instead of returning.
   */
  @NonNull
  public final ConstraintLayout propertySummaryEmptyContent;

  @NonNull
  public final LinearLayout propertySummaryIndicatorDescriptorWrapper;

  @NonNull
  public final FrameLayout propertySummaryIndicatorRow;

  @NonNull
  public final TextView propertySummaryIndicatorText;

  @NonNull
  public final RelativeLayout propertySummaryPriceBar;

  @NonNull
  public final TextView propertySummaryPriceQualifier;

  /**
   * The root itself, cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout propertySummaryRow;

  @NonNull
  public final TextView propertyText;

  @NonNull
  public final ImageView resultsBrandPlusImage;

  @NonNull
  public final ImageView savedPropertyIndicator;

  /**
   * The parameters follow bind's lookup order, which is alphabetical by id, with the root also
   * placed first. Many parameters share a type, so swapping two TextView arguments would still
   * compile; keep this list, the assignments and the call in bind in step when adding a view.
   */
  private PropertySummaryRowMapBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull TextView hiddenBodyText,
      @NonNull TextView hiddenTitle, @NonNull ImageView imgPropertyImage,
      @NonNull TextView priceText, @NonNull TextView propertyDescriptor,
      @NonNull TextView propertyDistanceText, @NonNull ImageView propertyFloorplanIndicator,
      @NonNull TextView propertyNoLongerOnMarketText, @NonNull TextView propertyPhotoIndicatorText,
      @NonNull RelativeLayout propertyResultSummaryRowContent,
      @NonNull ConstraintLayout propertySummaryEmptyContent,
      @NonNull LinearLayout propertySummaryIndicatorDescriptorWrapper,
      @NonNull FrameLayout propertySummaryIndicatorRow,
      @NonNull TextView propertySummaryIndicatorText,
      @NonNull RelativeLayout propertySummaryPriceBar,
      @NonNull TextView propertySummaryPriceQualifier, @NonNull RelativeLayout propertySummaryRow,
      @NonNull TextView propertyText, @NonNull ImageView resultsBrandPlusImage,
      @NonNull ImageView savedPropertyIndicator) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.hiddenBodyText = hiddenBodyText;
    this.hiddenTitle = hiddenTitle;
    this.imgPropertyImage = imgPropertyImage;
    this.priceText = priceText;
    this.propertyDescriptor = propertyDescriptor;
    this.propertyDistanceText = propertyDistanceText;
    this.propertyFloorplanIndicator = propertyFloorplanIndicator;
    this.propertyNoLongerOnMarketText = propertyNoLongerOnMarketText;
    this.propertyPhotoIndicatorText = propertyPhotoIndicatorText;
    this.propertyResultSummaryRowContent = propertyResultSummaryRowContent;
    this.propertySummaryEmptyContent = propertySummaryEmptyContent;
    this.propertySummaryIndicatorDescriptorWrapper = propertySummaryIndicatorDescriptorWrapper;
    this.propertySummaryIndicatorRow = propertySummaryIndicatorRow;
    this.propertySummaryIndicatorText = propertySummaryIndicatorText;
    this.propertySummaryPriceBar = propertySummaryPriceBar;
    this.propertySummaryPriceQualifier = propertySummaryPriceQualifier;
    this.propertySummaryRow = propertySummaryRow;
    this.propertyText = propertyText;
    this.resultsBrandPlusImage = resultsBrandPlusImage;
    this.savedPropertyIndicator = savedPropertyIndicator;
  }

  /**
   * Covariant return, so callers get a RelativeLayout without casting while ViewBinding users see
   * a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryRowMapBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryRowMapBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.property_summary_row_map_base, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching callers
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryRowMapBaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // hidden_body_text and hidden_title are required like every other view here, so a layout
      // without them makes bind throw.
      id = R.id.hidden_body_text;
      TextView hiddenBodyText = ViewBindings.findChildViewById(rootView, id);
      if (hiddenBodyText == null) {
        break missingId;
      }

      id = R.id.hidden_title;
      TextView hiddenTitle = ViewBindings.findChildViewById(rootView, id);
      if (hiddenTitle == null) {
        break missingId;
      }

      id = R.id.img_property_image;
      ImageView imgPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (imgPropertyImage == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.property_descriptor;
      TextView propertyDescriptor = ViewBindings.findChildViewById(rootView, id);
      if (propertyDescriptor == null) {
        break missingId;
      }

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

      id = R.id.property_no_longer_on_market_text;
      TextView propertyNoLongerOnMarketText = ViewBindings.findChildViewById(rootView, id);
      if (propertyNoLongerOnMarketText == null) {
        break missingId;
      }

      id = R.id.property_photo_indicator_text;
      TextView propertyPhotoIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (propertyPhotoIndicatorText == null) {
        break missingId;
      }

      // A child of the root, found by id, unlike propertySummaryRow below.
      id = R.id.property_result_summary_row_content;
      RelativeLayout propertyResultSummaryRowContent = ViewBindings.findChildViewById(rootView, id);
      if (propertyResultSummaryRowContent == null) {
        break missingId;
      }

      id = R.id.property_summary_empty_content;
      ConstraintLayout propertySummaryEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryEmptyContent == null) {
        break missingId;
      }

      id = R.id.property_summary_indicator_descriptor_wrapper;
      LinearLayout propertySummaryIndicatorDescriptorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryIndicatorDescriptorWrapper == null) {
        break missingId;
      }

      id = R.id.property_summary_indicator_row;
      FrameLayout propertySummaryIndicatorRow = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryIndicatorRow == null) {
        break missingId;
      }

      id = R.id.property_summary_indicator_text;
      TextView propertySummaryIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryIndicatorText == null) {
        break missingId;
      }

      id = R.id.property_summary_price_bar;
      RelativeLayout propertySummaryPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryPriceBar == null) {
        break missingId;
      }

      id = R.id.property_summary_price_qualifier;
      TextView propertySummaryPriceQualifier = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryPriceQualifier == null) {
        break missingId;
      }

      // The root sits at its alphabetical place among the ids, after seventeen successful lookups.
      // A layout missing one of those children reports that missing view first, and a root that is
      // not a RelativeLayout fails only here, with ClassCastException.
      RelativeLayout propertySummaryRow = (RelativeLayout) rootView;

      id = R.id.property_text;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      id = R.id.results_brand_plus_image;
      ImageView resultsBrandPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (resultsBrandPlusImage == null) {
        break missingId;
      }

      id = R.id.saved_property_indicator;
      ImageView savedPropertyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (savedPropertyIndicator == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing propertySummaryRow; both casts give the same
      // object.
      return new PropertySummaryRowMapBaseBinding((RelativeLayout) rootView, addressText,
          hiddenBodyText, hiddenTitle, imgPropertyImage, priceText, propertyDescriptor,
          propertyDistanceText, propertyFloorplanIndicator, propertyNoLongerOnMarketText,
          propertyPhotoIndicatorText, propertyResultSummaryRowContent, propertySummaryEmptyContent,
          propertySummaryIndicatorDescriptorWrapper, propertySummaryIndicatorRow,
          propertySummaryIndicatorText, propertySummaryPriceBar, propertySummaryPriceQualifier,
          propertySummaryRow, propertyText, resultsBrandPlusImage, savedPropertyIndicator);
    }
    // Example: with hidden_title absent, address_text and hidden_body_text are found, id is set to
    // hidden_title, the null check breaks out, and getResourceName turns that id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks a required
    // view fails as soon as bind or inflate runs rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
