/*
 * Binds the password hint layout's three TextViews and its LinearLayout root to typed final
 * fields. inflate inflates the layout and passes its root to bind. bind finds each hint by id, in
 * a fixed order, and builds the binding only when all three are present. The first id that is not
 * found ends in a NullPointerException carrying that id's resource name.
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

public final class PasswordValidationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passwordHintCharacters;

  @NonNull
  public final TextView passwordHintNumber;

  @NonNull
  public final TextView passwordHintUppercase;

  private PasswordValidationViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView passwordHintCharacters, @NonNull TextView passwordHintNumber,
      @NonNull TextView passwordHintUppercase) {
    this.rootView = rootView;
    this.passwordHintCharacters = passwordHintCharacters;
    this.passwordHintNumber = passwordHintNumber;
    this.passwordHintUppercase = passwordHintUppercase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, because attachToRoot is false. The manual
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.password_validation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidationViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    // Lookups run in field order: characters, then number, then uppercase. If the number and
    // uppercase hints are both absent, id still holds passwordHintNumber when the break happens,
    // so that name is the one reported.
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

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new PasswordValidationViewBinding((LinearLayout) rootView, passwordHintCharacters,
          passwordHintNumber, passwordHintUppercase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
