/*
 * Holds typed references to the views of the kanso_dropdown_row layout, which has the same view
 * set as dropdown_row: a ConstraintLayout root with a divider, label, panel, selection text and
 * Dropdown. inflate builds the layout and defers to bind, which finds the five children by id in
 * order and throws on the first one absent. dropdownRowContainer and the root are one view.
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

public final class KansoDropdownRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dropdownDivider;

  /**
   * Assigned from the root by a cast, so it equals getRoot rather than being a separate child.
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

  private KansoDropdownRowBinding(@NonNull ConstraintLayout rootView,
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
  public static KansoDropdownRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind receives the layout root instead of parent. A true
   * attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static KansoDropdownRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kanso_dropdown_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KansoDropdownRowBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // Each null result breaks out with id holding the view that failed, which the lines after the
    // block turn into a message.
    missingId: {
      id = R.id.dropdownDivider;
      View dropdownDivider = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDivider == null) {
        break missingId;
      }

      // The root type is checked here by the cast: a root that is not a ConstraintLayout throws
      // ClassCastException once the divider lookup has passed.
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

      return new KansoDropdownRowBinding((ConstraintLayout) rootView, dropdownDivider,
          dropdownRowContainer, dropdownRowLabel, dropdownRowPanel, dropdownRowSelection,
          dropdownRowSpinner);
    }
    // For example, if only dropdownRowSpinner is absent, the four earlier lookups succeed, id
    // holds that view's id, and the message ends in id/dropdownRowSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
