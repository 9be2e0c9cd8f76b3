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
 * Binding for the address shown as a label, with the link for a user whose address it is not.
 */
public final class ContactAgentFormAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout contactAgentAddressLayout;

  @NonNull
  public final TextView notYourAddress;

  private ContactAgentFormAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressText,
      @NonNull LinearLayout contactAgentAddressLayout,
      @NonNull TextView notYourAddress) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.contactAgentAddressLayout = contactAgentAddressLayout;
    this.notYourAddress = notYourAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormAddressBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.not_your_address;
      TextView notYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (notYourAddress == null) {
        break missingId;
      }

      LinearLayout contactAgentAddressLayout = (LinearLayout) rootView;

      return new ContactAgentFormAddressBinding((LinearLayout) rootView, addressText, contactAgentAddressLayout, notYourAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
