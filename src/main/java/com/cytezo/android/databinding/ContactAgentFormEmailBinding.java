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

/**
 * Binding for the email row of the contact-agent form, a clearable field in a FrameLayout root.
 */
public final class ContactAgentFormEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contactAgentEmailField;

  @NonNull
  public final ClearableEditText contactAgentEmailText;

  private ContactAgentFormEmailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactAgentEmailField,
      @NonNull ClearableEditText contactAgentEmailText) {
    this.rootView = rootView;
    this.contactAgentEmailField = contactAgentEmailField;
    this.contactAgentEmailText = contactAgentEmailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormEmailBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.contact_agent_email_text;
      ClearableEditText contactAgentEmailText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentEmailText == null) {
        break missingId;
      }

      FrameLayout contactAgentEmailField = (FrameLayout) rootView;

      return new ContactAgentFormEmailBinding((FrameLayout) rootView, contactAgentEmailField, contactAgentEmailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
