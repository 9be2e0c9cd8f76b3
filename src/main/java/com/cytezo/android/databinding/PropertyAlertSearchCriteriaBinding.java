/*
 * Gives typed access to the property_alert_search_criteria layout: a ConstraintLayout root with
 * three TextViews, a Switch, a nested LinearLayout and a Button. The inflate overloads build the
 * tree and route the root to bind; bind can also wrap a view inflated elsewhere. bind resolves the
 * six children by id in declaration order, storing each id before its lookup, and hands all of
 * them to the private constructor. If any is absent it throws with the resource name of the first
 * absent one, so a binding never holds a null view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class PropertyAlertSearchCriteriaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDescriptionText;

  /**
   * Declared as android.widget.Switch, so the view at this id must be assignable to that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch alertFrequencySettingsSwitch;

  @NonNull
  public final TextView keywordsWarning;

  @NonNull
  public final TextView propertyAlertSearchCriteriaTitle;

  /**
   * A nested LinearLayout found by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout propertyAlertSearchCriteriaView;

  @NonNull
  public final Button saveSearchButton;

  private PropertyAlertSearchCriteriaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertDescriptionText, @NonNull Switch alertFrequencySettingsSwitch,
      @NonNull TextView keywordsWarning, @NonNull TextView propertyAlertSearchCriteriaTitle,
      @NonNull LinearLayout propertyAlertSearchCriteriaView, @NonNull Button saveSearchButton) {
    this.rootView = rootView;
    this.alertDescriptionText = alertDescriptionText;
    this.alertFrequencySettingsSwitch = alertFrequencySettingsSwitch;
    this.keywordsWarning = keywordsWarning;
    this.propertyAlertSearchCriteriaTitle = propertyAlertSearchCriteriaTitle;
    this.propertyAlertSearchCriteriaView = propertyAlertSearchCriteriaView;
    this.saveSearchButton = saveSearchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyAlertSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyAlertSearchCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_alert_search_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyAlertSearchCriteriaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several children are absent, only the first in this order is reported: description text,
    // switch, warning, title, criteria view, save button. A later absent view surfaces only once
    // every earlier one exists.
    missingId: {
      id = R.id.alertDescriptionText;
      TextView alertDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (alertDescriptionText == null) {
        break missingId;
      }

      id = R.id.alertFrequencySettingsSwitch;
      Switch alertFrequencySettingsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertFrequencySettingsSwitch == null) {
        break missingId;
      }

      id = R.id.keywordsWarning;
      TextView keywordsWarning = ViewBindings.findChildViewById(rootView, id);
      if (keywordsWarning == null) {
        break missingId;
      }

      id = R.id.property_alert_search_criteria_title;
      TextView propertyAlertSearchCriteriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertSearchCriteriaTitle == null) {
        break missingId;
      }

      id = R.id.property_alert_search_criteria_view;
      LinearLayout propertyAlertSearchCriteriaView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAlertSearchCriteriaView == null) {
        break missingId;
      }

      id = R.id.saveSearchButton;
      // This is the last lookup, so reaching the return below means all six views were found;
      // rootView is then cast to ConstraintLayout.
      Button saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      return new PropertyAlertSearchCriteriaBinding((ConstraintLayout) rootView, alertDescriptionText,
          alertFrequencySettingsSwitch, keywordsWarning, propertyAlertSearchCriteriaTitle,
          propertyAlertSearchCriteriaView, saveSearchButton);
    }
    // id is definitely assigned here because every break follows an assignment, which is why the
    // variable is declared outside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
