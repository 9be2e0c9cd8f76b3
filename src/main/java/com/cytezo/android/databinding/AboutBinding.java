/*
 * Gives typed access to the views of the about layout: a ScrollView root, nine buttons and one
 * text view for version details. inflate builds the layout and passes its root to bind. bind finds
 * every child by ID and builds the binding only when all ten are present; otherwise it throws and
 * names the first ID that was not found. After inflate or bind returns, callers use the public
 * fields and put getRoot on screen.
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

import com.cytezo.android.R;

public final class AboutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutBlogButton;

  @NonNull
  public final Button aboutFacebookButton;

  @NonNull
  public final Button aboutRateAppButton;

  @NonNull
  public final Button aboutShareAppButton;

  @NonNull
  public final Button aboutTwitterButton;

  @NonNull
  public final TextView appVersionInfo;

  @NonNull
  public final Button betaTesterButton;

  @NonNull
  public final Button faqButton;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final Button termsOfUse;

  /**
   * Private, so a binding exists only after bind has found every view; the references are stored
   * as given.
   */
  private AboutBinding(@NonNull ScrollView rootView, @NonNull Button aboutBlogButton,
      @NonNull Button aboutFacebookButton, @NonNull Button aboutRateAppButton,
      @NonNull Button aboutShareAppButton, @NonNull Button aboutTwitterButton,
      @NonNull TextView appVersionInfo, @NonNull Button betaTesterButton, @NonNull Button faqButton,
      @NonNull Button privacyPolicy, @NonNull Button termsOfUse) {
    this.rootView = rootView;
    this.aboutBlogButton = aboutBlogButton;
    this.aboutFacebookButton = aboutFacebookButton;
    this.aboutRateAppButton = aboutRateAppButton;
    this.aboutShareAppButton = aboutShareAppButton;
    this.aboutTwitterButton = aboutTwitterButton;
    this.appVersionInfo = appVersionInfo;
    this.betaTesterButton = betaTesterButton;
    this.faqButton = faqButton;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root itself, which bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.about, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported below.
    int id;
    // Any break skips the return and lands on the error path, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.about_blog_button;
      Button aboutBlogButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutBlogButton == null) {
        break missingId;
      }

      id = R.id.about_facebook_button;
      Button aboutFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutFacebookButton == null) {
        break missingId;
      }

      id = R.id.about_rate_app_button;
      Button aboutRateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutRateAppButton == null) {
        break missingId;
      }

      id = R.id.about_share_app_button;
      Button aboutShareAppButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutShareAppButton == null) {
        break missingId;
      }

      id = R.id.about_twitter_button;
      Button aboutTwitterButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutTwitterButton == null) {
        break missingId;
      }

      id = R.id.app_version_info;
      TextView appVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (appVersionInfo == null) {
        break missingId;
      }

      id = R.id.beta_tester_button;
      Button betaTesterButton = ViewBindings.findChildViewById(rootView, id);
      if (betaTesterButton == null) {
        break missingId;
      }

      id = R.id.faq_button;
      Button faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.terms_of_use;
      Button termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a layout with any other root type throws
      // ClassCastException here.
      return new AboutBinding((ScrollView) rootView, aboutBlogButton, aboutFacebookButton,
          aboutRateAppButton, aboutShareAppButton, aboutTwitterButton, appVersionInfo,
          betaTesterButton, faqButton, privacyPolicy, termsOfUse);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these views always fails here instead of producing a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
