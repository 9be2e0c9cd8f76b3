/*
 * Binds the contact_agent_to layout, a LinearLayout root containing two TextViews, one a label and
 * one a value field. Inflation through either overload ends in bind, which checks each child in
 * turn and stops at the first one absent. Only when both are found is the binding built, with the
 * root cast to LinearLayout.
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

public final class ContactAgentToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactAgentToField;

  /**
   * Found by its own id under the root, unlike the form bindings whose field is the root itself.
   */
  @NonNull
  public final TextView contactAgentToLabel;

  private ContactAgentToBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactAgentToField, @NonNull TextView contactAgentToLabel) {
    this.rootView = rootView;
    this.contactAgentToField = contactAgentToField;
    this.contactAgentToLabel = contactAgentToLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_to, parent, false);
    // Attaching is manual since inflation passes false; a true flag with a null parent would throw
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentToBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Lookups run in order and the first failure breaks out, so if both views are absent the error
    // names contact_agent_to_field, and the label is never searched for.
    missingId: {
      id = R.id.contact_agent_to_field;
      TextView contactAgentToField = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentToField == null) {
        break missingId;
      }

      id = R.id.contact_agent_to_label;
      TextView contactAgentToLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentToLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after both lookups
      // succeed.
      return new ContactAgentToBinding((LinearLayout) rootView, contactAgentToField,
          contactAgentToLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
