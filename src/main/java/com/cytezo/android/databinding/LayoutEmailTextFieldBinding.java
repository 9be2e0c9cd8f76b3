/*
 * Binds a layout whose root view is a TextField and exposes that same view twice, as the root and
 * as emailTextField. There is no child lookup, so bind only guards against null and casts.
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

public final class LayoutEmailTextFieldBinding implements ViewBinding {
  @NonNull
  private final TextField rootView;

  /**
   * TextField view to capture email.
   */
  @NonNull
  public final TextField emailTextField;

  private LayoutEmailTextFieldBinding(@NonNull TextField rootView,
      @NonNull TextField emailTextField) {
    this.rootView = rootView;
    this.emailTextField = emailTextField;
  }

  @Override
  @NonNull
  public TextField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is left to addView so that bind gets the
    // TextField itself.
    View root = inflater.inflate(R.layout.layout_email_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailTextFieldBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, because casting null
    // does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root itself becomes the field; a root that is not a TextField fails here with
    // ClassCastException.
    TextField emailTextField = (TextField) rootView;

    // Both arguments are the same object, so emailTextField and getRoot() always refer to one
    // view.
    return new LayoutEmailTextFieldBinding((TextField) rootView, emailTextField);
  }
}
