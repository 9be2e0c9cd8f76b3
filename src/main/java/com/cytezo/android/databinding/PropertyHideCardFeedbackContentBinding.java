/*
 * Binds the property_hide_card_feedback_content layout, a LinearLayout root with six TextViews for
 * feedback choices: location not suitable, misdescribed, not available, not suitable, other and
 * overpriced. inflate creates the tree and calls bind. bind resolves each choice by id and keeps
 * them in final fields, so callers can attach a handler to each option without searching again.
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

public final class PropertyHideCardFeedbackContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six feedback fields are all TextViews and all required. bind throws rather than leaving
   * any of them unset.
   */
  @NonNull
  public final TextView hiddenPropertyFeedbackLocationNotSuitable;

  @NonNull
  public final TextView hiddenPropertyFeedbackMisDescribed;

  @NonNull
  public final TextView hiddenPropertyFeedbackNotAvailable;

  @NonNull
  public final TextView hiddenPropertyFeedbackNotSuitable;

  @NonNull
  public final TextView hiddenPropertyFeedbackOther;

  @NonNull
  public final TextView hiddenPropertyFeedbackOverpriced;

  private PropertyHideCardFeedbackContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hiddenPropertyFeedbackLocationNotSuitable,
      @NonNull TextView hiddenPropertyFeedbackMisDescribed,
      @NonNull TextView hiddenPropertyFeedbackNotAvailable,
      @NonNull TextView hiddenPropertyFeedbackNotSuitable,
      @NonNull TextView hiddenPropertyFeedbackOther,
      @NonNull TextView hiddenPropertyFeedbackOverpriced) {
    this.rootView = rootView;
    this.hiddenPropertyFeedbackLocationNotSuitable = hiddenPropertyFeedbackLocationNotSuitable;
    this.hiddenPropertyFeedbackMisDescribed = hiddenPropertyFeedbackMisDescribed;
    this.hiddenPropertyFeedbackNotAvailable = hiddenPropertyFeedbackNotAvailable;
    this.hiddenPropertyFeedbackNotSuitable = hiddenPropertyFeedbackNotSuitable;
    this.hiddenPropertyFeedbackOther = hiddenPropertyFeedbackOther;
    this.hiddenPropertyFeedbackOverpriced = hiddenPropertyFeedbackOverpriced;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyHideCardFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHideCardFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added just when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.property_hide_card_feedback_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHideCardFeedbackContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first one that returns null ends the block with id naming
    // it.
    missingId: {
      id = R.id.hidden_property_feedback_location_not_suitable;
      TextView hiddenPropertyFeedbackLocationNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackLocationNotSuitable == null) {
        break missingId;
      }

      // This resource id mixes camel case with underscores, unlike the others, but the Java field
      // still follows the common camel-case form.
      id = R.id.hidden_property_feedback_misDescribed;
      TextView hiddenPropertyFeedbackMisDescribed = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackMisDescribed == null) {
        break missingId;
      }

      id = R.id.hidden_property_feedback_not_available;
      TextView hiddenPropertyFeedbackNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackNotAvailable == null) {
        break missingId;
      }

      id = R.id.hidden_property_feedback_not_suitable;
      TextView hiddenPropertyFeedbackNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackNotSuitable == null) {
        break missingId;
      }

      id = R.id.hidden_property_feedback_other;
      TextView hiddenPropertyFeedbackOther = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackOther == null) {
        break missingId;
      }

      id = R.id.hidden_property_feedback_overpriced;
      TextView hiddenPropertyFeedbackOverpriced = ViewBindings.findChildViewById(rootView, id);
      if (hiddenPropertyFeedbackOverpriced == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast to LinearLayout
      // throws if the root is another type.
      return new PropertyHideCardFeedbackContentBinding((LinearLayout) rootView,
          hiddenPropertyFeedbackLocationNotSuitable, hiddenPropertyFeedbackMisDescribed,
          hiddenPropertyFeedbackNotAvailable, hiddenPropertyFeedbackNotSuitable,
          hiddenPropertyFeedbackOther, hiddenPropertyFeedbackOverpriced);
    }
    // The exception names the first feedback option whose id could not be found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
