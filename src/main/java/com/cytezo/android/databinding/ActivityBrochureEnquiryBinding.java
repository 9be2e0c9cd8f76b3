/*
 * Binds the brochure enquiry screen's layout to typed references: inflate builds the
 * activity_brochure_enquiry layout and passes its root to bind, which finds each required child by
 * id and builds the object only when all thirteen are present, otherwise throwing with the missing
 * id's resource name. The resulting instance holds the CoordinatorLayout root for getRoot plus
 * public final fields for the form fields, buttons, texts, toolbar, progress bar, scroll view, app
 * bar and compose host, so callers read views without their own findViewById calls.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cytezo.android.R;
import com.cytezo.android.kanso.formfields.EmailTextField;
import com.cytezo.android.kanso.formfields.FirstNameTextField;
import com.cytezo.android.kanso.formfields.LastNameTextField;
import com.cytezo.android.kanso.formfields.TelephoneNumberTextField;

public final class ActivityBrochureEnquiryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView alertDialogView;

  @NonNull
  public final Button brochureEnquiryContinueToBrochureButton;

  @NonNull
  public final EmailTextField brochureEnquiryEmailTextField;

  @NonNull
  public final FirstNameTextField brochureEnquiryFirstNameTextField;

  @NonNull
  public final TextView brochureEnquiryFooterText;

  @NonNull
  public final LastNameTextField brochureEnquiryLastNameTextField;

  @NonNull
  public final TelephoneNumberTextField brochureEnquiryPhoneTextField;

  @NonNull
  public final Button brochureEnquirySkipToBrochureButton;

  @NonNull
  public final TextView brochureEnquiryTitle;

  @NonNull
  public final Toolbar brochureEnquiryToolbar;

  @NonNull
  public final ProgressBar brochureFormProgressBar;

  @NonNull
  public final NestedScrollView brochureLeadScroll;

  @NonNull
  public final AppBarLayout createAccountAppBar;

  /**
   * Private so that instances come only from bind, which has already checked every argument.
   */
  private ActivityBrochureEnquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView alertDialogView, @NonNull Button brochureEnquiryContinueToBrochureButton,
      @NonNull EmailTextField brochureEnquiryEmailTextField,
      @NonNull FirstNameTextField brochureEnquiryFirstNameTextField,
      @NonNull TextView brochureEnquiryFooterText,
      @NonNull LastNameTextField brochureEnquiryLastNameTextField,
      @NonNull TelephoneNumberTextField brochureEnquiryPhoneTextField,
      @NonNull Button brochureEnquirySkipToBrochureButton,
      @NonNull TextView brochureEnquiryTitle, @NonNull Toolbar brochureEnquiryToolbar,
      @NonNull ProgressBar brochureFormProgressBar, @NonNull NestedScrollView brochureLeadScroll,
      @NonNull AppBarLayout createAccountAppBar) {
    this.rootView = rootView;
    this.alertDialogView = alertDialogView;
    this.brochureEnquiryContinueToBrochureButton = brochureEnquiryContinueToBrochureButton;
    this.brochureEnquiryEmailTextField = brochureEnquiryEmailTextField;
    this.brochureEnquiryFirstNameTextField = brochureEnquiryFirstNameTextField;
    this.brochureEnquiryFooterText = brochureEnquiryFooterText;
    this.brochureEnquiryLastNameTextField = brochureEnquiryLastNameTextField;
    this.brochureEnquiryPhoneTextField = brochureEnquiryPhoneTextField;
    this.brochureEnquirySkipToBrochureButton = brochureEnquirySkipToBrochureButton;
    this.brochureEnquiryTitle = brochureEnquiryTitle;
    this.brochureEnquiryToolbar = brochureEnquiryToolbar;
    this.brochureFormProgressBar = brochureFormProgressBar;
    this.brochureLeadScroll = brochureLeadScroll;
    this.createAccountAppBar = createAccountAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrochureEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrochureEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params for the root;
    // the manual addView below then attaches it, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_brochure_enquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when attachToParent is true a missing view throws with
    // the root already in the parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing the one checked first is
   * reported, e.g. without both the toolbar and the app bar the error names
   * brochureEnquiryToolbar.
   */
  @NonNull
  public static ActivityBrochureEnquiryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup rather than after, since after a break it must still hold the
      // view that failed.
      id = R.id.alertDialogView;
      // A view with this id but of another class fails with ClassCastException at this assignment
      // rather than by returning null.
      ComposeView alertDialogView = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogView == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryContinueToBrochureButton;
      Button brochureEnquiryContinueToBrochureButton = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryContinueToBrochureButton == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryEmailTextField;
      EmailTextField brochureEnquiryEmailTextField = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryEmailTextField == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryFirstNameTextField;
      FirstNameTextField brochureEnquiryFirstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryFirstNameTextField == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryFooterText;
      TextView brochureEnquiryFooterText = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryFooterText == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryLastNameTextField;
      LastNameTextField brochureEnquiryLastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryLastNameTextField == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryPhoneTextField;
      TelephoneNumberTextField brochureEnquiryPhoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryPhoneTextField == null) {
        break missingId;
      }

      id = R.id.brochureEnquirySkipToBrochureButton;
      Button brochureEnquirySkipToBrochureButton = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquirySkipToBrochureButton == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryTitle;
      TextView brochureEnquiryTitle = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryTitle == null) {
        break missingId;
      }

      id = R.id.brochureEnquiryToolbar;
      Toolbar brochureEnquiryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (brochureEnquiryToolbar == null) {
        break missingId;
      }

      id = R.id.brochureFormProgressBar;
      ProgressBar brochureFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brochureFormProgressBar == null) {
        break missingId;
      }

      id = R.id.brochureLeadScroll;
      NestedScrollView brochureLeadScroll = ViewBindings.findChildViewById(rootView, id);
      if (brochureLeadScroll == null) {
        break missingId;
      }

      id = R.id.createAccountAppBar;
      // Last required lookup; reaching the return below means all thirteen views were found.
      AppBarLayout createAccountAppBar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAppBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view that is not a
      // CoordinatorLayout, for example the root of a different layout.
      return new ActivityBrochureEnquiryBinding((CoordinatorLayout) rootView, alertDialogView,
          brochureEnquiryContinueToBrochureButton, brochureEnquiryEmailTextField,
          brochureEnquiryFirstNameTextField, brochureEnquiryFooterText,
          brochureEnquiryLastNameTextField, brochureEnquiryPhoneTextField,
          brochureEnquirySkipToBrochureButton, brochureEnquiryTitle, brochureEnquiryToolbar,
          brochureFormProgressBar, brochureLeadScroll, createAccountAppBar);
    }
    // getResourceName gives the full name, e.g. com.cytezo.android:id/brochureEnquiryTitle, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never get a partly
    // bound screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
