/*
 * Binds the contact_agent_form_phone layout, a FrameLayout root wrapping one ClearableEditText, to
 * typed fields for phone entry. Both inflate overloads funnel into bind, which looks up the text
 * view and fails with a named error if it is absent. A returned binding therefore always holds a
 * non-null root and text view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.utils.view.ClearableEditText;

public final class ContactAgentFormPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout again, not a child; bind passes the same cast root for both.
   */
  @NonNull
  public final FrameLayout contactAgentPhoneField;

  @NonNull
  public final ClearableEditText contactAgentPhoneText;

  private ContactAgentFormPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactAgentPhoneField,
      @NonNull ClearableEditText contactAgentPhoneText) {
    this.rootView = rootView;
    this.contactAgentPhoneField = contactAgentPhoneField;
    this.contactAgentPhoneText = contactAgentPhoneText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentFormPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout params without adding the view;
    // addView below does the attaching, and calling it with a null parent would throw.
    View root = inflater.inflate(R.layout.contact_agent_form_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Breaking out of this block bypasses the return, leaving id set to the lookup that failed for
    // the message below.
    missingId: {
      id = R.id.contact_agent_phone_text;
      ClearableEditText contactAgentPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentPhoneText == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails here with ClassCastException rather than
      // the missing-view error.
      FrameLayout contactAgentPhoneField = (FrameLayout) rootView;

      return new ContactAgentFormPhoneBinding((FrameLayout) rootView, contactAgentPhoneField,
          contactAgentPhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
