/*
 * Wraps the spinner_row layout, whose root is a single TextView, so callers reach the row through
 * getRoot or spinnerRow. Both fields hold the same view, and every inflate path ends in bind.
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

public final class SpinnerRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerRow;

  private SpinnerRowBinding(@NonNull TextView rootView, @NonNull TextView spinnerRow) {
    this.rootView = rootView;
    this.spinnerRow = spinnerRow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the row itself rather than the
    // parent, so bind receives the TextView. A given parent still supplies layout parameters.
    // Passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row is its own root, so no child lookup is needed. The cast throws ClassCastException if
    // the view is not a TextView.
    TextView spinnerRow = (TextView) rootView;

    return new SpinnerRowBinding((TextView) rootView, spinnerRow);
  }
}
