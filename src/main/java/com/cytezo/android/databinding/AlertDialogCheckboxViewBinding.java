/*
 * Wraps the inflated checkbox dialog layout, whose root is a FrameLayout, and exposes that root
 * and the CheckBox found beneath it. Both inflate overloads end in bind, which is the one place
 * that looks up the child and builds the object, so a view inflated elsewhere can be passed to
 * bind directly. A failed lookup surfaces as a NullPointerException naming the missing id, never
 * as a null field.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Native binding class for the {@code alert_dialog_checkbox_view} layout file.
 */
public final class AlertDialogCheckboxViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkboxCheckbox;

  private AlertDialogCheckboxViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox checkboxCheckbox) {
    this.rootView = rootView;
    this.checkboxCheckbox = checkboxCheckbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and comes back
    // detached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params; attaching is done separately by addView so that bind receives the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.alert_dialog_checkbox_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCheckboxViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_checkbox;

      CheckBox checkboxCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheckbox != null) {
        // The cast requires the root to be a FrameLayout; any other root type fails with
        // ClassCastException.
        return new AlertDialogCheckboxViewBinding((FrameLayout) rootView, checkboxCheckbox);
      }
      break missingId;
    }
    // getResourceName gives a full name in the form package:id/checkbox_checkbox, so the message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
