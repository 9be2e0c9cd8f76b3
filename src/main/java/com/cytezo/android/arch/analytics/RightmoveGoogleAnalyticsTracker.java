/*
 * Sends Google Analytics screen views and events, tagging each with custom dimension 11 set to the
 * user's logged-in or logged-out state, and builds the localised category, page and label strings
 * that callers pass in. Every int-based trackPageView and trackEvent overload resolves its
 * resource ids and funnels into one String-based method. Those methods are synchronized on the
 * tracker and start a session lazily: the first hit is preceded by an app-start event that carries
 * the app version and a new-session flag. Exceptions inside them are logged to ErrorTracker, not
 * thrown.
 */
package com.cytezo.android.arch.analytics;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Logger;
import com.google.android.gms.analytics.Tracker;
import com.cytezo.android.R;
import com.cytezo.utility.di.ForApplication;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.property.domain.Property;
import com.cytezo.android.modules.search.domain.ResultsViewType;
import com.cytezo.android.modules.search.domain.SortType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.debug.Debug;

public class RightmoveGoogleAnalyticsTracker {

    private Context applicationContext;
    private AuthContext authContext;
    private Tracker appAccountTracker;
    /**
     * Set after the first app-start attempt and never cleared, even if that event failed, so
     * initialisation is not retried.
     */
    private boolean sessionStarted;

    public RightmoveGoogleAnalyticsTracker(@ForApplication Context applicationContext, Tracker applicationTracker, AuthContext authContext){
        this.applicationContext = applicationContext;
        this.appAccountTracker = applicationTracker;
        this.authContext = authContext;
    }

    public synchronized void trackPageView(final int stringId){
        trackPageView(getString(stringId));
    }

    /**
     * The session start must come before setScreenName and send, so that the app-start hit goes
     * out ahead of the first view. The int overload resolves its id before this try, so an unknown
     * id throws to the caller instead of being logged.
     */
    public synchronized void trackPageView(final String screenName){
        try {
            // In development mode the global logger is set to verbose again before every hit;
            // repeating the call has the same effect.
            if (InstallationInfo.isDevelopmentMode()) turnOnDebugLogging();

            startSessionIfRequired();

            Debug.info("Tracking Google Analytics Page: " + screenName);

            appAccountTracker.setScreenName(screenName);

            appAccountTracker.send(new HitBuilders.AppViewBuilder().setCustomDimension(11, getAuthDimension()).build());
        } catch(Exception ex){
            ErrorTracker.log(this, ex);
        }

    }

    private void turnOnDebugLogging() {
        GoogleAnalytics.getInstance(applicationContext).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
    }

    /**
     * Reached only from the synchronized trackPageView and trackEvent methods, so this
     * check-then-set on sessionStarted runs under the tracker's lock.
     */
    private void startSessionIfRequired() {
        if(sessionStarted == false) {
            Debug.info("Starting analytics session");
            initialiseTracker();
            sessionStarted = true;
        }
    }

    /**
     * The app version is set on the Tracker before the app-start event with setNewSession, so that
     * event carries it. An exception here is logged and swallowed, and the caller still marks the
     * session as started.
     */
    private void initialiseTracker() {
        try {
            String appVersion = InstallationInfo.getAppVersion();

            appAccountTracker.setAppVersion(appVersion);

            appAccountTracker.send(new HitBuilders.EventBuilder()
                        .setCustomDimension(11, getAuthDimension())
                        .setCategory(applicationContext.getResources().getString(R.string.ga_app_open_category))
                        .setAction(applicationContext.getResources().getString(R.string.ga_app_start_action))
                        .setNewSession()
                        .build());
        } catch(Exception ex){
            ErrorTracker.log(this, ex);
        }
    }

    /**
     * The int and String overloads cover each mix of resource id and literal text for category,
     * action and label, and all of them delegate to the all-String version. Their ids are resolved
     * outside its try block, so an unknown id throws instead of being logged.
     */
    public synchronized void trackEvent(final int categoryStringId, final int actionStringId, final String label){
        trackEvent(getString(categoryStringId), getString(actionStringId), label);
    }

    public synchronized void trackEvent(final int categoryStringId, final String action, final String label){
        trackEvent(getString(categoryStringId), action, label);
    }

    public synchronized void trackEvent(final String category, final int actionStringId, final int labelStringId){
        trackEvent(category, getString(actionStringId), getString(labelStringId));
    }

    public synchronized void trackEvent(final int categoryStringId, final String action, final int labelStringId){
        trackEvent(getString(categoryStringId), action, getString(labelStringId));
    }

    public synchronized void trackEvent(final String category, final String action, final int labelStringId){
        trackEvent(category, action, getString(labelStringId));
    }

    public synchronized void trackEvent(final String category, final int actionStringId, final String label){
        trackEvent(category, getString(actionStringId), label);
    }

    public synchronized void trackEvent(final int categoryStringId, final int actionStringId, final int labelStringId){
        trackEvent(getString(categoryStringId), getString(actionStringId), getString(labelStringId));
    }

    public synchronized void trackEvent(final String category, final String action, final String label){
        try {
            if (InstallationInfo.isDevelopmentMode()) turnOnDebugLogging();

            startSessionIfRequired();

            // Read once, so the logged dimension and the sent dimension agree even if the login
            // state changes in between.
            String authDimension = getAuthDimension();
            String logMessageFormat = "Tracking Google Analytics Event: '%s', '%s', '%s', '%s'";
            Debug.info(String.format(logMessageFormat, authDimension, category, action, label));

            appAccountTracker.send(new HitBuilders.EventBuilder()
                    .setCustomDimension(11, authDimension)
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        } catch(Exception ex) {
            ErrorTracker.log(this, ex);
        }
    }

    /**
     * Rounds each coordinate to a whole degree: latitude 51.51 and longitude -0.13 give the label
     * "52,0".
     */
    public String getCoordinateLabelString(SearchableLocation location){
        long lat = Math.round(location.getLatitude().getValue());
        long lon = Math.round(location.getLongitude().getValue());

        return lat + "," + lon;
    }

    /**
     * Falls back to "unknown" when the property is null or its outcode is null or empty, so the
     * action is never blank.
     */
    public String getPropertyOutcodeAction(Property property){
        return property != null && !StringUtil.isNullOrEmpty(property.getOutcode()) ? property.getOutcode() : "unknown";
    }

    /**
     * Any value other than SALES, null included, maps to the renting string.
     */
    public int getTransactionTypeAnalyticsResourceId(TransactionType transactionType){
        return transactionType == TransactionType.SALES ? R.string.ga_buying : R.string.ga_renting;
    }

    /**
     * Chooses the agent-search or plain search-results category id for the view type, then inserts
     * the buying or renting word through getTransactionTypeAnalyticsString.
     */
    public String getTransactionTypeSearchResultsAnalyticsCategory(final TransactionType transactionType, final ResultsViewType resultsViewType, boolean agentSearch) {
        if(agentSearch){
            return getTransactionTypeAnalyticsString(transactionType, getAgentSearchResultsCategoryForResultsViewType(resultsViewType));
        } else {
            return getTransactionTypeAnalyticsString(transactionType, getSearchResultsCategoryForResultsViewType(resultsViewType));
        }
    }

    /**
     * A view type outside these three cases returns 0, which getString cannot resolve; a null view
     * type throws NullPointerException at the switch.
     */
    @StringRes
    private int getAgentSearchResultsCategoryForResultsViewType(final ResultsViewType resultsViewType){
        @StringRes
        int stringId = 0;
        switch (resultsViewType) {
            case LIST_VIEW:
                stringId = R.string.ga_find_agent_results_list_category;
                break;
            case GALLERY_VIEW:
                stringId = R.string.ga_find_agent_results_gallery_category;
                break;
            case MAP_VIEW:
                stringId = R.string.ga_find_agent_results_map_category;
                break;
        }
        return stringId;
    }

    @StringRes
    private int getSearchResultsCategoryForResultsViewType(final ResultsViewType resultsViewType){
        @StringRes
        int stringId = 0;
        switch (resultsViewType) {
            case LIST_VIEW:
                stringId = R.string.ga_search_results_list_category;
                break;
            case GALLERY_VIEW:
                stringId = R.string.ga_search_results_gallery_category;
                break;
            case MAP_VIEW:
                stringId = R.string.ga_search_results_map_category;
                break;
        }
        return stringId;
    }

    public String getTransactionTypeSearchResultsAnalyticsPageName(final TransactionType transactionType, final ResultsViewType resultsViewType, boolean agentSearch) {
        if(agentSearch){
            return getTransactionTypeAnalyticsString(transactionType, getAgentSearchResultsPageNameForResultsViewType(resultsViewType));
        } else {
            return getTransactionTypeAnalyticsString(transactionType, getSearchResultsPageNameForResultsViewType(resultsViewType));
        }
    }

    /**
     * Same shape as the category lookups but maps to page-name strings; an unmatched type also
     * yields 0.
     */
    @StringRes
    private int getAgentSearchResultsPageNameForResultsViewType(final ResultsViewType resultsViewType){
        @StringRes
        int stringId = 0;
        switch (resultsViewType) {
            case LIST_VIEW:
                stringId = R.string.ga_find_agent_results_list;
                break;
            case GALLERY_VIEW:
                stringId = R.string.ga_find_agent_results_gallery;
                break;
            case MAP_VIEW:
                stringId = R.string.ga_find_agent_results_map;
        }
        return stringId;
    }

    @StringRes
    private int getSearchResultsPageNameForResultsViewType(final ResultsViewType resultsViewType) {
        @StringRes
        int stringId = 0;
        switch (resultsViewType) {
            case LIST_VIEW:
                stringId = R.string.ga_search_results_list;
                break;
            case GALLERY_VIEW:
                stringId = R.string.ga_search_results_gallery;
                break;
            case MAP_VIEW:
                stringId = R.string.ga_search_results_map;
        }
        return stringId;
    }

    public String getTransactionTypeSavedPropertiesMapViewAnalyticsPageName(final TransactionType transactionType){
        return getTransactionTypeAnalyticsString(transactionType, R.string.ga_saved_properties_map);
    }

    public String getTransactionTypePropertyDetailsAnalyticsString(final TransactionType transactionType){
        return getTransactionTypeAnalyticsString(transactionType, R.string.ga_property_details_category);
    }

    /**
     * The string at resourceId serves as a String.format pattern, and its placeholder receives the
     * buying or renting word. A pattern without a placeholder drops the word, while one with extra
     * placeholders throws MissingFormatArgumentException.
     */
    public String getTransactionTypeAnalyticsString(TransactionType transactionType, int resourceId) {
        String transactionTypeString = getString(getTransactionTypeAnalyticsResourceId(transactionType));
        return String.format(getString(resourceId), transactionTypeString);
    }

    /**
     * Fills the sort label pattern with the value the SortType gives for analytics; a null
     * sortType throws.
     */
    public String getSortTypeAnalyticsString(SortType sortType) {
        return String.format(getString(R.string.ga_apply_sort_type_label), sortType.getAnalyticsValue());
    }

    /**
     * Uses the caller's category with the fixed action-bar action and home label resources; thread
     * safety comes from the synchronized overloads it delegates to.
     */
    public void trackHomeEvent(final String category){
        trackEvent(category, R.string.ga_action_bar_action, R.string.ga_home_label);
    }

    public void trackHomeEvent(final int categoryStringId){
        trackEvent(categoryStringId, R.string.ga_action_bar_action, R.string.ga_home_label);
    }

    /**
     * Looked up through the application context's Resources, so text follows the current locale;
     * an unknown id throws Resources.NotFoundException.
     */
    private String getString(final int stringId){
        return applicationContext.getResources().getString(stringId);
    }

    /**
     * Evaluated for each hit, so the dimension reflects the auth state at send time.
     */
    private String getAuthDimension() {
        return authContext.isUserAuthenticated() ? "logged in" : "logged out";
    }
}
