/*
 * Gives typed access to the fragment_on_boarding layout: a ConstraintLayout root holding two
 * MaterialButtons, one AppCompatTextView and two AppCompatImageViews. The inflate overloads build
 * the view tree and route its root to bind. bind resolves the five children by id in a fixed order
 * and hands them to the private constructor. A missing child ends bind with an exception naming
 * that id, so no instance exists with a null view.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cytezo.android.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Takes the views in the same order bind finds them; each argument lands in the field of the
   * same name.
   */
  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createAccountButton,
      @NonNull AppCompatTextView onBoardingDescription, @NonNull AppCompatImageView onBoardingIcon,
      @NonNull AppCompatImageView rightmoveLogo, @NonNull MaterialButton signInButton) {
    this.rootView = rootView;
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
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout, or the cast in bind throws.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so when a lookup fails and breaks out,
    // id names exactly that view. Lookups stop at the first failure: if both createAccountButton
    // and signInButton are absent, only createAccountButton's id appears in the message.
    missingId: {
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

      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, createAccountButton,
          onBoardingDescription, onBoardingIcon, rightmoveLogo, signInButton);
    }
    // getResourceName yields a package:type/entry string, so the message is the fixed prefix
    // followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
