/*
 * Binds a layout made of a single TextField, which serves both as the root and as
 * lastNameTextField. bind checks for null and casts; the inflate overloads inflate detached,
 * attach on request and then call bind.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;

public final class LayoutLastNameTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  /**
   * TextField view to capture last name.
   */
  @NonNull
  public final TextField lastNameTextField;

  private LayoutLastNameTextFieldBinding(@NonNull TextField rootView,
      @NonNull TextField lastNameTextField) {
    this.rootView = rootView;
    this.lastNameTextField = lastNameTextField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastNameTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastNameTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.layout_last_name_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastNameTextFieldBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than being stored, since casting
    // null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself is the field, and must be a TextField or the cast throws.
    TextField lastNameTextField = (TextField) rootView;

    // One object fills both slots, so lastNameTextField always equals getRoot().
    return new LayoutLastNameTextFieldBinding((TextField) rootView, lastNameTextField);
  }
}
