package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the message row of the contact-agent form.
 */
public final class ContactAgentFormMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contactAgentMessageField;

  @NonNull
  public final EditText contactAgentMessageText;

  private ContactAgentFormMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactAgentMessageField,
      @NonNull EditText contactAgentMessageText) {
    this.rootView = rootView;
    this.contactAgentMessageField = contactAgentMessageField;
    this.contactAgentMessageText = contactAgentMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormMessageBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.contact_agent_message_text;
      EditText contactAgentMessageText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentMessageText == null) {
        break missingId;
      }

      FrameLayout contactAgentMessageField = (FrameLayout) rootView;

      return new ContactAgentFormMessageBinding((FrameLayout) rootView, contactAgentMessageField, contactAgentMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
