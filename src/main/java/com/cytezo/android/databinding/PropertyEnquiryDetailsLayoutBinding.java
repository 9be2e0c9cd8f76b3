/*
 * Binds the property_enquiry_details_layout layout, a ConstraintLayout root holding a Material
 * checkbox for online viewing and a divider view. inflate creates the tree and passes it to bind.
 * bind looks up the checkbox and then the divider. It returns the binding when both exist and
 * otherwise throws a NullPointerException carrying the missing id's resource name.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.cytezo.android.R;

public final class PropertyEnquiryDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox propertyEnquiryOnlineViewingCheckBox;

  /**
   * Held as a plain View, so only View members such as setVisibility are reachable without a cast.
   */
  @NonNull
  public final View propertyEnquiryOnlineViewingDivider;

  private PropertyEnquiryDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox propertyEnquiryOnlineViewingCheckBox,
      @NonNull View propertyEnquiryOnlineViewingDivider) {
    this.rootView = rootView;
    this.propertyEnquiryOnlineViewingCheckBox = propertyEnquiryOnlineViewingCheckBox;
    this.propertyEnquiryOnlineViewingDivider = propertyEnquiryOnlineViewingDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyEnquiryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout parameters while inflating. The root joins parent through addView
   * only when attachToParent is true, and that path needs parent to be non-null.
   */
  @NonNull
  public static PropertyEnquiryDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_enquiry_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyEnquiryDetailsLayoutBinding bind(@NonNull View rootView) {
    // Finds each required child view; on a miss, reports the id that was not found.
    int id;
    missingId: {
      id = R.id.propertyEnquiryOnlineViewingCheckBox;
      MaterialCheckBox propertyEnquiryOnlineViewingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryOnlineViewingCheckBox == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryOnlineViewingDivider;
      // findChildViewById is generic, so its return type is inferred from this declaration. The
      // divider's class is not narrowed beyond View, and any view with this id is accepted.
      View propertyEnquiryOnlineViewingDivider = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryOnlineViewingDivider == null) {
        break missingId;
      }

      // Both lookups have succeeded by now; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new PropertyEnquiryDetailsLayoutBinding((ConstraintLayout) rootView,
          propertyEnquiryOnlineViewingCheckBox, propertyEnquiryOnlineViewingDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
