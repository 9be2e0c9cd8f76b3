package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the send button row of the contact-agent form.
 */
public final class ContactAgentFormButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button contactAgentSendButton;

  private ContactAgentFormButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull Button contactAgentSendButton) {
    this.rootView = rootView;
    this.contactAgentSendButton = contactAgentSendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormButtonsBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.contact_agent_send_button;
      Button contactAgentSendButton = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentSendButton == null) {
        break missingId;
      }

      return new ContactAgentFormButtonsBinding((LinearLayout) rootView, contactAgentSendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
