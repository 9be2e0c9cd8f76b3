/*
 * Handles link taps inside a featured customer banner WebView and also serves as the view its
 * presenter calls back. Every URL the page tries to load is intercepted. App command URLs are
 * parsed, and the first command's original URL goes to the presenter to resolve a mobile
 * application page; other URLs open through an ACTION_VIEW intent. Each tap is reported through
 * cardSelected. The parsed command and the WebView are kept in fields so that
 * navigateToMobileApplicationPage, called later by the presenter, can open the page and log the
 * click.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.arch.web.http.AppCommandProcessor;
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult;
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerView;
import com.cytezo.android.modules.search.domain.MobileApplicationPage;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.json.AppCommand;

public class FeaturedCustomerWebViewClient extends WebViewClient implements FeaturedCustomerView {
    private final ApplicationPageHelper applicationPageHelper;
    private final FeaturedCustomerPresenter featuredCustomerPresenter;
    private final AppCommandProcessor appCommandProcessor;
    private final LocalStore localStore;
    private final FeaturedCustomerMisLoggingService featuredCustomerMisLoggingService;
    /**
     * Last command parsed from a URL; it persists across taps and is read by trackUrlLoading and
     * navigateToMobileApplicationPage.
     */
    private AppCommand jsonFromUrl;
    /**
     * WebView from the latest intercepted URL, whose context is used to start application pages.
     */
    private WebView view;

    public FeaturedCustomerWebViewClient(final AppCommandProcessor appCommandProcessor,
                                         final ApplicationPageHelper applicationPageHelper,
                                         final LocalStore localStore,
                                         final FeaturedCustomerMisLoggingService featuredCustomerMisLoggingService,
                                         final FeaturedCustomerPresenter.Factory featuredCustomerPresenterFactory,
                                         final FeaturedCustomerTracker featuredCustomerTracker) {
        this.appCommandProcessor = appCommandProcessor;
        this.applicationPageHelper = applicationPageHelper;
        this.localStore = localStore;
        this.featuredCustomerMisLoggingService = featuredCustomerMisLoggingService;
        // The presenter gets this client as its view, so its callbacks land on the methods below.
        featuredCustomerPresenter = featuredCustomerPresenterFactory.create(this, featuredCustomerTracker);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.view = view;
        if (appCommandProcessor.shouldProcessCommands(url)) {
            convertUrlToMobileApplication(url);
        } else {
            launchActivity(view.getContext(), url);
        }
        trackUrlLoading(url);
        // Returning true stops the WebView from loading the URL itself, so the banner page stays
        // as it is.
        return true;
    }

    void launchActivity(final Context context, String url) {
        // A URI that no installed app can open makes startActivity throw
        // ActivityNotFoundException, which is logged.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ErrorTracker.log(this, e);
        }
    }

    private void trackUrlLoading(final String url) {
        try {
            AppCommand jsonFromUrl = this.jsonFromUrl;
            // If this is a command URL and a command has been parsed, the first command's original
            // URL is reported; otherwise the raw URL is. A failed cast or an empty command list
            // also falls back to the raw URL.
            String originalUrl = jsonFromUrl != null && appCommandProcessor.shouldProcessCommands(url) ? jsonFromUrl.getCommands().get(0).getOriginalUrl() : url;
            featuredCustomerPresenter.cardSelected(originalUrl);
        } catch (Exception e) {
            featuredCustomerPresenter.cardSelected(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Replaces the WebView's error page with a blank page.
        view.loadUrl("about:blank");
    }

    public void viewBound(final int position) {
        featuredCustomerPresenter.cardBound(position);
    }

    private void convertUrlToMobileApplication(String url) {
        try {
            jsonFromUrl = appCommandProcessor.getJsonFromUrl(url);
            featuredCustomerPresenter.fetchMobileApplicationPage(jsonFromUrl.getCommands().get(0).getOriginalUrl());
        } catch (Exception e) {
            ErrorTracker.log(this, e);
        }
    }

    @Override
    public void navigateToMobileApplicationPage(UrlToMobileApplicationResult urlToMobileApplicationResult) {
        // Relies on jsonFromUrl and view having been set by an earlier intercepted command URL
        // before the presenter calls back.
        String url = jsonFromUrl.getCommands().get(0).getUrl();
        url = prepareUrl(url);
        urlToMobileApplicationResult.setOriginalUrl(url);
        applicationPageHelper.startApplicationPage(view.getContext(), urlToMobileApplicationResult);
        logToMisIfInternalMobileApplicationPage(urlToMobileApplicationResult.getMobileApplicationPage(), url);
    }

    private void logToMisIfInternalMobileApplicationPage(MobileApplicationPage mobileApplicationPage, String url) {
        // External, unknown and overseas page types are not logged; every other type sends the
        // prepared URL to the logging service.
        switch (mobileApplicationPage) {
            case WEBPAGE_EXTERNAL:
            case WEBPAGE_INTERNAL:
            case UNKNOWN:
            case OVERSEAS_PROPERTY_DETAILS:
            case OVERSEAS_SEARCH_RESULTS:
            case OVERSEAS_ABOUT_AGENT:
                break;
            default:
                featuredCustomerMisLoggingService.logFeaturedCustomerClick(url);
        }
    }

    private String prepareUrl(String url) {
        // matches needs the whole string to fit the pattern, so only a path starting with
        // /redirect/ is prefixed. For example, /redirect/abc becomes the product API address plus
        // /redirect/abc, while absolute URLs pass through unchanged.
        if (url.matches("/redirect/.*")) {
            url = localStore.loadProductApiUri() + url;
        }
        return url;
    }
}
