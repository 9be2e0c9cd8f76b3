/*
 * Binds the dropdown_range_row layout: a ConstraintLayout root with a label plus a "from" side and
 * a "to" side. Each side has a panel, a selection TextView and a Dropdown. Both inflate overloads
 * inflate unattached and then call bind. bind looks up seven children in a fixed order and stops
 * at the first one missing. For example, if only the label and the to-spinner are absent, the
 * error names just the label. Otherwise it builds the binding with every field set.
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

public final class DropdownRangeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dropdownRangeRowContainer;

  /**
   * The from-side fields and the to-side fields follow the same pattern, one set per end of the
   * range.
   */
  @NonNull
  public final RelativeLayout dropdownRangeRowFromPanel;

  @NonNull
  public final TextView dropdownRangeRowFromSelection;

  @NonNull
  public final Dropdown dropdownRangeRowFromSpinner;

  @NonNull
  public final TextView dropdownRangeRowLabel;

  @NonNull
  public final RelativeLayout dropdownRangeRowToPanel;

  @NonNull
  public final TextView dropdownRangeRowToSelection;

  @NonNull
  public final Dropdown dropdownRangeRowToSpinner;

  /**
   * Private: instances come only from bind, after every child lookup has succeeded.
   */
  private DropdownRangeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dropdownRangeRowContainer,
      @NonNull RelativeLayout dropdownRangeRowFromPanel,
      @NonNull TextView dropdownRangeRowFromSelection,
      @NonNull Dropdown dropdownRangeRowFromSpinner, @NonNull TextView dropdownRangeRowLabel,
      @NonNull RelativeLayout dropdownRangeRowToPanel,
      @NonNull TextView dropdownRangeRowToSelection,
      @NonNull Dropdown dropdownRangeRowToSpinner) {
    this.rootView = rootView;
    this.dropdownRangeRowContainer = dropdownRangeRowContainer;
    this.dropdownRangeRowFromPanel = dropdownRangeRowFromPanel;
    this.dropdownRangeRowFromSelection = dropdownRangeRowFromSelection;
    this.dropdownRangeRowFromSpinner = dropdownRangeRowFromSpinner;
    this.dropdownRangeRowLabel = dropdownRangeRowLabel;
    this.dropdownRangeRowToPanel = dropdownRangeRowToPanel;
    this.dropdownRangeRowToSelection = dropdownRangeRowToSelection;
    this.dropdownRangeRowToSpinner = dropdownRangeRowToSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownRangeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownRangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given. The parent only shapes layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dropdown_range_row, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownRangeRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout dropdownRangeRowContainer = (ConstraintLayout) rootView;

      // Each step sets id before its lookup, so a break leaves the id of the view that was not
      // found.
      id = R.id.dropdownRangeRowFromPanel;
      RelativeLayout dropdownRangeRowFromPanel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowFromPanel == null) {
        break missingId;
      }

      id = R.id.dropdownRangeRowFromSelection;
      TextView dropdownRangeRowFromSelection = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowFromSelection == null) {
        break missingId;
      }

      id = R.id.dropdownRangeRowFromSpinner;
      // The lookup returns the Dropdown type at the call site, so a child with this id of another
      // view class would fail there with ClassCastException.
      Dropdown dropdownRangeRowFromSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowFromSpinner == null) {
        break missingId;
      }

      id = R.id.dropdownRangeRowLabel;
      TextView dropdownRangeRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowLabel == null) {
        break missingId;
      }

      id = R.id.dropdownRangeRowToPanel;
      RelativeLayout dropdownRangeRowToPanel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowToPanel == null) {
        break missingId;
      }

      id = R.id.dropdownRangeRowToSelection;
      TextView dropdownRangeRowToSelection = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowToSelection == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all seven children were found.
      id = R.id.dropdownRangeRowToSpinner;
      Dropdown dropdownRangeRowToSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropdownRangeRowToSpinner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the container, because both fields
      // refer to the same view.
      return new DropdownRangeRowBinding((ConstraintLayout) rootView, dropdownRangeRowContainer,
          dropdownRangeRowFromPanel, dropdownRangeRowFromSelection, dropdownRangeRowFromSpinner,
          dropdownRangeRowLabel, dropdownRangeRowToPanel, dropdownRangeRowToSelection,
          dropdownRangeRowToSpinner);
    }
    // Only the first missing id is reported. Later children are never checked once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
