/*
 * Shared base for location-search fragments. It holds the injected search option helper, search
 * controller and local store, and keeps an isResultExpected flag taken from the fragment arguments
 * and written back on save. It also cancels the controller's pending requests when its view is
 * destroyed, and picks the analytics category from the type of its parent activity.
 */
package com.cytezo.android.activity.fragment.location;

import android.os.Bundle;

import com.cytezo.android.R;
import com.cytezo.android.activity.branch.BranchSearchActivity;
import com.cytezo.android.activity.fragment.SearchChannelFragment;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;

import javax.inject.Inject;

/**
 * Base fragment class for location searches
 */
public abstract class SearchableLocationSearchFragment extends SearchChannelFragment {

    public final static String IS_RESULT_EXPECTED_KEY = "isResultExpected";

    @Inject protected SearchOptionHelper searchOptionHelper;
    @Inject protected LocationSearchController controller;
    @Inject protected LocalStore localStore;

    protected boolean isResultExpected;

    @Override
    protected void initialiseFragment(Bundle arguments) {
        // Arguments must be non-null here; a missing key reads as false.
        isResultExpected = arguments.getBoolean(IS_RESULT_EXPECTED_KEY);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the superclass teardown runs.
        controller.cancelPendingRequests();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(IS_RESULT_EXPECTED_KEY, isResultExpected);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getGoogleAnalyticsCategory() {
        Class<?> parentActivity = getParentClassOfActivity();

        // Class equality is exact, so a subclass of either activity falls through to the homepage
        // category, as does a null parent.
        if (PropertySearchResultsActivity.class.equals(parentActivity)) {
            return googleAnalyticsTracker.getTransactionTypeSearchResultsAnalyticsCategory(getTransactionType(), localStore.loadResultViewPreference().getResultsViewType(), false);
        } else if (BranchSearchActivity.class.equals(parentActivity)) {
            return getString(R.string.ga_branch_search_category);
        } else {
            return googleAnalyticsTracker.getTransactionTypeAnalyticsString(getTransactionType(), R.string.ga_channel_homepage_category);
        }
    }
}
