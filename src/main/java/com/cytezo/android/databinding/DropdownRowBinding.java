/*
 * Holds typed references to the views of the dropdown_row layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the layout and pass its root to bind; callers
 * with an existing root call bind directly. bind looks up five child views by id in a fixed order
 * and stops at the first one that is absent. The root and dropdownRowContainer are the same view
 * object.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.dropdown.Dropdown;

public final class DropdownRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dropdownDivider;

  /**
   * Filled by casting the root itself, not by an id lookup, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout dropdownRowContainer;

  @NonNull
  public final TextView dropdownRowLabel;

  @NonNull
  public final RelativeLayout dropdownRowPanel;

  @NonNull
  public final TextView dropdownRowSelection;

  @NonNull
  public final Dropdown dropdownRowSpinner;

  private DropdownRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dropdownDivider, @NonNull ConstraintLayout dropdownRowContainer,
      @NonNull TextView dropdownRowLabel, @NonNull RelativeLayout dropdownRowPanel,
      @NonNull TextView dropdownRowSelection, @NonNull Dropdown dropdownRowSpinner) {
    this.rootView = rootView;
    this.dropdownDivider = dropdownDivider;
    this.dropdownRowContainer = dropdownRowContainer;
    this.dropdownRowLabel = dropdownRowLabel;
    this.dropdownRowPanel = dropdownRowPanel;
    this.dropdownRowSelection = dropdownRowSelection;
    this.dropdownRowSpinner = dropdownRowSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout's own root rather than parent,
   * which bind needs. Attaching then happens through addView, so parent must be non-null whenever
   * attachToParent is true, or a NullPointerException is thrown.
   */
  @NonNull
  public static DropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownRowBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // A null lookup breaks out of this block with id still set to that view, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.dropdownDivider;
      View dropdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDivider == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the divider is
      // found but before the remaining ids are checked.
      ConstraintLayout dropdownRowContainer = (ConstraintLayout) rootView;

      id = R.id.dropdownRowLabel;
      TextView dropdownRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRowLabel == null) {
        break missingId;
      }

      id = R.id.dropdownRowPanel;
      RelativeLayout dropdownRowPanel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRowPanel == null) {
        break missingId;
      }

      id = R.id.dropdownRowSelection;
      TextView dropdownRowSelection = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRowSelection == null) {
        break missingId;
      }

      id = R.id.dropdownRowSpinner;
      Dropdown dropdownRowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRowSpinner == null) {
        break missingId;
      }

      return new DropdownRowBinding((ConstraintLayout) rootView, dropdownDivider,
          dropdownRowContainer, dropdownRowLabel, dropdownRowPanel, dropdownRowSelection,
          dropdownRowSpinner);
    }
    // getResourceName gives the full resource name, so a missing label yields a message ending in
    // id/dropdownRowLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
