/*
 * Carries out the app-information actions, each method turning a user choice into an Activity
 * start or a URL opening through the injected helpers. It keeps no state beyond those helpers,
 * which the constructor receives once. The rating and beta-tester actions branch on
 * viewHelper.isAmazonDevice(). Failures from the web-view helper's showWebView and
 * forceOpenUrlInNonRightmoveApplication calls are rethrown as RuntimeException, so callers never
 * need a try block.
 */
package com.cytezo.android.modules.about;

import android.app.Activity;
import android.content.Context;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.search.service.EmailHelper;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.user.WebViewHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

@SingletonPerActivity
public class AboutController {
    private EmailHelper emailHelper;
    private WebViewHelper webViewHelper;
    private ShareHelper shareHelper;
    private NavigationHelper navigationHelper;
    private ViewHelper viewHelper;

    public AboutController(EmailHelper emailHelper, WebViewHelper webViewHelper, ShareHelper shareHelper, NavigationHelper navigationHelper, ViewHelper viewHelper) {
        this.emailHelper = emailHelper;
        this.webViewHelper = webViewHelper;
        this.shareHelper = shareHelper;
        this.navigationHelper = navigationHelper;
        this.viewHelper = viewHelper;
    }

    public void shareApp(final Activity activity) {
        shareHelper.shareApp(activity);
    }

    public void rateApp(final Context context) {
        // The device check only picks which store intent to build; either way the intent is
        // started from the given context.
        if (viewHelper.isAmazonDevice()) {
            context.startActivity(navigationHelper.getAmazonStoreIntent(context));
        } else {
            context.startActivity(navigationHelper.getGooglePlayIntent(context));
        }
    }

    public void showFrequentlyAskedQuestions(final Context context) {
        context.startActivity(navigationHelper.getFrequentlyAskedQuestionsIntent(context));
    }

    public void showPrivacyPolicy(final Context context) {
        // Any exception from the URL call, checked or not, is wrapped in a RuntimeException.
        try {
            webViewHelper.forceOpenUrlInNonRightmoveApplication(context, context.getString(R.string.privacy_policy_url));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void showTermsOfUse(final Context context) {
        try {
            // showWebView takes two string resource ids, text then URL, and declares
            // SerializationException, which is rethrown unchecked.
            webViewHelper.showWebView(context, R.string.terms_of_use_text, R.string.terms_of_use_url);
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    public void handleUpNavigation(Activity activity) {
        navigationHelper.navigateUpToHomepage(activity);
    }

    public void becomeBetaTester(final Context context) {
        // On devices matching isAmazonDevice() the request goes through the email helper;
        // otherwise the beta URL is opened with forceOpenUrlInNonRightmoveApplication.
        if (viewHelper.isAmazonDevice()) {
            emailHelper.startBetaTesterEmailActivity(context);
        } else {
            webViewHelper.forceOpenUrlInNonRightmoveApplication(context, context.getString(R.string.google_beta_tester_url));
        }
    }

    /**
     * The link is read from a string resource at call time, so it follows the resources of the
     * context's current configuration.
     */
    public void visitTwitterPage(final Context context) {
        webViewHelper.forceOpenUrlInNonRightmoveApplication(context, context.getString(R.string.twitter_url));
    }

    public void visitFacebookPage(final Context context) {
        webViewHelper.forceOpenUrlInNonRightmoveApplication(context, context.getString(R.string.facebook_url));
    }

    public void visitRightmovePropertyBlog(final Context context) {
        try {
            webViewHelper.showWebView(context, R.string.property_blog_text, R.string.rightmove_property_blog_url);
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }
}
