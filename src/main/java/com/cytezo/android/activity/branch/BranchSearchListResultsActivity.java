/*
 * Shows the list of branches matching a branch search filter, with a loading dialog displayed
 * meanwhile. Once the list fragment reports over the bus that its activity was created, the
 * activity hands the fragment its arguments through an OnFragmentStateChangedEvent, unless it is
 * finishing. This happens only when the fragment holds no results and is not showing its
 * no-results state. The filter comes from an intent extra or, failing that, is parsed from the
 * intent's data URI, and the dialog closes when the results-loaded event arrives.
 */
package com.cytezo.android.activity.branch;

import android.net.Uri;
import android.os.Bundle;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.branch.event.OnBranchResultsLoadedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.OnFragmentActivityCreated;
import com.cytezo.android.activity.fragment.branch.BranchSearchResultsListFragment;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilterFactory;

import org.greenrobot.eventbus.Subscribe;

public class BranchSearchListResultsActivity extends NavigableFragmentActivity {
    public static final String BRANCH_FILTER_EXTRA = "branchFilter";

    BranchSearchFilterFactory branchSearchFilterFactory;
    /**
     * Set once the list fragment's created event has been seen. Every later such event is then
     * ignored.
     */
    private boolean resultListFragmentStarted;
    private BranchSearchResultsListFragment listFragment;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication())
                .getActivityComponent(BranchSearchListResultsActivity.this)
                .inject(BranchSearchListResultsActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.branch_search_list_results);
        setTitle(R.string.branch_search_results_header);
        listFragment = (BranchSearchResultsListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.branch_search_list_fragment);
    }

    @Subscribe
    public void onEvent(OnFragmentActivityCreated event) {
        if (!isFinishing() && !resultListFragmentStarted) {
            if (event.getFragment().equals(listFragment)) {
                resultListFragmentStarted = true;
            }
            if (resultListFragmentStarted) {
                initialiseActivity();
            }
        }
    }

    private void initialiseActivity() {
        if (!isFinishing()) {
            // Skips the search when the fragment already shows results or its no-results state, so
            // the arguments event and the loading dialog are not repeated.
            if (listFragment.isEmpty() && !listFragment.isShowingNoResults()) {
                initialiseListFragmentArguments();
            }
        }
    }

    private void initialiseListFragmentArguments() {

        BranchSearchFilter branchFilter = getBranchFilter();

        Bundle arguments = new Bundle();
        // showCurrentResults is false here, and the filter travels under the same key the
        // activity's own extra uses.
        arguments.putSerializable("showCurrentResults", false);
        arguments.putSerializable(BRANCH_FILTER_EXTRA, branchFilter);

        bus.post(new OnFragmentStateChangedEvent(listFragment, arguments));

        dialogHelper.showFinishableBranchSearchResultsLoadingDialog(BranchSearchListResultsActivity.this,
                branchFilter.getSearchableLocation());

    }

    @Subscribe
    public void onEvent(OnBranchResultsLoadedEvent event) {
        dialogHelper.dismissCurrentDialog();
    }

    /**
     * Prefers the filter passed as an extra. Without one it falls back to the intent data URI, and
     * with neither it returns an empty BranchSearchFilter. For example, an intent carrying only a
     * URI yields the factory's parsed filter.
     */
    private BranchSearchFilter getBranchFilter() {
        BranchSearchFilter branchFilter = (BranchSearchFilter) getExtra(BRANCH_FILTER_EXTRA);
        if (branchFilter == null) {
            branchFilter = new BranchSearchFilter();
            Uri filterUri = getIntent().getData();
            if (filterUri != null) {
                branchFilter = branchSearchFilterFactory.getBranchSearchFilterFromUri(filterUri);
            }
        }
        return branchFilter;
    }
}
