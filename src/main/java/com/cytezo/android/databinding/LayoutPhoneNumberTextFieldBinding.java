/*
 * Binds a layout whose root is a TextField and returns that single view both as the root and as
 * telephoneNumberTextField. No child is looked up, so bind does only a null check and a cast; the
 * inflate overloads feed into it after inflating.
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

public final class LayoutPhoneNumberTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  /**
   * TextField view to capture phone number.
   */
  @NonNull
  public final TextField telephoneNumberTextField;

  private LayoutPhoneNumberTextFieldBinding(@NonNull TextField rootView,
      @NonNull TextField telephoneNumberTextField) {
    this.rootView = rootView;
    this.telephoneNumberTextField = telephoneNumberTextField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached and lacks container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone; addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_phone_number_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberTextFieldBinding bind(@NonNull View rootView) {
    // A null root would survive the casts below and be stored, so it is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the field itself; a root of another type fails with ClassCastException.
    TextField telephoneNumberTextField = (TextField) rootView;

    // Passing one reference twice keeps telephoneNumberTextField and getRoot() the same view.
    return new LayoutPhoneNumberTextFieldBinding((TextField) rootView, telephoneNumberTextField);
  }
}
