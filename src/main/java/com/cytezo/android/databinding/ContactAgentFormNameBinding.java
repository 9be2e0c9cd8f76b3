/*
 * Wraps the inflated contact_agent_form_name layout, a FrameLayout holding one ClearableEditText,
 * and exposes both as typed fields. Callers either use an inflate overload, which always ends in
 * bind, or pass an already inflated root straight to bind. bind checks the required child before
 * constructing, so any instance it returns holds non-null views.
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

public final class ContactAgentFormNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contactAgentNameField;

  @NonNull
  public final ClearableEditText contactAgentNameText;

  private ContactAgentFormNameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactAgentNameField, @NonNull ClearableEditText contactAgentNameText) {
    this.rootView = rootView;
    this.contactAgentNameField = contactAgentNameField;
    this.contactAgentNameText = contactAgentNameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentFormNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params;
    // attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_agent_form_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // A break out of this labelled block skips the return and falls to the error path, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.contact_agent_name_text;
      ClearableEditText contactAgentNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentNameText == null) {
        break missingId;
      }

      FrameLayout contactAgentNameField = (FrameLayout) rootView;

      return new ContactAgentFormNameBinding((FrameLayout) rootView, contactAgentNameField,
          contactAgentNameText);
    }
    // getResourceName yields the package:id/name form, so the message names the missing entry, for
    // example ending in id/contact_agent_name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
