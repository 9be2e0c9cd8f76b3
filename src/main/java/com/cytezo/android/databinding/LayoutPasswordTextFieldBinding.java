/*
 * Maps the password text field layout to one TextField and three hint TextViews under a
 * ConstraintLayout root. inflate builds the tree from R.layout.layout_password_text_field and
 * delegates to bind, which finds the four ids in order and stops at the first absent one.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;

public final class LayoutPasswordTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passwordHintCharacters;

  @NonNull
  public final TextView passwordHintNumber;

  @NonNull
  public final TextView passwordHintUppercase;

  /**
   * The view under R.id.passwordTextField must be a TextField or a subclass, because the lookup
   * result is cast to that type on assignment.
   */
  @NonNull
  public final TextField passwordTextField;

  private LayoutPasswordTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passwordHintCharacters, @NonNull TextView passwordHintNumber,
      @NonNull TextView passwordHintUppercase, @NonNull TextField passwordTextField) {
    this.rootView = rootView;
    this.passwordHintCharacters = passwordHintCharacters;
    this.passwordHintNumber = passwordHintNumber;
    this.passwordHintUppercase = passwordHintUppercase;
    this.passwordTextField = passwordTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is left to the explicit addView
    // below, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_password_text_field, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root; any other root class fails the cast, and
   * only after all four lookups succeed.
   */
  @NonNull
  public static LayoutPasswordTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.passwordHintCharacters;
      TextView passwordHintCharacters = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintCharacters == null) {
        break missingId;
      }

      id = R.id.passwordHintNumber;
      TextView passwordHintNumber = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintNumber == null) {
        break missingId;
      }

      id = R.id.passwordHintUppercase;
      TextView passwordHintUppercase = ViewBindings.findChildViewById(rootView, id);
      if (passwordHintUppercase == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      TextField passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      return new LayoutPasswordTextFieldBinding((ConstraintLayout) rootView,
          passwordHintCharacters, passwordHintNumber, passwordHintUppercase, passwordTextField);
    }
    // id is the first id not found. For example, when passwordHintNumber is missing the message
    // ends in id/passwordHintNumber, and passwordHintUppercase is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
