/*
 * Binds the activity_property_valuation_enquiry layout, whose root is a ScrollView, and holds
 * thirteen of its child views. Besides stock widgets these include the project's own form-field
 * components and an AddressComponent. Callers reach the fields through a binding that the inflate
 * overloads build by inflating the layout and passing the tree to bind. bind resolves every view
 * before the binding exists, so a returned binding never holds a null field. A missing view makes
 * bind throw instead.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;
import com.cytezo.android.kanso.formfields.EmailTextField;
import com.cytezo.android.kanso.formfields.FirstNameTextField;
import com.cytezo.android.kanso.formfields.LastNameTextField;
import com.cytezo.android.kanso.formfields.MessageComponent;
import com.cytezo.android.kanso.formfields.PostcodeTextField;
import com.cytezo.android.kanso.formfields.TelephoneNumberTextField;
import com.cytezo.android.modules.address.ui.AddressComponent;

public final class ActivityPropertyValuationEnquiryBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot as a ScrollView so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The custom components are found by id in the same way as the stock widgets. Each one's
   * declared type here must match the class the layout creates under that id.
   */
  @NonNull
  public final AddressComponent propertyValuationAddress;

  @NonNull
  public final EmailTextField propertyValuationEmailTextField;

  @NonNull
  public final ConstraintLayout propertyValuationEnquiryLayout;

  @NonNull
  public final ProgressBar propertyValuationEnquiryLoadingProgress;

  @NonNull
  public final ProgressBar propertyValuationEnquiryProgress;

  @NonNull
  public final TextView propertyValuationEnterDetailsTitle;

  @NonNull
  public final FirstNameTextField propertyValuationFirstNameTextField;

  @NonNull
  public final LastNameTextField propertyValuationLastNameTextField;

  @NonNull
  public final MessageComponent propertyValuationMessageComponent;

  @NonNull
  public final PostcodeTextField propertyValuationPostcodeTextField;

  @NonNull
  public final Button propertyValuationSendRequestButton;

  @NonNull
  public final TelephoneNumberTextField propertyValuationTelephoneTextField;

  @NonNull
  public final TextView propertyValuationTerms;

  private ActivityPropertyValuationEnquiryBinding(@NonNull ScrollView rootView,
      @NonNull AddressComponent propertyValuationAddress,
      @NonNull EmailTextField propertyValuationEmailTextField,
      @NonNull ConstraintLayout propertyValuationEnquiryLayout,
      @NonNull ProgressBar propertyValuationEnquiryLoadingProgress,
      @NonNull ProgressBar propertyValuationEnquiryProgress,
      @NonNull TextView propertyValuationEnterDetailsTitle,
      @NonNull FirstNameTextField propertyValuationFirstNameTextField,
      @NonNull LastNameTextField propertyValuationLastNameTextField,
      @NonNull MessageComponent propertyValuationMessageComponent,
      @NonNull PostcodeTextField propertyValuationPostcodeTextField,
      @NonNull Button propertyValuationSendRequestButton,
      @NonNull TelephoneNumberTextField propertyValuationTelephoneTextField,
      @NonNull TextView propertyValuationTerms) {
    this.rootView = rootView;
    this.propertyValuationAddress = propertyValuationAddress;
    this.propertyValuationEmailTextField = propertyValuationEmailTextField;
    this.propertyValuationEnquiryLayout = propertyValuationEnquiryLayout;
    this.propertyValuationEnquiryLoadingProgress = propertyValuationEnquiryLoadingProgress;
    this.propertyValuationEnquiryProgress = propertyValuationEnquiryProgress;
    this.propertyValuationEnterDetailsTitle = propertyValuationEnterDetailsTitle;
    this.propertyValuationFirstNameTextField = propertyValuationFirstNameTextField;
    this.propertyValuationLastNameTextField = propertyValuationLastNameTextField;
    this.propertyValuationMessageComponent = propertyValuationMessageComponent;
    this.propertyValuationPostcodeTextField = propertyValuationPostcodeTextField;
    this.propertyValuationSendRequestButton = propertyValuationSendRequestButton;
    this.propertyValuationTelephoneTextField = propertyValuationTelephoneTextField;
    this.propertyValuationTerms = propertyValuationTerms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyValuationEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyValuationEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root itself. The optional parent
    // is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_property_valuation_enquiry, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyValuationEnquiryBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the failure path after the block can name it.
    int id;
    // Thirteen lookups run in the order below, and each null result breaks out of the block
    // straight to the exception. If only the last view, propertyValuationTerms, is absent, the
    // first twelve lookups succeed, id ends up as R.id.propertyValuationTerms, and that is the
    // name reported. When several views are absent, only the earliest in this order is named.
    missingId: {
      id = R.id.propertyValuationAddress;
      // findChildViewById is generic, so the result is cast to the declared type when assigned. A
      // view that has the right id but a different class throws ClassCastException here rather
      // than being treated as missing.
      AddressComponent propertyValuationAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationAddress == null) {
        break missingId;
      }

      id = R.id.propertyValuationEmailTextField;
      EmailTextField propertyValuationEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationEmailTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationEnquiryLayout;
      ConstraintLayout propertyValuationEnquiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationEnquiryLayout == null) {
        break missingId;
      }

      id = R.id.propertyValuationEnquiryLoadingProgress;
      ProgressBar propertyValuationEnquiryLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationEnquiryLoadingProgress == null) {
        break missingId;
      }

      id = R.id.propertyValuationEnquiryProgress;
      ProgressBar propertyValuationEnquiryProgress = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationEnquiryProgress == null) {
        break missingId;
      }

      id = R.id.propertyValuationEnterDetailsTitle;
      TextView propertyValuationEnterDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationEnterDetailsTitle == null) {
        break missingId;
      }

      id = R.id.propertyValuationFirstNameTextField;
      FirstNameTextField propertyValuationFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationLastNameTextField;
      LastNameTextField propertyValuationLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationLastNameTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationMessageComponent;
      MessageComponent propertyValuationMessageComponent = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationMessageComponent == null) {
        break missingId;
      }

      id = R.id.propertyValuationPostcodeTextField;
      PostcodeTextField propertyValuationPostcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationPostcodeTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationSendRequestButton;
      Button propertyValuationSendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationSendRequestButton == null) {
        break missingId;
      }

      id = R.id.propertyValuationTelephoneTextField;
      TelephoneNumberTextField propertyValuationTelephoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationTelephoneTextField == null) {
        break missingId;
      }

      id = R.id.propertyValuationTerms;
      TextView propertyValuationTerms = ViewBindings.findChildViewById(rootView, id);
      if (propertyValuationTerms == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast needs the layout's root to be a
      // ScrollView, or it throws ClassCastException.
      return new ActivityPropertyValuationEnquiryBinding((ScrollView) rootView,
          propertyValuationAddress, propertyValuationEmailTextField, propertyValuationEnquiryLayout,
          propertyValuationEnquiryLoadingProgress, propertyValuationEnquiryProgress,
          propertyValuationEnterDetailsTitle, propertyValuationFirstNameTextField,
          propertyValuationLastNameTextField, propertyValuationMessageComponent,
          propertyValuationPostcodeTextField, propertyValuationSendRequestButton,
          propertyValuationTelephoneTextField, propertyValuationTerms);
    }
    // getResourceName turns the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
