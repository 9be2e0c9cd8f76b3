/*
 * Binds a ConstraintLayout that holds a Material TextInputLayout and a TextInputEditText, each
 * found by id. Inflation always ends in bind, which checks the edit text first and then the
 * layout, so when both are missing the exception names the edit text. Callers work with both views
 * through the public fields; this code sets no text, hints or listeners.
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

/**
 * Text field view to collect user input.
 */
public final class LayoutTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText textFieldEditText;

  @NonNull
  public final TextInputLayout textFieldTextInputLayout;

  private LayoutTextFieldBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.layout_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Storing each id before its lookup means the break carries the id of whichever view was
      // missing.
      id = R.id.textFieldEditText;

      TextInputEditText textFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (textFieldEditText == null) {
        break missingId;
      }
      id = R.id.textFieldTextInputLayout;

      // Reached only if the edit text was found; a missing input layout is reported by its own id.
      TextInputLayout textFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTextInputLayout == null) {
        break missingId;
      }

      // Both views are non-null here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new LayoutTextFieldBinding((ConstraintLayout) rootView, textFieldEditText,
          textFieldTextInputLayout);
    }
    // The failed id becomes a full resource name such as package:id/textFieldTextInputLayout in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
