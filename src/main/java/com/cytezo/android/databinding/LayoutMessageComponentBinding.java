/*
 * Binds the message component layout: a ConstraintLayout holding a clear button, a message
 * EditText, an error divider, an error icon, error text and a salutation label. bind resolves all
 * six by id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. Both inflate overloads funnel into bind, and the public fields are
 * how callers wire up text entry, clearing and error display; this code attaches no listeners and
 * holds no state beyond the views.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class LayoutMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton clearMessageButton;

  @NonNull
  public final EditText messageEditText;

  @NonNull
  public final View messageErrorDivider;

  @NonNull
  public final ImageView messageErrorIcon;

  @NonNull
  public final TextView messageErrorText;

  @NonNull
  public final TextView salutationLabel;

  private LayoutMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearMessageButton, @NonNull EditText messageEditText,
      @NonNull View messageErrorDivider, @NonNull ImageView messageErrorIcon,
      @NonNull TextView messageErrorText, @NonNull TextView salutationLabel) {
    this.rootView = rootView;
    this.clearMessageButton = clearMessageButton;
    this.messageEditText = messageEditText;
    this.messageErrorDivider = messageErrorDivider;
    this.messageErrorIcon = messageErrorIcon;
    this.messageErrorText = messageErrorText;
    this.salutationLabel = salutationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the separate addView keeps the layout root as what
    // bind receives.
    View root = inflater.inflate(R.layout.layout_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both
      // messageErrorIcon and salutationLabel absent, the break happens at messageErrorIcon, so
      // only that name appears.
      id = R.id.clearMessageButton;

      ImageButton clearMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageButton == null) {
        break missingId;
      }
      id = R.id.messageEditText;

      EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }
      id = R.id.messageErrorDivider;

      // Declared as a plain View, so a view of any type with this id is accepted.
      View messageErrorDivider = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorDivider == null) {
        break missingId;
      }
      id = R.id.messageErrorIcon;

      ImageView messageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorIcon == null) {
        break missingId;
      }
      id = R.id.messageErrorText;

      TextView messageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (messageErrorText == null) {
        break missingId;
      }
      id = R.id.salutationLabel;

      TextView salutationLabel = ViewBindings.findChildViewById(rootView, id);
      if (salutationLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new LayoutMessageComponentBinding((ConstraintLayout) rootView, clearMessageButton,
          messageEditText, messageErrorDivider, messageErrorIcon, messageErrorText, salutationLabel);
    }
    // id still holds the failed lookup's value, turned into a full name such as
    // package:id/messageErrorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
