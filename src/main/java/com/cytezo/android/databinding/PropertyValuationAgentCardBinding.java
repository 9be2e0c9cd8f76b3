/*
 * Holds typed references to the views of the property_valuation_agent_card layout: a CardView root
 * containing a ConstraintLayout, two TextViews, an ImageView and a CheckBox. inflate builds the
 * layout and passes its root to bind, which finds five children by id in order and throws on the
 * first one absent. Unlike the dropdown rows, the inner ConstraintLayout here is a separate child
 * found by id, not the root.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyValuationAgentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView propertyValuationAgentAddress;

  /**
   * Looked up by its own id, so it is a distinct view inside the card, not the value getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout propertyValuationAgentCardLayout;

  @NonNull
  public final TextView propertyValuationAgentName;

  @NonNull
  public final ImageView propertyValuationAgentPhoto;

  /**
   * Fixed to CheckBox by the lookup; a view of another type under this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CheckBox propertyValuationCheckBox;

  private PropertyValuationAgentCardBinding(@NonNull CardView rootView,
      @NonNull TextView propertyValuationAgentAddress,
      @NonNull ConstraintLayout propertyValuationAgentCardLayout,
      @NonNull TextView propertyValuationAgentName, @NonNull ImageView propertyValuationAgentPhoto,
      @NonNull CheckBox propertyValuationCheckBox) {
    this.rootView = rootView;
    this.propertyValuationAgentAddress = propertyValuationAgentAddress;
    this.propertyValuationAgentCardLayout = propertyValuationAgentCardLayout;
    this.propertyValuationAgentName = propertyValuationAgentName;
    this.propertyValuationAgentPhoto = propertyValuationAgentPhoto;
    this.propertyValuationCheckBox = propertyValuationCheckBox;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyValuationAgentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the CardView itself rather than parent. A
   * true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static PropertyValuationAgentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_valuation_agent_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyValuationAgentCardBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // Each null lookup breaks out with id still holding the view that failed; the code after the
    // block runs only in that case.
    missingId: {
      id = R.id.propertyValuationAgentAddress;
      TextView propertyValuationAgentAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentAddress == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentCardLayout;
      ConstraintLayout propertyValuationAgentCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentCardLayout == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentName;
      TextView propertyValuationAgentName = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentName == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentPhoto;
      ImageView propertyValuationAgentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentPhoto == null) {
        break missingId;
      }

      id = R.id.propertyValuationCheckBox;
      CheckBox propertyValuationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationCheckBox == null) {
        break missingId;
      }

      // The CardView cast comes after all five lookups, so a root of another type that holds all
      // the children throws ClassCastException here rather than the missing-view error.
      return new PropertyValuationAgentCardBinding((CardView) rootView,
          propertyValuationAgentAddress, propertyValuationAgentCardLayout,
          propertyValuationAgentName, propertyValuationAgentPhoto, propertyValuationCheckBox);
    }
    // For example, if the photo is absent, the address, layout and name lookups pass, id holds
    // that view's id, and the message ends in id/propertyValuationAgentPhoto; the checkbox is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
