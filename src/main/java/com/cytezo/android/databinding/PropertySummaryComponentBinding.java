/*
 * Binds the property_summary_component layout, a CardView root with address and price text and a
 * thumbnail image. inflate builds the tree and passes it to bind. bind resolves the three children
 * in order, then either returns the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertySummaryComponentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView propertySummaryAddress;

  @NonNull
  public final TextView propertySummaryPrice;

  @NonNull
  public final ImageView propertySummaryThumbnail;

  private PropertySummaryComponentBinding(@NonNull CardView rootView,
      @NonNull TextView propertySummaryAddress, @NonNull TextView propertySummaryPrice,
      @NonNull ImageView propertySummaryThumbnail) {
    this.rootView = rootView;
    this.propertySummaryAddress = propertySummaryAddress;
    this.propertySummaryPrice = propertySummaryPrice;
    this.propertySummaryThumbnail = propertySummaryThumbnail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated unattached so parent only provides layout parameters. It is added to
   * parent by hand when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static PropertySummaryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_summary_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryComponentBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    // id always holds the lookup most recently attempted, which is what the error path reports.
    // For example, a card with an address but no price leaves id at R.id.propertySummaryPrice, and
    // the thumbnail is never searched.
    missingId: {
      id = R.id.propertySummaryAddress;
      TextView propertySummaryAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryAddress == null) {
        break missingId;
      }

      id = R.id.propertySummaryPrice;
      TextView propertySummaryPrice = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryPrice == null) {
        break missingId;
      }

      id = R.id.propertySummaryThumbnail;
      ImageView propertySummaryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (propertySummaryThumbnail == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException after all three
      // children were found.
      return new PropertySummaryComponentBinding((CardView) rootView, propertySummaryAddress,
          propertySummaryPrice, propertySummaryThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
