/*
 * Binds the contact_preference_row layout: a ConstraintLayout root with two text views and a
 * SwitchCompat. The container field is the root itself. inflate inflates the layout and passes it
 * to bind. bind looks up the three children by id, takes the root as the container, and throws
 * with the first missing id if any child is absent.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ContactPreferenceRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactPreferenceBody;

  @NonNull
  public final ConstraintLayout contactPreferenceContainer;

  @NonNull
  public final TextView contactPreferenceHeader;

  @NonNull
  public final SwitchCompat contactPreferenceToggle;

  private ContactPreferenceRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactPreferenceBody,
      @NonNull ConstraintLayout contactPreferenceContainer,
      @NonNull TextView contactPreferenceHeader, @NonNull SwitchCompat contactPreferenceToggle) {
    this.rootView = rootView;
    this.contactPreferenceBody = contactPreferenceBody;
    this.contactPreferenceContainer = contactPreferenceContainer;
    this.contactPreferenceHeader = contactPreferenceHeader;
    this.contactPreferenceToggle = contactPreferenceToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPreferenceRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPreferenceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row's root is returned. A supplied parent only provides its
    // layout params.
    View root = inflater.inflate(R.layout.contact_preference_row, parent, false);
    // Choosing attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPreferenceRowBinding bind(@NonNull View rootView) {
    int id;
    // Body, header and toggle are resolved in this order, and the first null breaks to the
    // exception. If the header and toggle are both absent, id holds R.id.contactPreferenceHeader
    // at the break, so only the header is named.
    missingId: {
      id = R.id.contactPreferenceBody;
      TextView contactPreferenceBody = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferenceBody == null) {
        break missingId;
      }

      // The container is not looked up: it is the root cast to ConstraintLayout, the same object
      // getRoot returns, so it is never the missing view.
      ConstraintLayout contactPreferenceContainer = (ConstraintLayout) rootView;

      id = R.id.contactPreferenceHeader;
      TextView contactPreferenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferenceHeader == null) {
        break missingId;
      }

      id = R.id.contactPreferenceToggle;
      SwitchCompat contactPreferenceToggle = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferenceToggle == null) {
        break missingId;
      }

      // The root is cast again here, which is the same cast already made for the container above.
      return new ContactPreferenceRowBinding((ConstraintLayout) rootView, contactPreferenceBody,
          contactPreferenceContainer, contactPreferenceHeader, contactPreferenceToggle);
    }
    // Maps the id that failed to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
