/*
 * Binds the my rightmove layout: five Buttons, a LinearLayout, a welcome TextView and a
 * ProgressBar under a ConstraintLayout root. inflate builds the tree from R.layout.my_rightmove
 * and hands it to bind, which looks up the eight ids in a fixed order. The first missing id aborts
 * with a NullPointerException naming it; otherwise every view goes to the private constructor. The
 * fields are final, so each one keeps the view found at bind time.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class MyRightmoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as android.widget.Button, so any Button subclass, such as AppCompatButton, passes the
   * cast in bind.
   */
  @NonNull
  public final Button changePasswordButton;

  @NonNull
  public final Button contactPreferencesButton;

  @NonNull
  public final Button myRightmoveSavedPropertiesButton;

  @NonNull
  public final Button myRightmoveSavedSearchesButton;

  @NonNull
  public final LinearLayout myRightmoveView;

  @NonNull
  public final TextView myRightmoveWelcome;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signOutButton;

  /**
   * Receives views already found by bind and checks nothing itself.
   */
  private MyRightmoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePasswordButton, @NonNull Button contactPreferencesButton,
      @NonNull Button myRightmoveSavedPropertiesButton,
      @NonNull Button myRightmoveSavedSearchesButton, @NonNull LinearLayout myRightmoveView,
      @NonNull TextView myRightmoveWelcome, @NonNull ProgressBar progressBar,
      @NonNull Button signOutButton) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.contactPreferencesButton = contactPreferencesButton;
    this.myRightmoveSavedPropertiesButton = myRightmoveSavedPropertiesButton;
    this.myRightmoveSavedSearchesButton = myRightmoveSavedSearchesButton;
    this.myRightmoveView = myRightmoveView;
    this.myRightmoveWelcome = myRightmoveWelcome;
    this.progressBar = progressBar;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRightmoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRightmoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for the root's layout parameters; attaching is done separately so
    // the ConstraintLayout root is bound.
    View root = inflater.inflate(R.layout.my_rightmove, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root: its descendants are searched for each id, and it is cast
   * to ConstraintLayout at the end.
   */
  @NonNull
  public static MyRightmoveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.change_password_button;
      // A view of another class under this id throws ClassCastException on assignment, not the
      // missing-view message.
      Button changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.contact_preferences_button;
      Button contactPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (contactPreferencesButton == null) {
        break missingId;
      }

      id = R.id.my_rightmove_saved_properties_button;
      Button myRightmoveSavedPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (myRightmoveSavedPropertiesButton == null) {
        break missingId;
      }

      id = R.id.my_rightmove_saved_searches_button;
      Button myRightmoveSavedSearchesButton = ViewBindings.findChildViewById(rootView, id);
      if (myRightmoveSavedSearchesButton == null) {
        break missingId;
      }

      id = R.id.my_rightmove_view;
      LinearLayout myRightmoveView = ViewBindings.findChildViewById(rootView, id);
      if (myRightmoveView == null) {
        break missingId;
      }

      id = R.id.my_rightmove_welcome;
      TextView myRightmoveWelcome = ViewBindings.findChildViewById(rootView, id);
      if (myRightmoveWelcome == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the snake_case ids around it; ids must match the
      // layout exactly, so renaming one in the layout alone breaks this lookup.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sign_out_button;
      Button signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root other than ConstraintLayout still
      // fails the cast here.
      return new MyRightmoveBinding((ConstraintLayout) rootView, changePasswordButton,
          contactPreferencesButton, myRightmoveSavedPropertiesButton, myRightmoveSavedSearchesButton,
          myRightmoveView, myRightmoveWelcome, progressBar, signOutButton);
    }
    // id holds the first id not found. For example, if both the welcome text and sign out button
    // are missing, the message ends in id/my_rightmove_welcome and sign_out_button is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
