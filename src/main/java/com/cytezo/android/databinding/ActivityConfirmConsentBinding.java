/*
 * Binds the thirteen views of the consent confirmation layout to typed fields: the banner text,
 * caption and icon, the header, content and footer containers, the message, the title, the
 * preferences link, the privacy policy text, the progress bar and the dismiss and save buttons.
 * Both inflate overloads build the tree from the layout resource and pass its root to bind. bind
 * finds each child by id and throws on the first one that is absent. On success the binding wraps
 * a FrameLayout root, which getRoot returns, and exposes each child through a public final field.
 */
package com.cytezo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytezo.android.R;

public final class ActivityConfirmConsentBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the top element of the layout must be a
   * FrameLayout or a subclass; otherwise ClassCastException is thrown.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmConsentBanner;

  @NonNull
  public final TextView confirmConsentBannerCaption;

  @NonNull
  public final ImageView confirmConsentBannerIcon;

  /**
   * confirmConsentContent and confirmConsentFooter are both LinearLayout, and only their lookup
   * ids tell them apart, so swapping those ids in the layout would swap the fields without any
   * error.
   */
  @NonNull
  public final LinearLayout confirmConsentContent;

  @NonNull
  public final Button confirmConsentDismissButton;

  @NonNull
  public final LinearLayout confirmConsentFooter;

  @NonNull
  public final ConstraintLayout confirmConsentHeader;

  @NonNull
  public final TextView confirmConsentMessage;

  @NonNull
  public final TextView confirmConsentPreferencesLink;

  @NonNull
  public final TextView confirmConsentPrivacyPolicyInfo;

  @NonNull
  public final ProgressBar confirmConsentProgress;

  @NonNull
  public final Button confirmConsentSaveButton;

  @NonNull
  public final TextView confirmConsentTitle;

  private ActivityConfirmConsentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmConsentBanner, @NonNull TextView confirmConsentBannerCaption,
      @NonNull ImageView confirmConsentBannerIcon, @NonNull LinearLayout confirmConsentContent,
      @NonNull Button confirmConsentDismissButton, @NonNull LinearLayout confirmConsentFooter,
      @NonNull ConstraintLayout confirmConsentHeader, @NonNull TextView confirmConsentMessage,
      @NonNull TextView confirmConsentPreferencesLink,
      @NonNull TextView confirmConsentPrivacyPolicyInfo,
      @NonNull ProgressBar confirmConsentProgress, @NonNull Button confirmConsentSaveButton,
      @NonNull TextView confirmConsentTitle) {
    this.rootView = rootView;
    this.confirmConsentBanner = confirmConsentBanner;
    this.confirmConsentBannerCaption = confirmConsentBannerCaption;
    this.confirmConsentBannerIcon = confirmConsentBannerIcon;
    this.confirmConsentContent = confirmConsentContent;
    this.confirmConsentDismissButton = confirmConsentDismissButton;
    this.confirmConsentFooter = confirmConsentFooter;
    this.confirmConsentHeader = confirmConsentHeader;
    this.confirmConsentMessage = confirmConsentMessage;
    this.confirmConsentPreferencesLink = confirmConsentPreferencesLink;
    this.confirmConsentPrivacyPolicyInfo = confirmConsentPrivacyPolicyInfo;
    this.confirmConsentProgress = confirmConsentProgress;
    this.confirmConsentSaveButton = confirmConsentSaveButton;
    this.confirmConsentTitle = confirmConsentTitle;
  }

  /**
   * Returns the same FrameLayout on every call, the object that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The optional addView below does it once the tree
    // exists, and bind works on the root either way.
    View root = inflater.inflate(R.layout.activity_confirm_consent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmConsentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is rewritten before each of the thirteen lookups, so a break leaves it holding the id of
    // the missing view. When several views are absent, the lookup order decides which one is
    // reported.
    missingId: {
      id = R.id.confirmConsentBanner;
      TextView confirmConsentBanner = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentBanner == null) {
        break missingId;
      }

      id = R.id.confirmConsentBannerCaption;
      TextView confirmConsentBannerCaption = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentBannerCaption == null) {
        break missingId;
      }

      id = R.id.confirmConsentBannerIcon;
      ImageView confirmConsentBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentBannerIcon == null) {
        break missingId;
      }

      id = R.id.confirmConsentContent;
      LinearLayout confirmConsentContent = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentContent == null) {
        break missingId;
      }

      id = R.id.confirmConsentDismissButton;
      Button confirmConsentDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentDismissButton == null) {
        break missingId;
      }

      id = R.id.confirmConsentFooter;
      LinearLayout confirmConsentFooter = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentFooter == null) {
        break missingId;
      }

      id = R.id.confirmConsentHeader;
      // The lookup result is cast to the local's type on assignment. If this id names a view that
      // is not a ConstraintLayout, ClassCastException is thrown here rather than the missing-view
      // error.
      ConstraintLayout confirmConsentHeader = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentHeader == null) {
        break missingId;
      }

      id = R.id.confirmConsentMessage;
      TextView confirmConsentMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentMessage == null) {
        break missingId;
      }

      id = R.id.confirmConsentPreferencesLink;
      TextView confirmConsentPreferencesLink = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentPreferencesLink == null) {
        break missingId;
      }

      id = R.id.confirmConsentPrivacyPolicyInfo;
      TextView confirmConsentPrivacyPolicyInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentPrivacyPolicyInfo == null) {
        break missingId;
      }

      id = R.id.confirmConsentProgress;
      ProgressBar confirmConsentProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentProgress == null) {
        break missingId;
      }

      id = R.id.confirmConsentSaveButton;
      Button confirmConsentSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentSaveButton == null) {
        break missingId;
      }

      id = R.id.confirmConsentTitle;
      TextView confirmConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmConsentTitle == null) {
        break missingId;
      }

      // Every argument is known to be non-null here, because any null result would have left the
      // block early.
      return new ActivityConfirmConsentBinding((FrameLayout) rootView, confirmConsentBanner,
          confirmConsentBannerCaption, confirmConsentBannerIcon, confirmConsentContent,
          confirmConsentDismissButton, confirmConsentFooter, confirmConsentHeader,
          confirmConsentMessage, confirmConsentPreferencesLink, confirmConsentPrivacyPolicyInfo,
          confirmConsentProgress, confirmConsentSaveButton, confirmConsentTitle);
    }
    // Example: with the save button absent, the lookups for the first eleven views succeed, id
    // holds R.id.confirmConsentSaveButton, and the thrown message names that resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
