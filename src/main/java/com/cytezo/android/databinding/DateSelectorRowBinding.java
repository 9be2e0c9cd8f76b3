/*
 * Binds the date_selector_row layout, a LinearLayout root, to its divider, error message, panel
 * and selection text. inflate produces the root, and bind looks up the four ids in turn. bind
 * stops at the first missing id with a NullPointerException that names it; otherwise the private
 * constructor stores the found views.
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

/**
 * Typed references to the views of the date_selector_row layout.
 */
public final class DateSelectorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View dateSelectorDivider;

  @NonNull
  public final TextView dateSelectorErrorMessage;

  /**
   * Found by id below the root, so it is a separate LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout dateSelectorPanel;

  @NonNull
  public final TextView dateSelectorSelection;

  private DateSelectorRowBinding(@NonNull LinearLayout rootView, @NonNull View dateSelectorDivider,
      @NonNull TextView dateSelectorErrorMessage, @NonNull LinearLayout dateSelectorPanel,
      @NonNull TextView dateSelectorSelection) {
    this.rootView = rootView;
    this.dateSelectorDivider = dateSelectorDivider;
    this.dateSelectorErrorMessage = dateSelectorErrorMessage;
    this.dateSelectorPanel = dateSelectorPanel;
    this.dateSelectorSelection = dateSelectorSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the result is always the row's root; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.date_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectorRowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path after the block reads. It
    // therefore names the first of the four ids that is missing: dateSelectorPanel when both it
    // and dateSelectorSelection are absent.
    int id;
    missingId: {
      id = R.id.dateSelectorDivider;
      View dateSelectorDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorDivider == null) {
        break missingId;
      }

      id = R.id.dateSelectorErrorMessage;
      TextView dateSelectorErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorErrorMessage == null) {
        break missingId;
      }

      id = R.id.dateSelectorPanel;
      LinearLayout dateSelectorPanel = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorPanel == null) {
        break missingId;
      }

      id = R.id.dateSelectorSelection;
      TextView dateSelectorSelection = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorSelection == null) {
        break missingId;
      }

      return new DateSelectorRowBinding((LinearLayout) rootView, dateSelectorDivider,
          dateSelectorErrorMessage, dateSelectorPanel, dateSelectorSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
