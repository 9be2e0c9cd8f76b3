/*
 * Hosts a location search screen and, when a location is picked, either returns it to the caller
 * as an activity result or simply closes. onCreate reads the launch extras, finds the search and
 * recent-locations fragments in the layout and sets whether the scroll container is shown. After
 * that, work arrives as event-bus messages handled by the onEvent methods. The isResultExpected
 * flag set in onCreate drives both the result path and the arguments bundle sent to search
 * fragments.
 */
package com.cytezo.android.activity.search.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.SearchChannelFragmentActivity;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.OnFragmentActivityCreated;
import com.cytezo.android.activity.fragment.location.LocationSearchFragment;
import com.cytezo.android.activity.fragment.location.RecentLocationsListFragment;
import com.cytezo.android.activity.fragment.location.SearchableLocationSearchFragment;
import com.cytezo.android.activity.fragment.location.event.OnLocationSearchRequestedEvent;
import com.cytezo.android.activity.fragment.location.event.OnLocationSearchResultsListToggledEvent;
import com.cytezo.android.activity.fragment.search.event.OnSearchLocationSelectedEvent;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;

import org.greenrobot.eventbus.Subscribe;

public class LocationSearchOverlayActivity extends SearchChannelFragmentActivity {

    /**
     * Public request code callers can pair with this screen's result; nothing in this class reads
     * it.
     */
    public static final int SEARCH_LOCATION_REQUEST_CODE = 2;

    /**
     * Extra key under which the chosen SearchableLocation is returned together with RESULT_OK.
     */
    public static final String SEARCHABLE_LOCATION_RESULT_EXTRA = "searchableLocationResult";
    public static final String RESULT_EXPECTED_EXTRA = "resultExpected";
    public static final String SHOW_CURRENT_LOCATION_EXTRA = "showCurrentLocation";

    private LocationSearchFragment locationSearchFragment;
    private RecentLocationsListFragment recentLocationsListFragment;

    @BindView(R.id.location_search_scroll_container)
    ScrollView scrollView;

    /**
     * Read in onCreate; decides whether a selection sets a result, and it is also forwarded to
     * search fragments.
     */
    boolean isResultExpected;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.location_search_overlay);

        isResultExpected = getBooleanExtra(RESULT_EXPECTED_EXTRA);

        locationSearchFragment = (LocationSearchFragment) getSupportFragmentManager()
                .findFragmentById(R.id.location_search_fragment);

        recentLocationsListFragment = (RecentLocationsListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.recent_locations_fragment);

        // Only show the recent locations view when the caller asks for it.
        boolean showRecentLocations = getBooleanExtra(SHOW_CURRENT_LOCATION_EXTRA);
        // GONE removes the container from layout entirely rather than leaving empty space.
        scrollView.setVisibility(showRecentLocations ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onEvent(OnFragmentActivityCreated event) {
        // The isFinishing guard skips fragments of an activity already closing, for instance after
        // a selection called finish; only SearchableLocationSearchFragment instances receive the
        // arguments.
        if (!isFinishing() && event.getFragment() instanceof SearchableLocationSearchFragment) {
            bus.post(new OnFragmentStateChangedEvent(event.getFragment(), getFragmentArguments()));
        }
    }

    /**
     * These plain string keys must match what the receiving fragment reads; the transaction type
     * travels as a Serializable.
     */
    private Bundle getFragmentArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isResultExpected", isResultExpected);
        bundle.putSerializable("searchChannel", getTransactionType());
        return bundle;
    }

    /**
     * Tracking sits in onStart, so each return to this screen records another page view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        trackPageView();
    }

    @Override
    public boolean onSearchRequested() {
        bus.post(new OnLocationSearchRequestedEvent(locationSearchFragment));
        // Returning false reports that no platform search UI was started; the request goes out on
        // the bus to the location search fragment instead.
        return false;
    }

    private void trackPageView() {
        final String gaScreenName = googleAnalyticsTracker
                .getTransactionTypeAnalyticsString(getTransactionType(),
                        R.string.ga_did_you_mean);

        trackPageView(gaScreenName, false);
    }

    @Subscribe
    public void onEvent(OnSearchLocationSelectedEvent event) {
        SearchableLocation searchableLocation = event.getSearchableLocation();
        // Without this flag no result is set, so the caller gets the platform's default
        // RESULT_CANCELED after finish.
        if (isResultExpected) {
            Intent intent = new Intent();
            intent.putExtra(SEARCHABLE_LOCATION_RESULT_EXTRA, searchableLocation);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Subscribe
    public void onEvent(OnLocationSearchResultsListToggledEvent event) {
        if (!event.isShowing()) {
            // Refresh recent locations list when hiding predictive search results list
            recentLocationsListFragment.refresh();
        }
    }
}
