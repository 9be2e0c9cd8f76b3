/*
 * Wraps the inflated activity_property_valuation_agent layout and keeps direct references to nine
 * of its child views, so callers need no repeated findViewById calls. Both inflate overloads turn
 * the layout resource into a view tree and pass it to bind. bind looks up every child by id, stops
 * at the first one that is absent, and only calls the private constructor once all are found. All
 * fields are final and set once, so a binding always belongs to the tree it was built from, and a
 * new tree needs a new inflate or bind.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ActivityPropertyValuationAgentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its concrete FrameLayout
   * type, for example to pass to setContentView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView legalDisclaimer;

  @NonNull
  public final TextView propertyValuationAgentAddress;

  @NonNull
  public final ConstraintLayout propertyValuationAgentLayout;

  @NonNull
  public final RecyclerView propertyValuationAgentList;

  @NonNull
  public final ProgressBar propertyValuationAgentLoadingProgress;

  @NonNull
  public final TextView propertyValuationAgentName;

  @NonNull
  public final ProgressBar propertyValuationAgentProgress;

  @NonNull
  public final TextView propertyValuationAgentTitle;

  @NonNull
  public final Button propertyValuationContinueButton;

  private ActivityPropertyValuationAgentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView legalDisclaimer, @NonNull TextView propertyValuationAgentAddress,
      @NonNull ConstraintLayout propertyValuationAgentLayout,
      @NonNull RecyclerView propertyValuationAgentList,
      @NonNull ProgressBar propertyValuationAgentLoadingProgress,
      @NonNull TextView propertyValuationAgentName,
      @NonNull ProgressBar propertyValuationAgentProgress,
      @NonNull TextView propertyValuationAgentTitle,
      @NonNull Button propertyValuationContinueButton) {
    this.rootView = rootView;
    this.legalDisclaimer = legalDisclaimer;
    this.propertyValuationAgentAddress = propertyValuationAgentAddress;
    this.propertyValuationAgentLayout = propertyValuationAgentLayout;
    this.propertyValuationAgentList = propertyValuationAgentList;
    this.propertyValuationAgentLoadingProgress = propertyValuationAgentLoadingProgress;
    this.propertyValuationAgentName = propertyValuationAgentName;
    this.propertyValuationAgentProgress = propertyValuationAgentProgress;
    this.propertyValuationAgentTitle = propertyValuationAgentTitle;
    this.propertyValuationContinueButton = propertyValuationContinueButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyValuationAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyValuationAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. A given parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_property_valuation_agent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyValuationAgentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a failed lookup the code below the block knows
    // which id to report.
    int id;
    // Any lookup that returns null breaks out of this labeled block, which skips the constructor
    // and falls through to the exception. Reaching the return means all nine views were found.
    // Views are checked in the order below, so only the first missing one is named: if
    // legalDisclaimer is found but propertyValuationAgentAddress is not, id still holds
    // R.id.propertyValuationAgentAddress at the break.
    missingId: {
      id = R.id.legalDisclaimer;
      CardView legalDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclaimer == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentAddress;
      TextView propertyValuationAgentAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentAddress == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentLayout;
      ConstraintLayout propertyValuationAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentLayout == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentList;
      RecyclerView propertyValuationAgentList = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentList == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentLoadingProgress;
      ProgressBar propertyValuationAgentLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentLoadingProgress == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentName;
      TextView propertyValuationAgentName = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentName == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentProgress;
      ProgressBar propertyValuationAgentProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentProgress == null) {
        break missingId;
      }

      id = R.id.propertyValuationAgentTitle;
      TextView propertyValuationAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAgentTitle == null) {
        break missingId;
      }

      id = R.id.propertyValuationContinueButton;
      Button propertyValuationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationContinueButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityPropertyValuationAgentBinding((FrameLayout) rootView, legalDisclaimer,
          propertyValuationAgentAddress, propertyValuationAgentLayout, propertyValuationAgentList,
          propertyValuationAgentLoadingProgress, propertyValuationAgentName,
          propertyValuationAgentProgress, propertyValuationAgentTitle,
          propertyValuationContinueButton);
    }
    // Turns the numeric id into its resource name, so the message names the view that is missing
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
