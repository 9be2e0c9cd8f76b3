/*
 * Binds the featured-property banner of the list card: a LinearLayout root holding one TextView
 * label. inflate creates the layout and passes it to bind, which finds the label by id and throws
 * NullPointerException naming that id when it is absent.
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

public final class PropertySummaryListCardFeaturedPropertyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propertyFeaturedPropertyLabel;

  private PropertySummaryListCardFeaturedPropertyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propertyFeaturedPropertyLabel) {
    this.rootView = rootView;
    this.propertyFeaturedPropertyLabel = propertyFeaturedPropertyLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent set the root's layout params. The root is
    // added afterwards only when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.property_summary_list_card_featured_property_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListCardFeaturedPropertyBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the label's id is the only one the exception message can name.
    missingId: {
      id = R.id.property_featured_property_label;
      TextView propertyFeaturedPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyFeaturedPropertyLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new PropertySummaryListCardFeaturedPropertyBannerBinding((LinearLayout) rootView,
          propertyFeaturedPropertyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
