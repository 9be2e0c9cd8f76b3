/*
 * Binds the onboarding screen layout, a ConstraintLayout root holding six required child views: a
 * close button, two action buttons, a description text and two images. bind looks each child up by
 * ID in a fixed order inside a labelled block. The first lookup that returns null breaks out, and
 * the method then throws with the resource name of that ID. Every inflate path ends in bind, so a
 * layout missing any of these views fails as soon as it is bound.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytezo.android.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButtton;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final AppCompatTextView onBoardingDescription;

  @NonNull
  public final AppCompatImageView onBoardingIcon;

  @NonNull
  public final AppCompatImageView rightmoveLogo;

  @NonNull
  public final MaterialButton signInButton;

  private ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButtton, @NonNull MaterialButton createAccountButton,
      @NonNull AppCompatTextView onBoardingDescription, @NonNull AppCompatImageView onBoardingIcon,
      @NonNull AppCompatImageView rightmoveLogo, @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
    this.closeButtton = closeButtton;
    this.createAccountButton = createAccountButton;
    this.onBoardingDescription = onBoardingDescription;
    this.onBoardingIcon = onBoardingIcon;
    this.rightmoveLogo = rightmoveLogo;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labelled block skips the successful return and jumps to the error path
    // below.
    missingId: {
      // Lookup order decides which ID is reported. If createAccountButton and signInButton were
      // both absent, the message would name createAccountButton, because it is checked first.
      id = R.id.closeButtton;
      // findChildViewById returns null instead of throwing when no matching view exists, which is
      // what the null checks rely on.
      AppCompatImageButton closeButtton = ViewBindings.findChildViewById(rootView, id);
      if (closeButtton == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      MaterialButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.onBoardingDescription;
      AppCompatTextView onBoardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingDescription == null) {
        break missingId;
      }

      id = R.id.onBoardingIcon;
      AppCompatImageView onBoardingIcon = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingIcon == null) {
        break missingId;
      }

      id = R.id.rightmoveLogo;
      AppCompatImageView rightmoveLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightmoveLogo == null) {
        break missingId;
      }

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six children are found; a different
      // root type throws a ClassCastException here.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, closeButtton,
          createAccountButton, onBoardingDescription, onBoardingIcon, rightmoveLogo,
          signInButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For an
    // unknown ID it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
