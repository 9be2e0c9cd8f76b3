/*
 * Binds the contact-agent form layout to typed fields. inflate builds the view tree, bind walks it
 * id by id, and the private constructor stores what bind found. Most children are included
 * sub-layouts, so bind hands each found view to that sub-layout's own bind and keeps the nested
 * binding, while the terms text is kept as a plain TextView. Every lookup is required, and the
 * first gap ends bind with a NullPointerException. Nothing is cached between calls, so each bind
 * call returns a new object over the same views.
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

/**
 * Binding for the contact-agent form: the recipient, the contact rows, the three ways to give an
 * address, the message, the send button and the terms text.
 */
public final class ContactAgentFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind's cast at the end is what guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAgentFormAddressBinding contactAgentFormAddress;

  @NonNull
  public final ContactAgentFormAddressWithEditTextBinding contactAgentFormAddressWithEditText;

  /**
   * In this nested binding, the root and the contactAgentAddressLayoutWithSpinner field are the
   * same LinearLayout, since that binding's bind casts its root for both.
   */
  @NonNull
  public final ContactAgentFormAddressWithSpinnerBinding contactAgentFormAddressWithSpinner;

  @NonNull
  public final ContactAgentFormButtonsBinding contactAgentFormButtons;

  /**
   * The email binding likewise reuses its FrameLayout root as contactAgentEmailField, and the
   * message binding below does the same for contactAgentMessageField.
   */
  @NonNull
  public final ContactAgentFormEmailBinding contactAgentFormEmail;

  @NonNull
  public final ContactAgentFormMessageBinding contactAgentFormMessage;

  @NonNull
  public final ContactAgentFormNameBinding contactAgentFormName;

  @NonNull
  public final ContactAgentFormPhoneBinding contactAgentFormPhone;

  @NonNull
  public final ContactAgentFormPostcodeBinding contactAgentFormPostcode;

  /**
   * The only direct child kept as a bare view; every other field here wraps an included layout in
   * its own binding.
   */
  @NonNull
  public final TextView contactAgentTermsText;

  @NonNull
  public final ContactAgentToBinding contactAgentTo;

  /**
   * Private, so bind is the only way to build one, and every child argument has already passed its
   * null check there.
   */
  private ContactAgentFormBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAgentFormAddressBinding contactAgentFormAddress,
      @NonNull ContactAgentFormAddressWithEditTextBinding contactAgentFormAddressWithEditText,
      @NonNull ContactAgentFormAddressWithSpinnerBinding contactAgentFormAddressWithSpinner,
      @NonNull ContactAgentFormButtonsBinding contactAgentFormButtons,
      @NonNull ContactAgentFormEmailBinding contactAgentFormEmail,
      @NonNull ContactAgentFormMessageBinding contactAgentFormMessage,
      @NonNull ContactAgentFormNameBinding contactAgentFormName,
      @NonNull ContactAgentFormPhoneBinding contactAgentFormPhone,
      @NonNull ContactAgentFormPostcodeBinding contactAgentFormPostcode,
      @NonNull TextView contactAgentTermsText,
      @NonNull ContactAgentToBinding contactAgentTo) {
    this.rootView = rootView;
    this.contactAgentFormAddress = contactAgentFormAddress;
    this.contactAgentFormAddressWithEditText = contactAgentFormAddressWithEditText;
    this.contactAgentFormAddressWithSpinner = contactAgentFormAddressWithSpinner;
    this.contactAgentFormButtons = contactAgentFormButtons;
    this.contactAgentFormEmail = contactAgentFormEmail;
    this.contactAgentFormMessage = contactAgentFormMessage;
    this.contactAgentFormName = contactAgentFormName;
    this.contactAgentFormPhone = contactAgentFormPhone;
    this.contactAgentFormPostcode = contactAgentFormPostcode;
    this.contactAgentTermsText = contactAgentTermsText;
    this.contactAgentTo = contactAgentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, so the layout_
    // attributes of the XML root are dropped; use the three-argument form with a parent when they
    // matter.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here even without attaching lets the inflater build LayoutParams of that
    // parent's type for the root.
    View root = inflater.inflate(R.layout.contact_agent_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.contact_agent_form_address;
      View contactAgentFormAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormAddress == null) {
        break missingId;
      }
      ContactAgentFormAddressBinding binding_contactAgentFormAddress = ContactAgentFormAddressBinding.bind(contactAgentFormAddress);

      id = R.id.contact_agent_form_address_with_edit_text;
      View contactAgentFormAddressWithEditText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormAddressWithEditText == null) {
        break missingId;
      }
      // All three address variants are required together; a layout holding only one of them fails
      // at one of these neighbouring lookups.
      ContactAgentFormAddressWithEditTextBinding binding_contactAgentFormAddressWithEditText = ContactAgentFormAddressWithEditTextBinding.bind(contactAgentFormAddressWithEditText);

      id = R.id.contact_agent_form_address_with_spinner;
      View contactAgentFormAddressWithSpinner = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormAddressWithSpinner == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup and before the next one, so a gap inside an
      // included layout is reported ahead of any later gap here. If address_spinner inside the
      // spinner address layout and contact_agent_terms_text were both missing, the exception would
      // name address_spinner, raised from this nested bind.
      ContactAgentFormAddressWithSpinnerBinding binding_contactAgentFormAddressWithSpinner = ContactAgentFormAddressWithSpinnerBinding.bind(contactAgentFormAddressWithSpinner);

      id = R.id.contact_agent_form_buttons;
      View contactAgentFormButtons = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormButtons == null) {
        break missingId;
      }
      // The buttons, email and message bindings cast their roots to LinearLayout, FrameLayout and
      // FrameLayout, so an included view of another type fails with ClassCastException rather than
      // the missing-id exception.
      ContactAgentFormButtonsBinding binding_contactAgentFormButtons = ContactAgentFormButtonsBinding.bind(contactAgentFormButtons);

      id = R.id.contact_agent_form_email;
      View contactAgentFormEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormEmail == null) {
        break missingId;
      }
      ContactAgentFormEmailBinding binding_contactAgentFormEmail = ContactAgentFormEmailBinding.bind(contactAgentFormEmail);

      id = R.id.contact_agent_form_message;
      View contactAgentFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormMessage == null) {
        break missingId;
      }
      ContactAgentFormMessageBinding binding_contactAgentFormMessage = ContactAgentFormMessageBinding.bind(contactAgentFormMessage);

      id = R.id.contact_agent_form_name;
      View contactAgentFormName = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormName == null) {
        break missingId;
      }
      ContactAgentFormNameBinding binding_contactAgentFormName = ContactAgentFormNameBinding.bind(contactAgentFormName);

      id = R.id.contact_agent_form_phone;
      View contactAgentFormPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormPhone == null) {
        break missingId;
      }
      ContactAgentFormPhoneBinding binding_contactAgentFormPhone = ContactAgentFormPhoneBinding.bind(contactAgentFormPhone);

      id = R.id.contact_agent_form_postcode;
      View contactAgentFormPostcode = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentFormPostcode == null) {
        break missingId;
      }
      ContactAgentFormPostcodeBinding binding_contactAgentFormPostcode = ContactAgentFormPostcodeBinding.bind(contactAgentFormPostcode);

      id = R.id.contact_agent_terms_text;
      // findChildViewById is generic, so the TextView type is checked only by the cast at this
      // assignment; a view of another class under this id throws ClassCastException.
      TextView contactAgentTermsText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentTermsText == null) {
        break missingId;
      }

      id = R.id.contact_agent_to;
      View contactAgentTo = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentTo == null) {
        break missingId;
      }
      ContactAgentToBinding binding_contactAgentTo = ContactAgentToBinding.bind(contactAgentTo);

      // The root cast assumes the form's top element is a LinearLayout; any other type throws
      // ClassCastException even after every lookup has succeeded.
      return new ContactAgentFormBinding((LinearLayout) rootView, binding_contactAgentFormAddress, binding_contactAgentFormAddressWithEditText, binding_contactAgentFormAddressWithSpinner, binding_contactAgentFormButtons, binding_contactAgentFormEmail, binding_contactAgentFormMessage, binding_contactAgentFormName, binding_contactAgentFormPhone, binding_contactAgentFormPostcode, contactAgentTermsText, binding_contactAgentTo);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName expands it
    // to the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
