/*
 * Wraps the dropdown_spinner_row_selection layout, whose root is one TextView and has no child
 * views to find. Both inflate overloads end in bind, which casts that root, so rootView and
 * spinnerRow name one and the same TextView.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;

public final class DropdownSpinnerRowSelectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerRow;

  private DropdownSpinnerRowSelectionBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerRow) {
    this.rootView = rootView;
    this.spinnerRow = spinnerRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownSpinnerRowSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownSpinnerRowSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the TextView rather than parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dropdown_spinner_row_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownSpinnerRowSelectionBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView; a root of another view type fails at the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView spinnerRow = (TextView) rootView;

    return new DropdownSpinnerRowSelectionBinding((TextView) rootView, spinnerRow);
  }
}
