/*
 * Binds a layout whose root is a TextField and hands that one view out both as the root and as
 * firstNameTextField. With no children to find, bind reduces to a null check and a cast, and both
 * inflate overloads end there.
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

public final class LayoutFirstNameTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  /**
   * TextField view to capture first name.
   */
  @NonNull
  public final TextField firstNameTextField;

  private LayoutFirstNameTextFieldBinding(@NonNull TextField rootView,
      @NonNull TextField firstNameTextField) {
    this.rootView = rootView;
    this.firstNameTextField = firstNameTextField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstNameTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstNameTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false uses the parent only for layout params; addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.layout_first_name_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstNameTextFieldBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the casts below would otherwise let through and store.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The field is the root view, not a child; a non-TextField root throws ClassCastException.
    TextField firstNameTextField = (TextField) rootView;

    // Passing the same reference twice keeps firstNameTextField identical to the root.
    return new LayoutFirstNameTextFieldBinding((TextField) rootView, firstNameTextField);
  }
}
