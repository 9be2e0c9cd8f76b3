/*
 * Binds a ConstraintLayout that contains a TextField child with id postcodeTextField. Here the
 * TextField is a child rather than the root, as it is in the name, email and phone bindings, so
 * bind must look it up and throws if it is missing. Both inflate overloads end in bind after
 * inflating.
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

import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;

/**
 * TextField view to capture postcode.
 */
public final class LayoutPostcodeTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextField postcodeTextField;

  private LayoutPostcodeTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextField postcodeTextField) {
    this.rootView = rootView;
    this.postcodeTextField = postcodeTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostcodeTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostcodeTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView so that bind gets the
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_postcode_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostcodeTextFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.postcodeTextField;

      // A null result, when the id is absent beneath the root, sends control to the exception
      // below.
      TextField postcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (postcodeTextField == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new LayoutPostcodeTextFieldBinding((ConstraintLayout) rootView, postcodeTextField);
    }
    // The id is resolved to a full name such as package:id/postcodeTextField for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
