/*
 * Binds the views of the outlined text field layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up the edit text and its input layout
 * by id under that root, casts the root to ConstraintLayout and returns a binding holding all
 * three. If a child is missing, bind throws a NullPointerException naming that id. The fields are
 * final and are set once in the private constructor.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cytezo.android.R;

public final class LayoutOutlinedTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textFieldEditText;

  @NonNull
  public final TextInputLayout textFieldTextInputLayout;

  private LayoutOutlinedTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText textFieldEditText,
      @NonNull TextInputLayout textFieldTextInputLayout) {
    this.rootView = rootView;
    this.textFieldEditText = textFieldEditText;
    this.textFieldTextInputLayout = textFieldTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutlinedTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and stays detached from any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutlinedTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_outlined_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutlinedTextFieldBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.textFieldEditText;
      TextInputEditText textFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEditText == null) {
        break missingId;
      }

      id = R.id.textFieldTextInputLayout;
      TextInputLayout textFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTextInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutOutlinedTextFieldBinding((ConstraintLayout) rootView, textFieldEditText,
          textFieldTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
