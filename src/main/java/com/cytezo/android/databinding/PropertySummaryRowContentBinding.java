/*
 * Holds typed references to the views of the property_summary_row_content layout: a LinearLayout
 * root, seven TextViews and one RelativeLayout, all found once so callers need no further id
 * lookups. Both inflate overloads build that layout and pass its root to bind, which is the only
 * way to get an instance; bind can also wrap a view that was inflated elsewhere. bind checks every
 * required child and throws if one is absent, so a returned binding never holds a null field. The
 * root LinearLayout is reachable twice, through getRoot() and as propertyResultSummaryRowContent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryRowContentBinding implements ViewBinding {
  /**
   * Same object as propertyResultSummaryRowContent, since both come from the single view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView propertyDescriptor;

  @NonNull
  public final TextView propertyNoLongerOnMarketText;

  @NonNull
  public final LinearLayout propertyResultSummaryRowContent;

  @NonNull
  public final TextView propertySummaryIndicatorText;

  @NonNull
  public final RelativeLayout propertySummaryPriceBar;

  @NonNull
  public final TextView propertySummaryPriceQualifier;

  @NonNull
  public final TextView propertyText;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private PropertySummaryRowContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView priceText,
      @NonNull TextView propertyDescriptor, @NonNull TextView propertyNoLongerOnMarketText,
      @NonNull LinearLayout propertyResultSummaryRowContent,
      @NonNull TextView propertySummaryIndicatorText,
      @NonNull RelativeLayout propertySummaryPriceBar,
      @NonNull TextView propertySummaryPriceQualifier, @NonNull TextView propertyText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.priceText = priceText;
    this.propertyDescriptor = propertyDescriptor;
    this.propertyNoLongerOnMarketText = propertyNoLongerOnMarketText;
    this.propertyResultSummaryRowContent = propertyResultSummaryRowContent;
    this.propertySummaryIndicatorText = propertySummaryIndicatorText;
    this.propertySummaryPriceBar = propertySummaryPriceBar;
    this.propertySummaryPriceQualifier = propertySummaryPriceQualifier;
    this.propertyText = propertyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryRowContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryRowContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching is
    // done by hand below, so bind always receives the inflated root rather than the parent, which
    // is what the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.property_summary_row_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers who attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryRowContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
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

      id = R.id.property_no_longer_on_market_text;
      TextView propertyNoLongerOnMarketText = ViewBindings.findChildViewById(rootView, id);
      if (propertyNoLongerOnMarketText == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id. This happens only after the four lookups
      // above have succeeded, and a root that is not a LinearLayout throws ClassCastException here
      // instead of the missing-view exception.
      LinearLayout propertyResultSummaryRowContent = (LinearLayout) rootView;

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

      id = R.id.property_text;
      TextView propertyText = ViewBindings.findChildViewById(rootView, id);
      if (propertyText == null) {
        break missingId;
      }

      return new PropertySummaryRowContentBinding((LinearLayout) rootView, addressText, priceText,
          propertyDescriptor, propertyNoLongerOnMarketText, propertyResultSummaryRowContent,
          propertySummaryIndicatorText, propertySummaryPriceBar, propertySummaryPriceQualifier,
          propertyText);
    }
    // Reached only through a break, with id holding the last id tried. For example, if price_text
    // is absent, checking stops there and the message names that resource even when later views
    // are also missing. getResourceName gives the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
