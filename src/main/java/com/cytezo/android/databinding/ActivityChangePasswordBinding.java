/*
 * Binds the change-password layout: three password inputs, a save button and two card views each
 * paired with a main and a secondary text view, all under a ScrollView root. Creation flows from
 * inflate to bind to the private constructor. bind checks each ID in turn, so the binding is never
 * built with a missing view. When a lookup fails, the ID it was searching for is turned into a
 * resource name and thrown. Nothing is cached; each bind call searches the view tree again.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cytezo.android.R;
import com.cytezo.android.kanso.formfields.PasswordTextField;
import com.cytezo.android.kanso.formfields.RequiredPasswordTextField;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RequiredPasswordTextField changePasswordConfirmNewPassword;

  @NonNull
  public final MaterialCardView changePasswordDynamicSecureMessage;

  @NonNull
  public final TextView changePasswordDynamicSecureMessageSecondaryText;

  @NonNull
  public final TextView changePasswordDynamicSecureMessageText;

  /**
   * Typed PasswordTextField, unlike the old and confirm fields, which are
   * RequiredPasswordTextField.
   */
  @NonNull
  public final PasswordTextField changePasswordNewPassword;

  @NonNull
  public final RequiredPasswordTextField changePasswordOldPassword;

  @NonNull
  public final MaterialCardView passwordStaticWarning;

  @NonNull
  public final TextView passwordStaticWarningSecondaryText;

  @NonNull
  public final TextView passwordStaticWarningText;

  @NonNull
  public final Button savePasswordButton;

  private ActivityChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull RequiredPasswordTextField changePasswordConfirmNewPassword,
      @NonNull MaterialCardView changePasswordDynamicSecureMessage,
      @NonNull TextView changePasswordDynamicSecureMessageSecondaryText,
      @NonNull TextView changePasswordDynamicSecureMessageText,
      @NonNull PasswordTextField changePasswordNewPassword,
      @NonNull RequiredPasswordTextField changePasswordOldPassword,
      @NonNull MaterialCardView passwordStaticWarning,
      @NonNull TextView passwordStaticWarningSecondaryText,
      @NonNull TextView passwordStaticWarningText, @NonNull Button savePasswordButton) {
    this.rootView = rootView;
    this.changePasswordConfirmNewPassword = changePasswordConfirmNewPassword;
    this.changePasswordDynamicSecureMessage = changePasswordDynamicSecureMessage;
    this.changePasswordDynamicSecureMessageSecondaryText = changePasswordDynamicSecureMessageSecondaryText;
    this.changePasswordDynamicSecureMessageText = changePasswordDynamicSecureMessageText;
    this.changePasswordNewPassword = changePasswordNewPassword;
    this.changePasswordOldPassword = changePasswordOldPassword;
    this.passwordStaticWarning = passwordStaticWarning;
    this.passwordStaticWarningSecondaryText = passwordStaticWarningSecondaryText;
    this.passwordStaticWarningText = passwordStaticWarningText;
    this.savePasswordButton = savePasswordButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // still returning the layout root for bind.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would throw
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Leaving this block by break is the only way to reach the error path below; completing every
    // lookup always returns from inside it.
    missingId: {
      id = R.id.changePasswordConfirmNewPassword;
      // The view's type is inferred from this variable, so a view of another class under the same
      // ID fails with ClassCastException at this assignment.
      RequiredPasswordTextField changePasswordConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.changePasswordDynamicSecureMessage;
      MaterialCardView changePasswordDynamicSecureMessage = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDynamicSecureMessage == null) {
        break missingId;
      }

      id = R.id.changePasswordDynamicSecureMessageSecondaryText;
      TextView changePasswordDynamicSecureMessageSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDynamicSecureMessageSecondaryText == null) {
        break missingId;
      }

      id = R.id.changePasswordDynamicSecureMessageText;
      TextView changePasswordDynamicSecureMessageText = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordDynamicSecureMessageText == null) {
        break missingId;
      }

      id = R.id.changePasswordNewPassword;
      PasswordTextField changePasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewPassword == null) {
        break missingId;
      }

      id = R.id.changePasswordOldPassword;
      RequiredPasswordTextField changePasswordOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldPassword == null) {
        break missingId;
      }

      id = R.id.passwordStaticWarning;
      MaterialCardView passwordStaticWarning = ViewBindings.findChildViewById(rootView, id);
      if (passwordStaticWarning == null) {
        break missingId;
      }

      id = R.id.passwordStaticWarningSecondaryText;
      TextView passwordStaticWarningSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (passwordStaticWarningSecondaryText == null) {
        break missingId;
      }

      id = R.id.passwordStaticWarningText;
      TextView passwordStaticWarningText = ViewBindings.findChildViewById(rootView, id);
      if (passwordStaticWarningText == null) {
        break missingId;
      }

      id = R.id.savePasswordButton;
      Button savePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Several share a type, such as the two
      // MaterialCardViews and four TextViews, so a swap would still compile and bind the wrong
      // view.
      return new ActivityChangePasswordBinding((ScrollView) rootView,
          changePasswordConfirmNewPassword, changePasswordDynamicSecureMessage,
          changePasswordDynamicSecureMessageSecondaryText, changePasswordDynamicSecureMessageText,
          changePasswordNewPassword, changePasswordOldPassword, passwordStaticWarning,
          passwordStaticWarningSecondaryText, passwordStaticWarningText, savePasswordButton);
    }
    // id still holds the lookup that broke out, for example R.id.savePasswordButton if only the
    // button is missing, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is always NullPointerException, whichever of the ten views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
