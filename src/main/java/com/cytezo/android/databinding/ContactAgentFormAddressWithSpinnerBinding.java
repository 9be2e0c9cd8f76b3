package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

/**
 * Binding for the address picked from a list, with the link for an address not in it.
 */
public final class ContactAgentFormAddressWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner addressSpinner;

  @NonNull
  public final TextView cantFindAddress;

  @NonNull
  public final LinearLayout contactAgentAddressLayoutWithSpinner;

  private ContactAgentFormAddressWithSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner addressSpinner,
      @NonNull TextView cantFindAddress,
      @NonNull LinearLayout contactAgentAddressLayoutWithSpinner) {
    this.rootView = rootView;
    this.addressSpinner = addressSpinner;
    this.cantFindAddress = cantFindAddress;
    this.contactAgentAddressLayoutWithSpinner = contactAgentAddressLayoutWithSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactAgentFormAddressWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ContactAgentFormAddressWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_agent_form_address_with_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactAgentFormAddressWithSpinnerBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    missingId: {
      id = R.id.address_spinner;
      Spinner addressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressSpinner == null) {
        break missingId;
      }

      id = R.id.cant_find_address;
      TextView cantFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (cantFindAddress == null) {
        break missingId;
      }

      LinearLayout contactAgentAddressLayoutWithSpinner = (LinearLayout) rootView;

      return new ContactAgentFormAddressWithSpinnerBinding((LinearLayout) rootView, addressSpinner, cantFindAddress, contactAgentAddressLayoutWithSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
