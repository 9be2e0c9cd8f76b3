/*
 * Gives typed access to the views of the third appointment booking layout, so callers read fields
 * instead of looking views up by id each time. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by id, stops at the
 * first one it cannot find, and only builds the binding when every lookup succeeds. The binding
 * holds references to existing views; it changes no view and attaches nothing unless inflate is
 * told to attach.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ActivityAppointmentBookingScreen3Binding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot; bind casts its argument to FrameLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressComponent appointmentBookingAddressLayout;

  @NonNull
  public final Button appointmentBookingBookAViewingButton;

  @NonNull
  public final EmailTextField appointmentBookingEmailTextField;

  @NonNull
  public final FirstNameTextField appointmentBookingFirstNameTextField;

  @NonNull
  public final TextView appointmentBookingFooterText;

  @NonNull
  public final LastNameTextField appointmentBookingLastNameTextField;

  @NonNull
  public final MessageComponent appointmentBookingMessage;

  @NonNull
  public final TelephoneNumberTextField appointmentBookingPhoneTextField;

  @NonNull
  public final PostcodeTextField appointmentBookingPostcodeTextField;

  /**
   * A separate view from appointmentBookingScreen3Progress below; each is found through its own
   * id.
   */
  @NonNull
  public final ProgressBar appointmentBookingProgressBar;

  @NonNull
  public final ProgressBar appointmentBookingScreen3Progress;

  @NonNull
  public final ScrollView appointmentBookingScroll;

  @NonNull
  public final TextView appointmentBookingUserDetailsTitle;

  /**
   * Private, so bind is the only way to create a binding, and it calls this only after every view
   * has been found, which keeps the NonNull fields true.
   */
  private ActivityAppointmentBookingScreen3Binding(@NonNull FrameLayout rootView,
      @NonNull AddressComponent appointmentBookingAddressLayout,
      @NonNull Button appointmentBookingBookAViewingButton,
      @NonNull EmailTextField appointmentBookingEmailTextField,
      @NonNull FirstNameTextField appointmentBookingFirstNameTextField,
      @NonNull TextView appointmentBookingFooterText,
      @NonNull LastNameTextField appointmentBookingLastNameTextField,
      @NonNull MessageComponent appointmentBookingMessage,
      @NonNull TelephoneNumberTextField appointmentBookingPhoneTextField,
      @NonNull PostcodeTextField appointmentBookingPostcodeTextField,
      @NonNull ProgressBar appointmentBookingProgressBar,
      @NonNull ProgressBar appointmentBookingScreen3Progress,
      @NonNull ScrollView appointmentBookingScroll,
      @NonNull TextView appointmentBookingUserDetailsTitle) {
    this.rootView = rootView;
    this.appointmentBookingAddressLayout = appointmentBookingAddressLayout;
    this.appointmentBookingBookAViewingButton = appointmentBookingBookAViewingButton;
    this.appointmentBookingEmailTextField = appointmentBookingEmailTextField;
    this.appointmentBookingFirstNameTextField = appointmentBookingFirstNameTextField;
    this.appointmentBookingFooterText = appointmentBookingFooterText;
    this.appointmentBookingLastNameTextField = appointmentBookingLastNameTextField;
    this.appointmentBookingMessage = appointmentBookingMessage;
    this.appointmentBookingPhoneTextField = appointmentBookingPhoneTextField;
    this.appointmentBookingPostcodeTextField = appointmentBookingPostcodeTextField;
    this.appointmentBookingProgressBar = appointmentBookingProgressBar;
    this.appointmentBookingScreen3Progress = appointmentBookingScreen3Progress;
    this.appointmentBookingScroll = appointmentBookingScroll;
    this.appointmentBookingUserDetailsTitle = appointmentBookingUserDetailsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params for the root from.
   */
  @NonNull
  public static ActivityAppointmentBookingScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBookingScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; passing parent still lets it create layout params
    // suited to that parent, and the view is added by hand below only when asked.
    View root = inflater.inflate(R.layout.activity_appointment_booking_screen3, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Resolves the thirteen required children of rootView in a fixed order and throws on the first
   * that is missing, so no binding is ever returned with a null field.
   */
  @NonNull
  public static ActivityAppointmentBookingScreen3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the view that failed;
    // for example, if the email field is absent, id holds R.id.appointmentBookingEmailTextField,
    // and the lookups after it never run.
    missingId: {
      id = R.id.appointmentBookingAddressLayout;
      // findChildViewById searches below rootView, not rootView itself, so the root's own id is
      // never matched here.
      AddressComponent appointmentBookingAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingAddressLayout == null) {
        break missingId;
      }

      id = R.id.appointmentBookingBookAViewingButton;
      Button appointmentBookingBookAViewingButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingBookAViewingButton == null) {
        break missingId;
      }

      id = R.id.appointmentBookingEmailTextField;
      EmailTextField appointmentBookingEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingEmailTextField == null) {
        break missingId;
      }

      id = R.id.appointmentBookingFirstNameTextField;
      FirstNameTextField appointmentBookingFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.appointmentBookingFooterText;
      TextView appointmentBookingFooterText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingFooterText == null) {
        break missingId;
      }

      id = R.id.appointmentBookingLastNameTextField;
      LastNameTextField appointmentBookingLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingLastNameTextField == null) {
        break missingId;
      }

      id = R.id.appointmentBookingMessage;
      MessageComponent appointmentBookingMessage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingMessage == null) {
        break missingId;
      }

      id = R.id.appointmentBookingPhoneTextField;
      TelephoneNumberTextField appointmentBookingPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingPhoneTextField == null) {
        break missingId;
      }

      id = R.id.appointmentBookingPostcodeTextField;
      PostcodeTextField appointmentBookingPostcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingPostcodeTextField == null) {
        break missingId;
      }

      id = R.id.appointmentBookingProgressBar;
      ProgressBar appointmentBookingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingProgressBar == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScreen3Progress;
      ProgressBar appointmentBookingScreen3Progress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScreen3Progress == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScroll;
      ScrollView appointmentBookingScroll = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScroll == null) {
        break missingId;
      }

      id = R.id.appointmentBookingUserDetailsTitle;
      TextView appointmentBookingUserDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingUserDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a layout whose root is not a FrameLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new ActivityAppointmentBookingScreen3Binding((FrameLayout) rootView,
          appointmentBookingAddressLayout, appointmentBookingBookAViewingButton,
          appointmentBookingEmailTextField, appointmentBookingFirstNameTextField,
          appointmentBookingFooterText, appointmentBookingLastNameTextField, appointmentBookingMessage,
          appointmentBookingPhoneTextField, appointmentBookingPostcodeTextField,
          appointmentBookingProgressBar, appointmentBookingScreen3Progress, appointmentBookingScroll,
          appointmentBookingUserDetailsTitle);
    }
    // Turns the numeric id into its resource name so the message names the view, such as
    // package:id/appointmentBookingScroll, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks a required view fail at
    // bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
