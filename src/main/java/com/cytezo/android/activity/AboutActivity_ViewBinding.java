/*
 * Connects an AboutActivity's views to its fields and click handlers. The constructor looks up
 * each view by id under a root view, stores the rate button and version text in the activity, and
 * attaches a debouncing click listener that calls the matching activity method. Each clicked view
 * is also kept in a field of this class so that unbind can detach its listener. unbind may be
 * called once; it clears the activity's view fields and every listener, and a second call throws.
 */
package com.cytezo.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytezo.android.R;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private AboutActivity target;

  private View rateButtonView;

  private View faqButtonView;

  private View shareAppButtonView;

  private View facebookButtonView;

  private View twitterButtonView;

  private View blogButtonView;

  private View termsOfUseView;

  private View privacyPolicyView;

  private View betaTesterButtonView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error. The rate button is both a field and a click target, so a single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.about_rate_app_button, "field 'rateButton' and method 'rateThisApp'");
    target.rateButton = Utils.castView(view, R.id.about_rate_app_button, "field 'rateButton'", Button.class);
    rateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateThisApp();
      }
    });
    // The version text has no click handler, so it is stored only in the activity and no local
    // view field is kept for it.
    target.versionInfoTextView = Utils.findRequiredViewAsType(source, R.id.app_version_info, "field 'versionInfoTextView'", TextView.class);
    // The remaining views are click targets only, and each is kept solely so its listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.faq_button, "method 'faq'");
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.faq();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_share_app_button, "method 'shareThisApp'");
    shareAppButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareThisApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_facebook_button, "method 'visitFacebookPage'");
    facebookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitFacebookPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_twitter_button, "method 'visitTwitterPage'");
    twitterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitTwitterPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_blog_button, "method 'visitRightmovePropertyBlogPage'");
    blogButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.visitRightmovePropertyBlogPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_use, "method 'viewTermsOfUse'");
    termsOfUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewTermsOfUse();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'viewPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.beta_tester_button, "method 'becomeBetaTester'");
    betaTesterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.becomeBetaTester();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so a repeat call fails here
    // rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the activity drop its references to the bound views.
    target.rateButton = null;
    target.versionInfoTextView = null;

    // Removing each listener stops the views from holding anonymous listeners that reference the
    // activity. Each view field is then nulled so this object drops the views too.
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
    shareAppButtonView.setOnClickListener(null);
    shareAppButtonView = null;
    facebookButtonView.setOnClickListener(null);
    facebookButtonView = null;
    twitterButtonView.setOnClickListener(null);
    twitterButtonView = null;
    blogButtonView.setOnClickListener(null);
    blogButtonView = null;
    termsOfUseView.setOnClickListener(null);
    termsOfUseView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    betaTesterButtonView.setOnClickListener(null);
    betaTesterButtonView = null;
  }
}
