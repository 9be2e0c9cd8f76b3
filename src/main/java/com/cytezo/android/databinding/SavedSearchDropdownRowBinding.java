/*
 * Wraps the saved-search dropdown row layout, a constraint layout root holding a divider, a label,
 * a panel, a selection text and a Dropdown spinner. The inflate methods inflate the layout and
 * pass the root to bind. bind looks each child up by ID in order and returns a binding with every
 * field non-null, or throws, naming the first missing ID. The container field is the root itself
 * and needs no lookup.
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

public final class SavedSearchDropdownRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View dropdownDivider;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout dropdownRowContainer;

  @NonNull
  public final TextView dropdownRowLabel;

  @NonNull
  public final RelativeLayout dropdownRowPanel;

  @NonNull
  public final TextView dropdownRowSelection;

  /**
   * Dropdown is the app's own view class; a view of another class at this ID fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final Dropdown dropdownRowSpinner;

  private SavedSearchDropdownRowBinding(@NonNull ConstraintLayout rootView,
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
  public static SavedSearchDropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_search_dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchDropdownRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // id is set before every search, so a break reports the first absent view. For example, with
    // the divider and label present but no panel, the message names dropdownRowPanel, and the
    // selection and spinner are never searched.
    missingId: {
      id = R.id.dropdownDivider;
      View dropdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDivider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException rather than the
      // missing-view error.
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

      return new SavedSearchDropdownRowBinding((ConstraintLayout) rootView, dropdownDivider,
          dropdownRowContainer, dropdownRowLabel, dropdownRowPanel, dropdownRowSelection,
          dropdownRowSpinner);
    }
    // getResourceName maps the numeric ID to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
