/*
 * Lets the user build a branch search from a location and branch filters, then validates it and
 * either opens the results or shows the errors. Setup waits until both embedded fragments report
 * over the bus that their activity was created. Only then is the location fragment configured, the
 * search button wired and the last saved filter restored. On tap, handleSearch reads the current
 * choices from both fragments into a new BranchSearchFilter and passes it to the controller for
 * validation and navigation. A location picked on a separate screen comes back through
 * onActivityResult and is pushed into the location fragment.
 */
package com.cytezo.android.activity.branch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.OnFragmentActivityCreated;
import com.cytezo.android.activity.fragment.branch.BranchFiltersFragment;
import com.cytezo.android.activity.fragment.location.LocationSearchButtonFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.validator.ValidationResult;
import com.cytezo.android.arch.validator.ValidationRules;
import com.cytezo.android.modules.branch.domain.BranchSearchType;
import com.cytezo.android.modules.branch.service.BranchSearchController;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.view.OnSingleTapListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BranchSearchActivity extends NavigableFragmentActivity {

    @BindView(R.id.branch_search_button)
    Button branchSearchButton;

    ProgressDialogHelper progressDialogHelper;
    BranchSearchController controller;

    private LocationSearchButtonFragment locationSearchButtonFragment;
    private BranchFiltersFragment branchFiltersFragment;

    /**
     * Set by onEvent when each fragment's OnFragmentActivityCreated event arrives. Both must be
     * true before initialise runs.
     */
    private boolean locationFragmentReady;
    private boolean filerFragmentReady;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).
                getActivityComponent(BranchSearchActivity.this).inject(BranchSearchActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branch_search);
        setTitle(R.string.branch_search_header);

        locationSearchButtonFragment = (LocationSearchButtonFragment)
                getSupportFragmentManager().findFragmentById(R.id.location_search_button_fragment);

        branchFiltersFragment = (BranchFiltersFragment)
                getSupportFragmentManager().findFragmentById(R.id.branch_filters_fragment);
    }

    @Subscribe
    public void onEvent(OnFragmentActivityCreated event) {

        // An event for any other fragment matches neither branch and only re-checks the readiness
        // flags.
        if (event.getFragment().equals(locationSearchButtonFragment)) {
            locationFragmentReady = true;
        } else if (event.getFragment().equals(branchFiltersFragment)) {
            filerFragmentReady = true;
        }

        // Neither flag is reset here, so each such event received after both are set runs
        // initialise again.
        if (locationFragmentReady && filerFragmentReady) {
            initialise();
        }

    }

    private void initialise() {
        locationSearchButtonFragment.setShowCurrentLocation(true);
        locationSearchButtonFragment.setShowForResult(true);

        // Sends the arguments to the location fragment as a bus event rather than setting them
        // directly.
        bus.post(new OnFragmentStateChangedEvent(locationSearchButtonFragment, getLocationSearchFragmentArguments()));

        branchSearchButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                handleSearch();
            }
        });

        populateFilters();

        trackPageView(R.string.ga_find_agent_home, false);
    }

    private void populateFilters() {

        // This is null when no search has been saved. Otherwise each field is copied only if
        // present, so a stored filter with a radius but an empty brand name sets the radius and
        // leaves the brand selection untouched.
        BranchSearchFilter lastFilter = controller.getLastBranchSearchFilter();

        if (lastFilter != null) {

            if (lastFilter.getSearchableLocation() != null) {
                locationSearchButtonFragment.setSearchableLocation(lastFilter.getSearchableLocation());
            }

            if (!StringUtil.isNullOrEmpty(lastFilter.getBrandName())) {
                branchFiltersFragment.setSelectedBrandName(lastFilter.getBrandName());
            }

            if (lastFilter.getBranchSearchType() != null) {
                branchFiltersFragment.setSelectedBranchSearchType(lastFilter.getBranchSearchType());
            }

            if (lastFilter.getRadius() != null) {
                branchFiltersFragment.setSelectedRadius(lastFilter.getRadius());
            }
        }
    }

    /**
     * Builds a fresh filter from what the two fragments currently hold, so any change made after
     * the restore in populateFilters is included.
     */
    private void handleSearch(){

        googleAnalyticsTracker.trackEvent(R.string.ga_branch_search_category, R.string.ga_features_action, R.string.ga_search_label);

        SearchableLocation searchableLocation = locationSearchButtonFragment.getSearchableLocation();
        BranchSearchType searchType = branchFiltersFragment.getSelectedBranchSearchType();
        String brandName = branchFiltersFragment.getSelectedBrandName();
        Radius radius = branchFiltersFragment.getSelectedRadius();

        BranchSearchFilter branchSearchFilter = new BranchSearchFilter();
        branchSearchFilter.setBranchSearchType(searchType);
        branchSearchFilter.setBrandName(brandName);
        branchSearchFilter.setRadius(radius);
        branchSearchFilter.setSearchableLocation(searchableLocation);

        // An empty list means no rule failed. Otherwise all failures are merged into one message
        // by ValidationRules.getErrorMessage and shown in a single dialog.
        List<ValidationResult> validationResults = controller.validate(BranchSearchActivity.this, branchSearchFilter);

        if (validationResults.isEmpty()) {

            controller.navigateToBranchSearchResults(BranchSearchActivity.this, branchSearchFilter);

        } else {

            progressDialogHelper
                    .createAlertDialog(BranchSearchActivity.this, R.string.validation_error_dialog_title,
                            ValidationRules.getErrorMessage(validationResults), R.string.ok).show();

        }
    }

    /**
     * Requests a returned result and fixes the search channel to sales, matching the
     * setShowForResult(true) call in initialise.
     */
    private Bundle getLocationSearchFragmentArguments() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isResultExpected", true);
        arguments.putSerializable("searchChannel", TransactionType.SALES);
        return arguments;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the location search started by the location button fragment
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // The chosen location is read from the result extras under searchableLocationResult
            // and replaces the fragment's current location. Other request codes and cancelled
            // results are left to the superclass call above.
            SearchableLocation searchableLocation = (SearchableLocation) data.getExtras().get("searchableLocationResult");
            locationSearchButtonFragment.setSearchableLocation(searchableLocation);
        }
    }
}
