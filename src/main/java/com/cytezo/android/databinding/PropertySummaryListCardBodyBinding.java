/*
 * Gives typed access to the body of a list-style property card: a LinearLayout root whose children
 * are address, distance, type and status TextViews, a ComposeView, a ChipGroup and a nested
 * hide-icon block. Both inflate overloads lead to bind, which looks up the seven children in a
 * fixed order. It stops at the first one absent and throws NullPointerException with that id's
 * resource name. The hide-icon view is wrapped through PropertyHideIconBinding.bind as soon as it
 * is found, before the later lookups run.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.cytezo.android.R;

public final class PropertySummaryListCardBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ComposeView brandPlusImage;

  @NonNull
  public final PropertyHideIconBinding hideTopRightIcon;

  @NonNull
  public final TextView propertyDistance;

  @NonNull
  public final ChipGroup propertyTagsLayout;

  @NonNull
  public final TextView propertyType;

  @NonNull
  public final TextView status;

  private PropertySummaryListCardBodyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView address, @NonNull ComposeView brandPlusImage,
      @NonNull PropertyHideIconBinding hideTopRightIcon, @NonNull TextView propertyDistance,
      @NonNull ChipGroup propertyTagsLayout, @NonNull TextView propertyType,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.address = address;
    this.brandPlusImage = brandPlusImage;
    this.hideTopRightIcon = hideTopRightIcon;
    this.propertyDistance = propertyDistance;
    this.propertyTagsLayout = propertyTagsLayout;
    this.propertyType = propertyType;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertySummaryListCardBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertySummaryListCardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.property_summary_list_card_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertySummaryListCardBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break reports the view that failed. If
    // status is the only absent child, the six earlier lookups succeed and the message names
    // R.id.status.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.brandPlusImage;
      ComposeView brandPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (brandPlusImage == null) {
        break missingId;
      }

      id = R.id.hideTopRightIcon;
      View hideTopRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideTopRightIcon == null) {
        break missingId;
      }
      // Bound right after its own null check, so the nested binding receives a view already known
      // to exist.
      PropertyHideIconBinding binding_hideTopRightIcon = PropertyHideIconBinding.bind(hideTopRightIcon);

      // The layout uses snake_case ids such as property_distance here, while the field keeps the
      // camelCase name propertyDistance.
      id = R.id.property_distance;
      TextView propertyDistance = ViewBindings.findChildViewById(rootView, id);
      if (propertyDistance == null) {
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

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new PropertySummaryListCardBodyBinding((LinearLayout) rootView, address, brandPlusImage,
          binding_hideTopRightIcon, propertyDistance, propertyTagsLayout, propertyType, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
