/*
 * Binds the activity_property_valuation_postcode layout, whose root is a ConstraintLayout, and
 * holds five of its child views: a progress bar, a button, two text views and a PostcodeTextField.
 * The inflate overloads inflate the layout and pass it to bind. bind finds each child by id and
 * builds the binding only when all five exist, and otherwise throws with the first missing id. The
 * fields are final references into that one tree.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.formfields.PostcodeTextField;

public final class ActivityPropertyValuationPostcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar propertyValuationAddressPickerProgress;

  @NonNull
  public final Button propertyValuationContinueButton;

  @NonNull
  public final TextView propertyValuationDescriptionText;

  @NonNull
  public final PostcodeTextField propertyValuationPostcodeTextField;

  @NonNull
  public final TextView propertyValuationTitle;

  private ActivityPropertyValuationPostcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar propertyValuationAddressPickerProgress,
      @NonNull Button propertyValuationContinueButton,
      @NonNull TextView propertyValuationDescriptionText,
      @NonNull PostcodeTextField propertyValuationPostcodeTextField,
      @NonNull TextView propertyValuationTitle) {
    this.rootView = rootView;
    this.propertyValuationAddressPickerProgress = propertyValuationAddressPickerProgress;
    this.propertyValuationContinueButton = propertyValuationContinueButton;
    this.propertyValuationDescriptionText = propertyValuationDescriptionText;
    this.propertyValuationPostcodeTextField = propertyValuationPostcodeTextField;
    this.propertyValuationTitle = propertyValuationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyValuationPostcodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyValuationPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent. A supplied
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_property_valuation_postcode, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyValuationPostcodeBinding bind(@NonNull View rootView) {
    // Remembers which id is being resolved, for the error message if a lookup fails.
    int id;
    // Lookups run in the order below and break out of the block at the first null. For example, a
    // missing propertyValuationDescriptionText leaves id at R.id.propertyValuationDescriptionText,
    // and the two later lookups are never made.
    missingId: {
      id = R.id.propertyValuationAddressPickerProgress;
      ProgressBar propertyValuationAddressPickerProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAddressPickerProgress == null) {
        break missingId;
      }

      id = R.id.propertyValuationContinueButton;
      Button propertyValuationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationContinueButton == null) {
        break missingId;
      }

      id = R.id.propertyValuationDescriptionText;
      TextView propertyValuationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationDescriptionText == null) {
        break missingId;
      }

      id = R.id.propertyValuationPostcodeTextField;
      PostcodeTextField propertyValuationPostcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationPostcodeTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationTitle;
      TextView propertyValuationTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationTitle == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityPropertyValuationPostcodeBinding((ConstraintLayout) rootView,
          propertyValuationAddressPickerProgress, propertyValuationContinueButton,
          propertyValuationDescriptionText, propertyValuationPostcodeTextField,
          propertyValuationTitle);
    }
    // Resolves the numeric id to its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
