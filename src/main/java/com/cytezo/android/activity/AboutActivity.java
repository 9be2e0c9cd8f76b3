/*
 * Runs the About screen: it sets the layout and title, relabels the rate button on Amazon devices
 * and shows the app version. Each button tap first records an analytics event under the about page
 * category with the tap action and a label for that button, then hands the activity to the
 * injected controller, which carries out the action. The controller and the two view fields are
 * filled from outside, by dependency injection and view binding. viewHelper and
 * googleAnalyticsTracker are inherited fields.
 */
package com.cytezo.android.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.about.AboutController;

import javax.inject.Inject;

public class AboutActivity extends NavigableFragmentActivity {

    @Inject
    AboutController controller;

    @BindView(R.id.about_rate_app_button)
    Button rateButton;

    @BindView(R.id.app_version_info)
    TextView versionInfoTextView;

    /**
     * Gets the activity component from the application object and injects this activity. This
     * fills controller and the inherited helper fields that the tap handlers and initialisers use.
     * The cast assumes the running application class is RightmoveApplication.
     */
    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        setTitle(R.string.about_header);

        // Both initialisers read view fields, so they run only after the layout has been set.
        initialiseRateButton();
        initialiseVersionInfo();
    }

    private void initialiseRateButton(){
        // On other devices the button keeps whatever text the layout gives it; only Amazon devices
        // get the Amazon store label.
        if(viewHelper.isAmazonDevice()){
            rateButton.setText(R.string.rate_app_amazon_store);
        }
    }

    private void initialiseVersionInfo(){
        // version_label is a format string, and the installed app version fills its placeholder.
        versionInfoTextView.setText(String.format(this.getString(R.string.version_label), InstallationInfo.getAppVersion()));
    }

    @OnClick(R.id.faq_button)
    protected void faq() {
        // The event is recorded before the controller call, so the tap is still logged if the
        // controller call throws.
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_faq_label);
        controller.showFrequentlyAskedQuestions(this);
    }

    @OnClick(R.id.about_share_app_button)
    protected void shareThisApp() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_share_label);
        controller.shareApp(this);
    }

    @OnClick(R.id.about_rate_app_button)
    protected void rateThisApp() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_rate_app_label);
        controller.rateApp(this);
    }

    @OnClick(R.id.about_facebook_button)
    protected void visitFacebookPage() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_facebook_label);
        controller.visitFacebookPage(this);
    }

    @OnClick(R.id.about_twitter_button)
    protected void visitTwitterPage() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_twitter_label);
        controller.visitTwitterPage(this);
    }

    @OnClick(R.id.about_blog_button)
    protected void visitRightmovePropertyBlogPage() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_rightmove_property_blog_label);
        controller.visitRightmovePropertyBlog(this);
    }

    @OnClick(R.id.terms_of_use)
    protected void viewTermsOfUse() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_terms_of_use);
        controller.showTermsOfUse(this);
    }

    @OnClick(R.id.privacy_policy)
    protected void viewPrivacyPolicy() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_privacy_policy);
        controller.showPrivacyPolicy(this);
    }

    @OnClick(R.id.beta_tester_button)
    protected void becomeBetaTester() {
        googleAnalyticsTracker.trackEvent(R.string.ga_about_page_category, R.string.ga_tap_action,
                R.string.ga_beta_testing_label);
        controller.becomeBetaTester(this);
    }

    /**
     * Only the home (up) item is handled here; it is consumed by returning true, and any other
     * item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                googleAnalyticsTracker.trackHomeEvent(R.string.ga_about_category);
                controller.handleUpNavigation(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
