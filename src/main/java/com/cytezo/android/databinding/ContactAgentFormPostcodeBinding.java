/*
 * Binds the contact_agent_form_postcode layout, whose root FrameLayout contains a single
 * ClearableEditText for the postcode. The two inflate overloads both end by calling bind on the
 * new root, and bind can also take a root inflated elsewhere. bind finds the text view first and
 * only then builds the binding, so a missing view surfaces as an exception instead of a null
 * field.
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

public final class ContactAgentFormPostcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root FrameLayout itself; both this field and rootView point at one object.
   */
  @NonNull
  public final FrameLayout contactAgentPostcodeField;

  @NonNull
  public final ClearableEditText contactAgentPostcodeText;

  private ContactAgentFormPostcodeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contactAgentPostcodeField,
      @NonNull ClearableEditText contactAgentPostcodeText) {
    this.rootView = rootView;
    this.contactAgentPostcodeField = contactAgentPostcodeField;
    this.contactAgentPostcodeText = contactAgentPostcodeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormPostcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactAgentFormPostcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; attaching happens explicitly
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.contact_agent_form_postcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormPostcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the code after this block, where id still holds the id that
    // was searched for.
    missingId: {
      id = R.id.contact_agent_postcode_text;
      ClearableEditText contactAgentPostcodeText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentPostcodeText == null) {
        break missingId;
      }

      FrameLayout contactAgentPostcodeField = (FrameLayout) rootView;

      return new ContactAgentFormPostcodeBinding((FrameLayout) rootView, contactAgentPostcodeField,
          contactAgentPostcodeText);
    }
    // Turns the numeric id into its resource name, such as one ending in
    // id/contact_agent_postcode_text, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
