/*
 * Binds the create-account layout: a CoordinatorLayout root plus eighteen child views. Among them
 * are an app bar with a collapsing toolbar and a toolbar, a NestedScrollView, a content container,
 * four TextField inputs and a PasswordTextField. There are also a notice card with two text views,
 * a progress bar, a sign-in prompt and link, footer text and a submit button. inflate passes the
 * layout root to bind, which needs every child before calling the private constructor. One missing
 * ID stops the lookup and raises an exception naming it, so the public fields are never null once
 * a binding exists.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.cytezo.android.R;
import com.cytezo.android.kanso.TextField;
import com.cytezo.android.kanso.formfields.PasswordTextField;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot, typed as the layout's
   * CoordinatorLayout root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout createAccountAppBar;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final CollapsingToolbarLayout createAccountCollapsingToolbar;

  @NonNull
  public final LinearLayoutCompat createAccountContent;

  @NonNull
  public final TextView createAccountFooterText;

  @NonNull
  public final ProgressBar createAccountProgress;

  @NonNull
  public final NestedScrollView createAccountScroll;

  @NonNull
  public final TextView createAccountSignInLink;

  @NonNull
  public final TextView createAccountSignInPrompt;

  @NonNull
  public final Toolbar createAccountToolbar;

  /**
   * emailField, firstNameField, lastNameField and postcodeField share the TextField type; only
   * passwordField uses PasswordTextField.
   */
  @NonNull
  public final TextField emailField;

  @NonNull
  public final TextField firstNameField;

  @NonNull
  public final TextField lastNameField;

  @NonNull
  public final PasswordTextField passwordField;

  @NonNull
  public final MaterialCardView passwordSecureMessage;

  @NonNull
  public final TextView passwordSecureMessageText;

  @NonNull
  public final TextView passwordSecureSecondaryMessageText;

  @NonNull
  public final TextField postcodeField;

  /**
   * Takes nineteen arguments in the same order bind passes them; bind is the only caller, after
   * every lookup has succeeded.
   */
  private ActivityCreateAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout createAccountAppBar, @NonNull Button createAccountButton,
      @NonNull CollapsingToolbarLayout createAccountCollapsingToolbar,
      @NonNull LinearLayoutCompat createAccountContent, @NonNull TextView createAccountFooterText,
      @NonNull ProgressBar createAccountProgress, @NonNull NestedScrollView createAccountScroll,
      @NonNull TextView createAccountSignInLink, @NonNull TextView createAccountSignInPrompt,
      @NonNull Toolbar createAccountToolbar, @NonNull TextField emailField,
      @NonNull TextField firstNameField, @NonNull TextField lastNameField,
      @NonNull PasswordTextField passwordField,
      @NonNull MaterialCardView passwordSecureMessage,
      @NonNull TextView passwordSecureMessageText,
      @NonNull TextView passwordSecureSecondaryMessageText, @NonNull TextField postcodeField) {
    this.rootView = rootView;
    this.createAccountAppBar = createAccountAppBar;
    this.createAccountButton = createAccountButton;
    this.createAccountCollapsingToolbar = createAccountCollapsingToolbar;
    this.createAccountContent = createAccountContent;
    this.createAccountFooterText = createAccountFooterText;
    this.createAccountProgress = createAccountProgress;
    this.createAccountScroll = createAccountScroll;
    this.createAccountSignInLink = createAccountSignInLink;
    this.createAccountSignInPrompt = createAccountSignInPrompt;
    this.createAccountToolbar = createAccountToolbar;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.passwordField = passwordField;
    this.passwordSecureMessage = passwordSecureMessage;
    this.passwordSecureMessageText = passwordSecureMessageText;
    this.passwordSecureSecondaryMessageText = passwordSecureSecondaryMessageText;
    this.postcodeField = postcodeField;
  }

  /**
   * Returns the same root view bind received, cast once at construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root rather than the
    // parent, since bind must search under that root.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // A manual attach keeps the return value as the layout root; with attachToParent true, parent
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a root inflated elsewhere; the root itself is not looked up, only cast at the
   * end.
   */
  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Every failed lookup leaves this block through break, skipping the return, so the code after
    // it runs only for a missing view.
    missingId: {
      id = R.id.createAccountAppBar;
      // Lookups run in the order of the field names. The first absent view ends the search, so
      // later missing views go unreported until it is added.
      AppBarLayout createAccountAppBar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAppBar == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.createAccountCollapsingToolbar;
      CollapsingToolbarLayout createAccountCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.createAccountContent;
      LinearLayoutCompat createAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (createAccountContent == null) {
        break missingId;
      }

      id = R.id.createAccountFooterText;
      TextView createAccountFooterText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFooterText == null) {
        break missingId;
      }

      id = R.id.createAccountProgress;
      ProgressBar createAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (createAccountProgress == null) {
        break missingId;
      }

      // The scroll container is found like any other child; bind does not check how the views are
      // nested.
      id = R.id.createAccountScroll;
      NestedScrollView createAccountScroll = ViewBindings.findChildViewById(rootView, id);
      if (createAccountScroll == null) {
        break missingId;
      }

      id = R.id.createAccountSignInLink;
      TextView createAccountSignInLink = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSignInLink == null) {
        break missingId;
      }

      id = R.id.createAccountSignInPrompt;
      TextView createAccountSignInPrompt = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSignInPrompt == null) {
        break missingId;
      }

      id = R.id.createAccountToolbar;
      Toolbar createAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountToolbar == null) {
        break missingId;
      }

      id = R.id.emailField;
      // A view under this ID that is not a TextField throws ClassCastException at this assignment,
      // since the type comes from the variable.
      TextField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      TextField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      TextField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.passwordField;
      PasswordTextField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordSecureMessage;
      MaterialCardView passwordSecureMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecureMessage == null) {
        break missingId;
      }

      id = R.id.passwordSecureMessageText;
      TextView passwordSecureMessageText = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecureMessageText == null) {
        break missingId;
      }

      id = R.id.passwordSecureSecondaryMessageText;
      TextView passwordSecureSecondaryMessageText = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecureSecondaryMessageText == null) {
        break missingId;
      }

      id = R.id.postcodeField;
      TextField postcodeField = ViewBindings.findChildViewById(rootView, id);
      if (postcodeField == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout or this cast throws. The other arguments match
      // the constructor's parameter order, where many TextField and TextView slots could be
      // swapped without a compile error.
      return new ActivityCreateAccountBinding((CoordinatorLayout) rootView, createAccountAppBar,
          createAccountButton, createAccountCollapsingToolbar, createAccountContent,
          createAccountFooterText, createAccountProgress, createAccountScroll,
          createAccountSignInLink, createAccountSignInPrompt, createAccountToolbar, emailField,
          firstNameField, lastNameField, passwordField, passwordSecureMessage,
          passwordSecureMessageText, passwordSecureSecondaryMessageText, postcodeField);
    }
    // For example, if only postcodeField is absent, id still holds R.id.postcodeField after all
    // seventeen earlier lookups passed, and getResourceName turns it into a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends in this one NullPointerException with the resource name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
