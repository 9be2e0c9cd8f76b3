/*
 * Holds typed references to the 17 views that the appointment booking screen 1 layout must
 * contain, plus its root, so callers use fields instead of searching the view tree themselves.
 * Both inflate overloads build the tree from R.layout.activity_appointment_booking_screen1 and
 * hand it to bind. bind looks up each required child in a fixed order and passes them all to the
 * private constructor. bind can also be called alone on a tree built elsewhere, as long as its
 * root is a ConstraintLayout. Every field is final and set once, so a binding stays tied to the
 * one tree it was built from.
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
import com.cytezo.android.kanso.DateSelectorRow;
import com.cytezo.android.kanso.IconAndTextBoxSelector;

/**
 * Implementing ViewBinding lets shared code reach the root through getRoot without knowing this
 * concrete class.
 */
public final class ActivityAppointmentBookingScreen1Binding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentBookingAvailabilityTitle;

  @NonNull
  public final Button appointmentBookingContinueButton;

  /**
   * Each of the two dates has a matching set of views: a DateSelectorRow, a TimeSlot1 TextView,
   * morning, afternoon and evening selectors, and an error TextView. Changes to one date's views
   * usually need the same change for the other.
   */
  @NonNull
  public final DateSelectorRow appointmentBookingDate1;

  @NonNull
  public final TextView appointmentBookingDate1TimeSlot1;

  @NonNull
  public final DateSelectorRow appointmentBookingDate2;

  @NonNull
  public final TextView appointmentBookingDate2TimeSlot1;

  /**
   * There are two separate ProgressBar fields, appointmentBookingProgressBar and
   * appointmentBookingScreen1Progress. bind requires both, so removing either from the layout
   * makes binding fail.
   */
  @NonNull
  public final ProgressBar appointmentBookingProgressBar;

  @NonNull
  public final ProgressBar appointmentBookingScreen1Progress;

  @NonNull
  public final ScrollView appointmentBookingScroll;

  @NonNull
  public final IconAndTextBoxSelector date1AfternoonTimeSlot;

  @NonNull
  public final IconAndTextBoxSelector date1EveningTimeSlot;

  @NonNull
  public final IconAndTextBoxSelector date1MorningTimeSlot;

  @NonNull
  public final TextView date1TimeSlotsError;

  @NonNull
  public final IconAndTextBoxSelector date2AfternoonTimeSlot;

  @NonNull
  public final IconAndTextBoxSelector date2EveningTimeSlot;

  @NonNull
  public final IconAndTextBoxSelector date2MorningTimeSlot;

  @NonNull
  public final TextView date2TimeSlotsError;

  /**
   * Within this class only bind calls this, and only after confirming that every lookup returned
   * non-null. The constructor itself stores the arguments without checking them.
   */
  private ActivityAppointmentBookingScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentBookingAvailabilityTitle,
      @NonNull Button appointmentBookingContinueButton,
      @NonNull DateSelectorRow appointmentBookingDate1,
      @NonNull TextView appointmentBookingDate1TimeSlot1,
      @NonNull DateSelectorRow appointmentBookingDate2,
      @NonNull TextView appointmentBookingDate2TimeSlot1,
      @NonNull ProgressBar appointmentBookingProgressBar,
      @NonNull ProgressBar appointmentBookingScreen1Progress,
      @NonNull ScrollView appointmentBookingScroll,
      @NonNull IconAndTextBoxSelector date1AfternoonTimeSlot,
      @NonNull IconAndTextBoxSelector date1EveningTimeSlot,
      @NonNull IconAndTextBoxSelector date1MorningTimeSlot, @NonNull TextView date1TimeSlotsError,
      @NonNull IconAndTextBoxSelector date2AfternoonTimeSlot,
      @NonNull IconAndTextBoxSelector date2EveningTimeSlot,
      @NonNull IconAndTextBoxSelector date2MorningTimeSlot, @NonNull TextView date2TimeSlotsError) {
    this.rootView = rootView;
    this.appointmentBookingAvailabilityTitle = appointmentBookingAvailabilityTitle;
    this.appointmentBookingContinueButton = appointmentBookingContinueButton;
    this.appointmentBookingDate1 = appointmentBookingDate1;
    this.appointmentBookingDate1TimeSlot1 = appointmentBookingDate1TimeSlot1;
    this.appointmentBookingDate2 = appointmentBookingDate2;
    this.appointmentBookingDate2TimeSlot1 = appointmentBookingDate2TimeSlot1;
    this.appointmentBookingProgressBar = appointmentBookingProgressBar;
    this.appointmentBookingScreen1Progress = appointmentBookingScreen1Progress;
    this.appointmentBookingScroll = appointmentBookingScroll;
    this.date1AfternoonTimeSlot = date1AfternoonTimeSlot;
    this.date1EveningTimeSlot = date1EveningTimeSlot;
    this.date1MorningTimeSlot = date1MorningTimeSlot;
    this.date1TimeSlotsError = date1TimeSlotsError;
    this.date2AfternoonTimeSlot = date2AfternoonTimeSlot;
    this.date2EveningTimeSlot = date2EveningTimeSlot;
    this.date2MorningTimeSlot = date2MorningTimeSlot;
    this.date2TimeSlotsError = date2TimeSlotsError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBookingScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // layout_ attributes on the XML root are not applied. Use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBookingScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root rather than the parent. The
    // parent, if given, only supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_appointment_booking_screen1, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
      // is true, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for the required views under rootView in field order, and the first one not found
   * ends the search. A layout lacking several views therefore reports only the earliest of them in
   * this order.
   */
  @NonNull
  public static ActivityAppointmentBookingScreen1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.appointmentBookingAvailabilityTitle;
      TextView appointmentBookingAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.appointmentBookingContinueButton;
      Button appointmentBookingContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingContinueButton == null) {
        break missingId;
      }

      id = R.id.appointmentBookingDate1;
      DateSelectorRow appointmentBookingDate1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingDate1 == null) {
        break missingId;
      }

      id = R.id.appointmentBookingDate1TimeSlot1;
      TextView appointmentBookingDate1TimeSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingDate1TimeSlot1 == null) {
        break missingId;
      }

      id = R.id.appointmentBookingDate2;
      DateSelectorRow appointmentBookingDate2 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingDate2 == null) {
        break missingId;
      }

      id = R.id.appointmentBookingDate2TimeSlot1;
      TextView appointmentBookingDate2TimeSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingDate2TimeSlot1 == null) {
        break missingId;
      }

      id = R.id.appointmentBookingProgressBar;
      ProgressBar appointmentBookingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingProgressBar == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScreen1Progress;
      ProgressBar appointmentBookingScreen1Progress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScreen1Progress == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScroll;
      ScrollView appointmentBookingScroll = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScroll == null) {
        break missingId;
      }

      // The selectors are looked up afternoon, evening, morning, the alphabetical order of their
      // names, not time-of-day order. This only affects which ID is reported when several are
      // absent.
      id = R.id.date1AfternoonTimeSlot;
      IconAndTextBoxSelector date1AfternoonTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date1AfternoonTimeSlot == null) {
        break missingId;
      }

      id = R.id.date1EveningTimeSlot;
      IconAndTextBoxSelector date1EveningTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date1EveningTimeSlot == null) {
        break missingId;
      }

      id = R.id.date1MorningTimeSlot;
      IconAndTextBoxSelector date1MorningTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date1MorningTimeSlot == null) {
        break missingId;
      }

      id = R.id.date1TimeSlotsError;
      TextView date1TimeSlotsError = ViewBindings.findChildViewById(rootView, id);
      if (date1TimeSlotsError == null) {
        break missingId;
      }

      id = R.id.date2AfternoonTimeSlot;
      IconAndTextBoxSelector date2AfternoonTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date2AfternoonTimeSlot == null) {
        break missingId;
      }

      id = R.id.date2EveningTimeSlot;
      IconAndTextBoxSelector date2EveningTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date2EveningTimeSlot == null) {
        break missingId;
      }

      id = R.id.date2MorningTimeSlot;
      IconAndTextBoxSelector date2MorningTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (date2MorningTimeSlot == null) {
        break missingId;
      }

      id = R.id.date2TimeSlotsError;
      TextView date2TimeSlotsError = ViewBindings.findChildViewById(rootView, id);
      if (date2TimeSlotsError == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A tree with another root type
      // passes every lookup above and then fails here with a ClassCastException rather than the
      // missing-view message.
      return new ActivityAppointmentBookingScreen1Binding((ConstraintLayout) rootView,
          appointmentBookingAvailabilityTitle, appointmentBookingContinueButton,
          appointmentBookingDate1, appointmentBookingDate1TimeSlot1, appointmentBookingDate2,
          appointmentBookingDate2TimeSlot1, appointmentBookingProgressBar,
          appointmentBookingScreen1Progress, appointmentBookingScroll, date1AfternoonTimeSlot,
          date1EveningTimeSlot, date1MorningTimeSlot, date1TimeSlotsError, date2AfternoonTimeSlot,
          date2EveningTimeSlot, date2MorningTimeSlot, date2TimeSlotsError);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. getResourceName
    // gives it in package:type/entry form; for example, an absent date1TimeSlotsError yields a
    // message ending in com.cytezo.android:id/date1TimeSlotsError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
