/*
 * Runs a button that shows the name of the chosen location. Tapping it records an analytics event
 * and opens the location search overlay with the transaction type and the showCurrentLocation and
 * isShowForResult flags. The click listener is attached during initialiseFragment, after the base
 * class has set up the fragment.
 */
package com.cytezo.android.activity.fragment.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.view.OnSingleTapListener;

public class LocationSearchButtonFragment extends SearchableLocationSearchFragment {

    @BindView(R.id.location_text_field)
    TextView searchButton;

    /**
     * Injected by LocationSearchButtonFragment_MembersInjector; it must be set before the button
     * is tapped.
     */
    SearchOptionHelper searchOptionHelper;

    private SearchableLocation searchableLocation;
    /**
     * Both flags default to false and are read at tap time, so a change made after setup still
     * affects the next tap.
     */
    private boolean showCurrentLocation;
    private boolean isShowForResult;

    @Override
    protected void inject() {
        ((RightmoveApplication) ((BaseFragmentActivity) getActivity()).getApplication())
                .getActivityComponent((BaseFragmentActivity) getActivity())
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.location_search_button_fragment, container, false);
    }

    @Override
    protected void initialiseFragment(Bundle savedInstanceState) {
        super.initialiseFragment(savedInstanceState);
        // The listener is attached after the base initialisation, which runs first.
        initialiseSearchBoxToOpenOverlay();
    }

    private void initialiseSearchBoxToOpenOverlay() {
        searchButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                googleAnalyticsTracker.trackEvent(getGoogleAnalyticsCategory(), R.string.ga_features_action, R.string.ga_search_label);
                searchOptionHelper.showLocationSearchOverlay(getActivity(), getTransactionType(), showCurrentLocation, isShowForResult);
            }
        });
    }

    public SearchableLocation getSearchableLocation() {
        return searchableLocation;
    }

    public void setSearchableLocation(SearchableLocation location) {
        searchableLocation = location;

        // The location must not be null and the view must already be bound. For example, a
        // lat/long point with an empty or null name shows the current-location string, while a
        // named place shows its name.
        if (searchableLocation.isLatLongPoint() && StringUtil.isNullOrEmpty(searchableLocation.getName())) {
            searchButton.setText(R.string.current_location_value);
        } else {
            searchButton.setText(searchableLocation.getName());
        }
    }

    public boolean isShowForResult() {
        return isShowForResult;
    }

    public void setShowForResult(boolean showForResult) {
        this.isShowForResult = showForResult;
    }

    public boolean isShowCurrentLocation() {
        return showCurrentLocation;
    }

    public void setShowCurrentLocation(boolean showCurrentLocation) {
        this.showCurrentLocation = showCurrentLocation;
    }
}
