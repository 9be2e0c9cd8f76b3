/*
 * Binds the appointment booking screen 2 layout, whose root is a ScrollView, to ten typed view
 * fields. These are two title TextViews, three DropdownRow pickers, two MaterialCheckBox fields, a
 * ToolTip, a continue Button and a ProgressBar. inflate builds
 * R.layout.activity_appointment_booking_screen2 and defers to bind. bind finds each required child
 * in turn and stops at the first absent one with an exception naming its ID; otherwise it passes
 * them all to the private constructor. Because the root itself is the ScrollView, getRoot returns
 * the scrolling container directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.cytezo.android.R;
import com.cytezo.android.kanso.DropdownRow;
import com.cytezo.android.kanso.ToolTip;

public final class ActivityAppointmentBookingScreen2Binding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to it. A tree whose root is any other
   * type cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appointmentBookingAboutTheMoveTitle;

  @NonNull
  public final TextView appointmentBookingAboutYouTitle;

  /**
   * The two checkboxes use the Material Components MaterialCheckBox rather than a kanso type, so
   * their checked state and listeners follow the standard CompoundButton API.
   */
  @NonNull
  public final MaterialCheckBox appointmentBookingCreditHistoryCheckBox;

  @NonNull
  public final DropdownRow appointmentBookingEmploymentDropdown;

  @NonNull
  public final DropdownRow appointmentBookingMoveByDropdown;

  @NonNull
  public final ToolTip appointmentBookingMoveTip;

  @NonNull
  public final DropdownRow appointmentBookingMoveWithDropdown;

  @NonNull
  public final Button appointmentBookingScreen2ContinueButton;

  @NonNull
  public final ProgressBar appointmentBookingScreen2Progress;

  @NonNull
  public final MaterialCheckBox appointmentBookingYearlyIncomeCheckBox;

  /**
   * Only bind in this class creates instances, after each lookup has been checked against null.
   * The constructor just stores the views.
   */
  private ActivityAppointmentBookingScreen2Binding(@NonNull ScrollView rootView,
      @NonNull TextView appointmentBookingAboutTheMoveTitle,
      @NonNull TextView appointmentBookingAboutYouTitle,
      @NonNull MaterialCheckBox appointmentBookingCreditHistoryCheckBox,
      @NonNull DropdownRow appointmentBookingEmploymentDropdown,
      @NonNull DropdownRow appointmentBookingMoveByDropdown, @NonNull ToolTip appointmentBookingMoveTip,
      @NonNull DropdownRow appointmentBookingMoveWithDropdown,
      @NonNull Button appointmentBookingScreen2ContinueButton,
      @NonNull ProgressBar appointmentBookingScreen2Progress,
      @NonNull MaterialCheckBox appointmentBookingYearlyIncomeCheckBox) {
    this.rootView = rootView;
    this.appointmentBookingAboutTheMoveTitle = appointmentBookingAboutTheMoveTitle;
    this.appointmentBookingAboutYouTitle = appointmentBookingAboutYouTitle;
    this.appointmentBookingCreditHistoryCheckBox = appointmentBookingCreditHistoryCheckBox;
    this.appointmentBookingEmploymentDropdown = appointmentBookingEmploymentDropdown;
    this.appointmentBookingMoveByDropdown = appointmentBookingMoveByDropdown;
    this.appointmentBookingMoveTip = appointmentBookingMoveTip;
    this.appointmentBookingMoveWithDropdown = appointmentBookingMoveWithDropdown;
    this.appointmentBookingScreen2ContinueButton = appointmentBookingScreen2ContinueButton;
    this.appointmentBookingScreen2Progress = appointmentBookingScreen2Progress;
    this.appointmentBookingYearlyIncomeCheckBox = appointmentBookingYearlyIncomeCheckBox;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBookingScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root have no container to be resolved
    // against. Prefer the three-argument overload when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBookingScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which is what
    // bind needs. Any attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_appointment_booking_screen2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten required views under rootView in field order. The first lookup that returns
   * null decides which ID appears in the error, even if later views are absent too.
   */
  @NonNull
  public static ActivityAppointmentBookingScreen2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.appointmentBookingAboutTheMoveTitle;
      TextView appointmentBookingAboutTheMoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingAboutTheMoveTitle == null) {
        break missingId;
      }

      id = R.id.appointmentBookingAboutYouTitle;
      TextView appointmentBookingAboutYouTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingAboutYouTitle == null) {
        break missingId;
      }

      id = R.id.appointmentBookingCreditHistoryCheckBox;
      MaterialCheckBox appointmentBookingCreditHistoryCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingCreditHistoryCheckBox == null) {
        break missingId;
      }

      id = R.id.appointmentBookingEmploymentDropdown;
      DropdownRow appointmentBookingEmploymentDropdown = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingEmploymentDropdown == null) {
        break missingId;
      }

      id = R.id.appointmentBookingMoveByDropdown;
      DropdownRow appointmentBookingMoveByDropdown = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingMoveByDropdown == null) {
        break missingId;
      }

      id = R.id.appointmentBookingMoveTip;
      ToolTip appointmentBookingMoveTip = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingMoveTip == null) {
        break missingId;
      }

      id = R.id.appointmentBookingMoveWithDropdown;
      DropdownRow appointmentBookingMoveWithDropdown = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingMoveWithDropdown == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScreen2ContinueButton;
      Button appointmentBookingScreen2ContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScreen2ContinueButton == null) {
        break missingId;
      }

      id = R.id.appointmentBookingScreen2Progress;
      ProgressBar appointmentBookingScreen2Progress = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingScreen2Progress == null) {
        break missingId;
      }

      id = R.id.appointmentBookingYearlyIncomeCheckBox;
      MaterialCheckBox appointmentBookingYearlyIncomeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appointmentBookingYearlyIncomeCheckBox == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child was found. A tree with a different root
      // type therefore fails here with a ClassCastException instead of the missing-view message.
      return new ActivityAppointmentBookingScreen2Binding((ScrollView) rootView,
          appointmentBookingAboutTheMoveTitle, appointmentBookingAboutYouTitle,
          appointmentBookingCreditHistoryCheckBox, appointmentBookingEmploymentDropdown,
          appointmentBookingMoveByDropdown, appointmentBookingMoveTip,
          appointmentBookingMoveWithDropdown, appointmentBookingScreen2ContinueButton,
          appointmentBookingScreen2Progress, appointmentBookingYearlyIncomeCheckBox);
    }
    // Only a break reaches this point, so id names the failed lookup. For example, an absent
    // appointmentBookingMoveTip gives a message ending in
    // com.cytezo.android:id/appointmentBookingMoveTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
