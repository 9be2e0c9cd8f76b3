/*
 * Holds typed references to 27 views of the activity_property_enquiry layout, plus its root. The
 * inflate methods build the layout and pass the root to bind. bind looks up each id beneath the
 * root in a fixed order and builds the binding only when every lookup succeeds. The first id not
 * found stops the search and is reported in a NullPointerException. The details layout is held as
 * its own PropertyEnquiryDetailsLayoutBinding, so its views are reached through that object rather
 * than directly.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;
import com.cytezo.android.utils.view.PropertySummaryComponent;
import com.cytezo.android.utils.view.UserDetailsComponent;
import com.cytezo.android.utils.view.dropdown.Dropdown;

/**
 * Binding for the property enquiry screen: the property summary, the message to the agent, the
 * online viewing row, the signed-in user's details or the contact form, the send button and footer,
 * with a progress bar in place of the form while the enquiry is sent.
 */
public final class ActivityPropertyEnquiryBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to FrameLayout only after every child lookup has succeeded,
   * and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once by the private constructor from bind's lookups, so
   * none is null once a binding exists. The fields are in the same alphabetical order as bind's
   * lookups.
   */
  @NonNull
  public final Dropdown propertyEnquiryAddressDropdown;

  @NonNull
  public final LinearLayout propertyEnquiryAddressDropdownLayout;

  /**
   * This is one of two progress bars in the binding; the other is propertyEnquiryProgress, and
   * each is looked up under its own id.
   */
  @NonNull
  public final ProgressBar propertyEnquiryAddressProgress;

  @NonNull
  public final TextField propertyEnquiryAddressTextField;

  @NonNull
  public final LinearLayout propertyEnquiryAddressTextInputLayout;

  @NonNull
  public final TextView propertyEnquiryAgentLabel;

  @NonNull
  public final TextView propertyEnquiryCantFindAddressText;

  @NonNull
  public final ImageButton propertyEnquiryClearMessageButton;

  @NonNull
  public final Dropdown propertyEnquiryCountryDropdown;

  /**
   * This field is not a view but the binding built from the view with id
   * propertyEnquiryDetailsLayout. Its child views are reached through that binding's own fields.
   */
  @NonNull
  public final PropertyEnquiryDetailsLayoutBinding propertyEnquiryDetailsLayout;

  @NonNull
  public final TextField propertyEnquiryEmailTextField;

  /**
   * It is typed as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View propertyEnquiryErrorDivider;

  @NonNull
  public final TextView propertyEnquiryFooterText;

  @NonNull
  public final LinearLayout propertyEnquiryForm;

  /**
   * The message box is a plain EditText, while the name, email, phone, postcode and address fields
   * are TextField instances.
   */
  @NonNull
  public final EditText propertyEnquiryMessageEditText;

  @NonNull
  public final ImageView propertyEnquiryMessageErrorIcon;

  @NonNull
  public final TextView propertyEnquiryMessageErrorText;

  @NonNull
  public final TextField propertyEnquiryNameTextField;

  @NonNull
  public final TextField propertyEnquiryPhoneTextField;

  @NonNull
  public final TextField propertyEnquiryPostcodeTextField;

  @NonNull
  public final FrameLayout propertyEnquiryPostcodeTextFieldContainer;

  @NonNull
  public final ProgressBar propertyEnquiryProgress;

  @NonNull
  public final NestedScrollView propertyEnquiryScroll;

  @NonNull
  public final TextView propertyEnquirySelectAddressFromListText;

  @NonNull
  public final Button propertyEnquirySendButton;

  /**
   * These two fields are typed as the app's own view classes. A view of another class under either
   * id fails with ClassCastException when the lookup result is assigned in bind.
   */
  @NonNull
  public final PropertySummaryComponent propertyEnquirySummaryComponent;

  @NonNull
  public final UserDetailsComponent propertyEnquiryUserDetails;

  /**
   * The constructor is private, so bind is the only way to build a binding, and every argument it
   * receives has already been found. The parameters follow field order, and bind passes its
   * arguments in that same order.
   */
  private ActivityPropertyEnquiryBinding(@NonNull FrameLayout rootView,
      @NonNull Dropdown propertyEnquiryAddressDropdown,
      @NonNull LinearLayout propertyEnquiryAddressDropdownLayout,
      @NonNull ProgressBar propertyEnquiryAddressProgress,
      @NonNull TextField propertyEnquiryAddressTextField,
      @NonNull LinearLayout propertyEnquiryAddressTextInputLayout,
      @NonNull TextView propertyEnquiryAgentLabel,
      @NonNull TextView propertyEnquiryCantFindAddressText,
      @NonNull ImageButton propertyEnquiryClearMessageButton,
      @NonNull Dropdown propertyEnquiryCountryDropdown,
      @NonNull PropertyEnquiryDetailsLayoutBinding propertyEnquiryDetailsLayout,
      @NonNull TextField propertyEnquiryEmailTextField,
      @NonNull View propertyEnquiryErrorDivider,
      @NonNull TextView propertyEnquiryFooterText,
      @NonNull LinearLayout propertyEnquiryForm,
      @NonNull EditText propertyEnquiryMessageEditText,
      @NonNull ImageView propertyEnquiryMessageErrorIcon,
      @NonNull TextView propertyEnquiryMessageErrorText,
      @NonNull TextField propertyEnquiryNameTextField,
      @NonNull TextField propertyEnquiryPhoneTextField,
      @NonNull TextField propertyEnquiryPostcodeTextField,
      @NonNull FrameLayout propertyEnquiryPostcodeTextFieldContainer,
      @NonNull ProgressBar propertyEnquiryProgress,
      @NonNull NestedScrollView propertyEnquiryScroll,
      @NonNull TextView propertyEnquirySelectAddressFromListText,
      @NonNull Button propertyEnquirySendButton,
      @NonNull PropertySummaryComponent propertyEnquirySummaryComponent,
      @NonNull UserDetailsComponent propertyEnquiryUserDetails) {
    this.rootView = rootView;
    this.propertyEnquiryAddressDropdown = propertyEnquiryAddressDropdown;
    this.propertyEnquiryAddressDropdownLayout = propertyEnquiryAddressDropdownLayout;
    this.propertyEnquiryAddressProgress = propertyEnquiryAddressProgress;
    this.propertyEnquiryAddressTextField = propertyEnquiryAddressTextField;
    this.propertyEnquiryAddressTextInputLayout = propertyEnquiryAddressTextInputLayout;
    this.propertyEnquiryAgentLabel = propertyEnquiryAgentLabel;
    this.propertyEnquiryCantFindAddressText = propertyEnquiryCantFindAddressText;
    this.propertyEnquiryClearMessageButton = propertyEnquiryClearMessageButton;
    this.propertyEnquiryCountryDropdown = propertyEnquiryCountryDropdown;
    this.propertyEnquiryDetailsLayout = propertyEnquiryDetailsLayout;
    this.propertyEnquiryEmailTextField = propertyEnquiryEmailTextField;
    this.propertyEnquiryErrorDivider = propertyEnquiryErrorDivider;
    this.propertyEnquiryFooterText = propertyEnquiryFooterText;
    this.propertyEnquiryForm = propertyEnquiryForm;
    this.propertyEnquiryMessageEditText = propertyEnquiryMessageEditText;
    this.propertyEnquiryMessageErrorIcon = propertyEnquiryMessageErrorIcon;
    this.propertyEnquiryMessageErrorText = propertyEnquiryMessageErrorText;
    this.propertyEnquiryNameTextField = propertyEnquiryNameTextField;
    this.propertyEnquiryPhoneTextField = propertyEnquiryPhoneTextField;
    this.propertyEnquiryPostcodeTextField = propertyEnquiryPostcodeTextField;
    this.propertyEnquiryPostcodeTextFieldContainer = propertyEnquiryPostcodeTextFieldContainer;
    this.propertyEnquiryProgress = propertyEnquiryProgress;
    this.propertyEnquiryScroll = propertyEnquiryScroll;
    this.propertyEnquirySelectAddressFromListText = propertyEnquirySelectAddressFromListText;
    this.propertyEnquirySendButton = propertyEnquirySendButton;
    this.propertyEnquirySummaryComponent = propertyEnquirySummaryComponent;
    this.propertyEnquiryUserDetails = propertyEnquiryUserDetails;
  }

  /**
   * Returns the root as a FrameLayout rather than a plain View, so callers can use FrameLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so that the layout root comes back, then attaches it by hand; parent must
   * be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPropertyEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed, so the binding works only with activity_property_enquiry or a
    // layout that has the same ids.
    View root = inflater.inflate(R.layout.activity_property_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing, the root has already been added to
    // the parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not only through inflate. The root must be a FrameLayout
   * with all 27 ids somewhere beneath it.
   */
  @NonNull
  public static ActivityPropertyEnquiryBinding bind(@NonNull View rootView) {
    // The id is set before each lookup, so a break leaves it naming the first missing view.
    int id;
    // A lookup that returns null breaks out of this labelled block to the error after it. Reaching
    // the return at the end of the block means all 27 views were found.
    missingId: {
      // This is the first lookup, so a layout missing every id is reported as missing
      // propertyEnquiryAddressDropdown.
      id = R.id.propertyEnquiryAddressDropdown;
      // findChildViewById searches beneath the root and returns null when the id is absent. Its
      // generic result is cast on assignment to the declared type, here Dropdown.
      Dropdown propertyEnquiryAddressDropdown = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAddressDropdown == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryAddressDropdownLayout;
      LinearLayout propertyEnquiryAddressDropdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAddressDropdownLayout == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryAddressProgress;
      ProgressBar propertyEnquiryAddressProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAddressProgress == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryAddressTextField;
      TextField propertyEnquiryAddressTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAddressTextField == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryAddressTextInputLayout;
      LinearLayout propertyEnquiryAddressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAddressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryAgentLabel;
      TextView propertyEnquiryAgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryAgentLabel == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryCantFindAddressText;
      TextView propertyEnquiryCantFindAddressText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryCantFindAddressText == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryClearMessageButton;
      ImageButton propertyEnquiryClearMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryClearMessageButton == null) {
        break missingId;
      }

      // This is the second Dropdown; it is found by its own id and independently of the address
      // dropdown.
      id = R.id.propertyEnquiryCountryDropdown;
      Dropdown propertyEnquiryCountryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryCountryDropdown == null) {
        break missingId;
      }

      // The details view is first found as a plain View, so its absence is reported in the same
      // way as any other missing id.
      id = R.id.propertyEnquiryDetailsLayout;
      View propertyEnquiryDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryDetailsLayout == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining lookups, so it is built even when a
      // later id turns out to be missing. Nothing here catches an exception from
      // PropertyEnquiryDetailsLayoutBinding.bind, so any such exception passes straight out of
      // this method.
      PropertyEnquiryDetailsLayoutBinding binding_propertyEnquiryDetailsLayout = PropertyEnquiryDetailsLayoutBinding.bind(propertyEnquiryDetailsLayout);

      id = R.id.propertyEnquiryEmailTextField;
      TextField propertyEnquiryEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryEmailTextField == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryErrorDivider;
      View propertyEnquiryErrorDivider = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryErrorDivider == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryFooterText;
      TextView propertyEnquiryFooterText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryFooterText == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. For example, if both
      // propertyEnquiryForm and propertyEnquiryProgress are missing, the error names
      // propertyEnquiryForm, because it is looked up first.
      id = R.id.propertyEnquiryForm;
      LinearLayout propertyEnquiryForm = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryForm == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryMessageEditText;
      EditText propertyEnquiryMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryMessageEditText == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryMessageErrorIcon;
      ImageView propertyEnquiryMessageErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryMessageErrorIcon == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryMessageErrorText;
      TextView propertyEnquiryMessageErrorText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryMessageErrorText == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryNameTextField;
      TextField propertyEnquiryNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryNameTextField == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryPhoneTextField;
      TextField propertyEnquiryPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryPhoneTextField == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryPostcodeTextField;
      TextField propertyEnquiryPostcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryPostcodeTextField == null) {
        break missingId;
      }

      // The postcode field and the container it sits in are bound separately, under two different
      // ids.
      id = R.id.propertyEnquiryPostcodeTextFieldContainer;
      FrameLayout propertyEnquiryPostcodeTextFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryPostcodeTextFieldContainer == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryProgress;
      ProgressBar propertyEnquiryProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryProgress == null) {
        break missingId;
      }

      id = R.id.propertyEnquiryScroll;
      NestedScrollView propertyEnquiryScroll = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryScroll == null) {
        break missingId;
      }

      id = R.id.propertyEnquirySelectAddressFromListText;
      TextView propertyEnquirySelectAddressFromListText = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquirySelectAddressFromListText == null) {
        break missingId;
      }

      id = R.id.propertyEnquirySendButton;
      Button propertyEnquirySendButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquirySendButton == null) {
        break missingId;
      }

      id = R.id.propertyEnquirySummaryComponent;
      PropertySummaryComponent propertyEnquirySummaryComponent = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquirySummaryComponent == null) {
        break missingId;
      }

      // This is the last lookup; passing it means no break happened and all 27 views exist.
      id = R.id.propertyEnquiryUserDetails;
      UserDetailsComponent propertyEnquiryUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (propertyEnquiryUserDetails == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // after all the lookups, including the nested binding, have run. The arguments must stay in
      // the constructor's parameter order, and adding a field means adding both a lookup and an
      // argument here.
      return new ActivityPropertyEnquiryBinding((FrameLayout) rootView, propertyEnquiryAddressDropdown, propertyEnquiryAddressDropdownLayout, propertyEnquiryAddressProgress, propertyEnquiryAddressTextField, propertyEnquiryAddressTextInputLayout, propertyEnquiryAgentLabel, propertyEnquiryCantFindAddressText, propertyEnquiryClearMessageButton, propertyEnquiryCountryDropdown, binding_propertyEnquiryDetailsLayout, propertyEnquiryEmailTextField, propertyEnquiryErrorDivider, propertyEnquiryFooterText, propertyEnquiryForm, propertyEnquiryMessageEditText, propertyEnquiryMessageErrorIcon, propertyEnquiryMessageErrorText, propertyEnquiryNameTextField, propertyEnquiryPhoneTextField, propertyEnquiryPostcodeTextField, propertyEnquiryPostcodeTextFieldContainer, propertyEnquiryProgress, propertyEnquiryScroll, propertyEnquirySelectAddressFromListText, propertyEnquirySendButton, propertyEnquirySummaryComponent, propertyEnquiryUserDetails);
    }
    // This line is reached only through a break. getResourceName returns the name in
    // "package:type/name" form, so a missing send button gives a name ending in
    // "id/propertyEnquirySendButton".
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID: " followed by the name found
    // above for propertyEnquiryScroll. The type is a plain NullPointerException, so callers cannot
    // tell this failure from other nulls by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
