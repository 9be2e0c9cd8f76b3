/*
 * Gives typed access to a LinearLayout root holding an EditText for the address and a TextView for
 * returning to the picker. Both inflate overloads end in bind, which resolves the two children by
 * id and then builds the binding. The root itself is exposed twice: through getRoot and as a
 * public field.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the typed-in address, with the link back to the address picker.
 */
public final class ContactAgentFormAddressWithEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, made public; bind assigns it from the cast root rather than finding
   * it by lookup.
   */
  @NonNull
  public final LinearLayout contactAgentAddressLayoutWithEdittext;

  @NonNull
  public final EditText contactAgentAddressText;

  @NonNull
  public final TextView showAddressPicker;

  private ContactAgentFormAddressWithEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactAgentAddressLayoutWithEdittext,
      @NonNull EditText contactAgentAddressText,
      @NonNull TextView showAddressPicker) {
    this.rootView = rootView;
    this.contactAgentAddressLayoutWithEdittext = contactAgentAddressLayoutWithEdittext;
    this.contactAgentAddressText = contactAgentAddressText;
    this.showAddressPicker = showAddressPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormAddressWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, so the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormAddressWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_address_with_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormAddressWithEditTextBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.contact_agent_address_text;
      EditText contactAgentAddressText = ViewBindings.findChildViewById(rootView, id);
      if (contactAgentAddressText == null) {
        break missingId;
      }

      id = R.id.show_address_picker;
      TextView showAddressPicker = ViewBindings.findChildViewById(rootView, id);
      if (showAddressPicker == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so no null check applies. A root that is
      // not a LinearLayout fails in this cast with a ClassCastException before the constructor
      // runs.
      LinearLayout contactAgentAddressLayoutWithEdittext = (LinearLayout) rootView;

      return new ContactAgentFormAddressWithEditTextBinding((LinearLayout) rootView, contactAgentAddressLayoutWithEdittext, contactAgentAddressText, showAddressPicker);
    }
    // With only two lookups, id here is either contact_agent_address_text or show_address_picker,
    // whichever was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
