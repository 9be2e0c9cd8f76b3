/*
 * Gives typed access to the address layout: a LinearLayout root holding a DropdownRow, a
 * TextField, two inner LinearLayouts and two TextViews. inflate builds layout_address_component
 * and passes its root to bind, the only place the fields are filled. bind looks up six children by
 * id in a fixed order and throws on the first one absent, naming it.
 * appointmentBookingAddressLayout is not looked up; it is the root itself.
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
import com.cytezo.android.kanso.DropdownRow;
import com.cytezo.android.kanso.TextField;

public final class LayoutAddressComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressCantFindAddressText;

  /**
   * DropdownRow and TextField are the app's own view types; bind assigns the lookup results to
   * them with no type check, so a view of another type under that id throws ClassCastException.
   */
  @NonNull
  public final DropdownRow addressDropdown;

  @NonNull
  public final LinearLayout addressDropdownLayout;

  @NonNull
  public final TextField addressTextField;

  @NonNull
  public final LinearLayout addressTextInputLayout;

  /**
   * Same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout appointmentBookingAddressLayout;

  @NonNull
  public final TextView selectAddressFromListText;

  private LayoutAddressComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressCantFindAddressText, @NonNull DropdownRow addressDropdown,
      @NonNull LinearLayout addressDropdownLayout, @NonNull TextField addressTextField,
      @NonNull LinearLayout addressTextInputLayout,
      @NonNull LinearLayout appointmentBookingAddressLayout,
      @NonNull TextView selectAddressFromListText) {
    this.rootView = rootView;
    this.addressCantFindAddressText = addressCantFindAddressText;
    this.addressDropdown = addressDropdown;
    this.addressDropdownLayout = addressDropdownLayout;
    this.addressTextField = addressTextField;
    this.addressTextInputLayout = addressTextInputLayout;
    this.appointmentBookingAddressLayout = appointmentBookingAddressLayout;
    this.selectAddressFromListText = selectAddressFromListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so bind gets the LinearLayout root and not parent.
   * Attaching through addView needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutAddressComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_address_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressComponentBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up; it is reported if that view is missing.
    int id;
    // A null lookup breaks out of this block with id still holding that view, so the code after
    // the block runs only when a child is absent.
    missingId: {
      id = R.id.addressCantFindAddressText;
      TextView addressCantFindAddressText = ViewBindings.findChildViewById(rootView, id);
      if (addressCantFindAddressText == null) {
        break missingId;
      }

      id = R.id.addressDropdown;
      DropdownRow addressDropdown = ViewBindings.findChildViewById(rootView, id);
      if (addressDropdown == null) {
        break missingId;
      }

      id = R.id.addressDropdownLayout;
      LinearLayout addressDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressDropdownLayout == null) {
        break missingId;
      }

      id = R.id.addressTextField;
      TextField addressTextField = ViewBindings.findChildViewById(rootView, id);
      if (addressTextField == null) {
        break missingId;
      }

      id = R.id.addressTextInputLayout;
      LinearLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after the first five ids are found, before selectAddressFromListText is
      // checked.
      LinearLayout appointmentBookingAddressLayout = (LinearLayout) rootView;

      id = R.id.selectAddressFromListText;
      TextView selectAddressFromListText = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressFromListText == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and appointmentBookingAddressLayout hold
      // the same view.
      return new LayoutAddressComponentBinding((LinearLayout) rootView, addressCantFindAddressText,
          addressDropdown, addressDropdownLayout, addressTextField, addressTextInputLayout,
          appointmentBookingAddressLayout, selectAddressFromListText);
    }
    // For example, if only selectAddressFromListText is absent, id still holds its id from the
    // last lookup, and the message ends in id/selectAddressFromListText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
