/*
 * Binds the views of the appointment booking confirmation layout to typed fields. The inflate
 * overloads turn the layout resource into a view tree and hand its root to bind. bind looks up
 * seven child views by id and fails on the first one that is absent; otherwise it builds the
 * binding around a CoordinatorLayout root. Callers reach the icon, the texts, the toolbar, the
 * divider and the two buttons through the public final fields, and getRoot returns the top view of
 * the tree.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ActivityAppointmentBookingConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to CoordinatorLayout, so a layout whose
   * root is another type throws ClassCastException there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView appointmentBookingConfirmationIcon;

  @NonNull
  public final TextView appointmentBookingConfirmationText;

  @NonNull
  public final Toolbar appointmentBookingConfirmationToolbar;

  @NonNull
  public final View appointmentBookingDivider;

  @NonNull
  public final TextView appointmentBookingViewingRequestText;

  @NonNull
  public final Button appointmentConfirmationPropertyButton;

  @NonNull
  public final Button appointmentConfirmationViewingsButton;

  private ActivityAppointmentBookingConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView appointmentBookingConfirmationIcon,
      @NonNull TextView appointmentBookingConfirmationText,
      @NonNull Toolbar appointmentBookingConfirmationToolbar,
      @NonNull View appointmentBookingDivider,
      @NonNull TextView appointmentBookingViewingRequestText,
      @NonNull Button appointmentConfirmationPropertyButton,
      @NonNull Button appointmentConfirmationViewingsButton) {
    this.rootView = rootView;
    this.appointmentBookingConfirmationIcon = appointmentBookingConfirmationIcon;
    this.appointmentBookingConfirmationText = appointmentBookingConfirmationText;
    this.appointmentBookingConfirmationToolbar = appointmentBookingConfirmationToolbar;
    this.appointmentBookingDivider = appointmentBookingDivider;
    this.appointmentBookingViewingRequestText = appointmentBookingViewingRequestText;
    this.appointmentConfirmationPropertyButton = appointmentConfirmationPropertyButton;
    this.appointmentConfirmationViewingsButton = appointmentConfirmationViewingsButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached, and LayoutInflater does not resolve
    // the root's XML layout parameters against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBookingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens only through the addView
    // call below, after the tree is fully built.
    View root = inflater.inflate(R.layout.activity_appointment_booking_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBookingConfirmationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming exactly
    // the view that was not found. Views are checked in field order, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.appointmentBookingConfirmationIcon;
      ImageView appointmentBookingConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.appointmentBookingConfirmationText;
      TextView appointmentBookingConfirmationText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingConfirmationText == null) {
        break missingId;
      }

      id = R.id.appointmentBookingConfirmationToolbar;
      Toolbar appointmentBookingConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingConfirmationToolbar == null) {
        break missingId;
      }

      id = R.id.appointmentBookingDivider;
      View appointmentBookingDivider = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingDivider == null) {
        break missingId;
      }

      id = R.id.appointmentBookingViewingRequestText;
      TextView appointmentBookingViewingRequestText = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingViewingRequestText == null) {
        break missingId;
      }

      id = R.id.appointmentConfirmationPropertyButton;
      Button appointmentConfirmationPropertyButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentConfirmationPropertyButton == null) {
        break missingId;
      }

      id = R.id.appointmentConfirmationViewingsButton;
      Button appointmentConfirmationViewingsButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentConfirmationViewingsButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every view passed to the constructor is
      // non-null.
      return new ActivityAppointmentBookingConfirmationBinding((CoordinatorLayout) rootView,
          appointmentBookingConfirmationIcon, appointmentBookingConfirmationText,
          appointmentBookingConfirmationToolbar, appointmentBookingDivider,
          appointmentBookingViewingRequestText, appointmentConfirmationPropertyButton,
          appointmentConfirmationViewingsButton);
    }
    // Example: if the toolbar is absent, id still holds
    // R.id.appointmentBookingConfirmationToolbar, and the message ends with that resource's full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
