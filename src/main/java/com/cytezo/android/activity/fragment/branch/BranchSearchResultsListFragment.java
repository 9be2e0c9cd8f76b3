/*
 * Shows a paged list of branch search results, fetching each page through the injected search
 * controller and appending it to the list adapter. Set-up runs either from saved state in
 * onActivityCreated or when a fragment state change event names this fragment. Both paths read the
 * filter, flags and any saved branch list from a Bundle, then either start a fresh search at
 * offset zero or rebuild the view from the saved list. Search callbacks feed handleResult, which
 * advances the offset, updates totals, header texts and footer, and posts a results-loaded event
 * on the bus. Scrolling near the end requests the next page while moreResultsAvailable holds, and
 * onSaveInstanceState writes the keys that initialiseArguments reads back.
 */
package com.cytezo.android.activity.fragment.branch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.branch.BranchSummaryAdapter;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.branch.event.OnBranchResultsLoadedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.fragment.BaseListFragment;
import com.cytezo.android.activity.search.InfiniteScrollListener;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.application.provider.view.BranchSummaryAdapterProvider;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;
import com.cytezo.android.modules.branch.domain.BranchSearchResult;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.branch.service.BranchSearchController;
import com.cytezo.android.modules.branch.service.task.BranchSearchListener;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.utils.CollectionUtil;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ResourceHelper;
import com.cytezo.android.utils.view.FiltersAppliedTextView;
import com.cytezo.android.utils.view.OnSingleTapListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BranchSearchResultsListFragment extends BaseListFragment<BranchSearchSummary> implements InfiniteScrollListener, BranchSearchListener {

    /**
     * Bundle keys shared by onSaveInstanceState and initialiseArguments; the public ones may also
     * arrive in the fragment's own arguments.
     */
    public static final String SHOW_CURRENT_RESULTS_KEY = "showCurrentResults";
    private static final String SELECTED_POSITION_KEY = "selectedPosition";
    private static final String TOTAL_AVAILABLE_KEY = "totalAvailable";
    public static final String BRANCH_FILTER_KEY = "branchFilter";
    public static final String MORE_BRANCHES_AVAILABLE_KEY = "moreBranchesAvailable";
    private static final String CURRENT_LIST_RESULTS_KEY = "currentListResults";
    private static final String IS_NO_RESULTS_KEY = "isNoResults";

    @Inject BranchSummaryAdapterProvider<BranchSearchSummary> listAdapterProvider;

    @BindView(android.R.id.list) protected ListView listView;
    @BindView(R.id.empty_loading_text) protected TextView emptyLoadingTextView;
    @BindView(R.id.no_results_filter_button) FiltersAppliedTextView noResultsFilterButton;
    @BindView(R.id.no_results_layout) protected View noResultsLayout;
    @BindView(R.id.search_location_text) protected TextView searchLocationText;
    @BindView(R.id.results_text) protected TextView resultsText;
    @BindView(R.id.filters_applied_text) TextView filtersAppliedText;
    @BindString(R.string.total_showing_message) protected String totalShowingMessage;
    @BindString(R.string.no_results_total) protected String noResultsTotal;

    /**
     * Display cap for the total: any larger total is shown as this number followed by a plus sign.
     */
    @BindInt(R.integer.branch_download_max_size) int maxBranches;

    @Inject BranchSearchController controller;
    @Inject ProgressDialogHelper progressDialogHelper;
    @Inject ResourceHelper resourceHelper;

    /**
     * Set when a next page is requested and cleared by every search callback and by handleResult;
     * passed to the controller so scrolling does not request overlapping pages.
     */
    protected boolean loadBranchesInProgress;
    private boolean moreResultsAvailable;

    /**
     * When true, an empty saved list is shown as it stands instead of starting a new search.
     */
    private boolean isShowingNoResultsOnLoad;
    /**
     * True only from the start of a fresh search until its first handleResult, so only that first
     * page asks listeners to auto-select its first branch.
     */
    private boolean isNewSearch;
    /**
     * Offset of the next page to request: reset to 0 for a new search and raised by the size of
     * each non-empty result.
     */
    private int index;
    private boolean showCurrentResults;
    private int totalAvailable;
    private BranchSearchFilter branchSearchFilter;
    private View loadingPropertiesView;

    /**
     * Casts the host activity and its application to the app's own types, so hosting this fragment
     * elsewhere throws ClassCastException; must run before any injected field is read.
     */
    public void inject() {
        BaseFragmentActivity activity = (BaseFragmentActivity) getActivity();
        ((RightmoveApplication) activity.getApplication()).getActivityComponent(activity).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.branch_search_list_fragment, container, false);
    }

    /**
     * Saved state rebuilds the fragment before the superclass runs; without it nothing loads here,
     * and the first load waits for an OnFragmentStateChangedEvent.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            initialiseFragment(savedInstanceState);
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Subscribe
    public void onEvent(OnFragmentStateChangedEvent event) {
        // The bus delivers these events for every fragment, so only those naming this instance are
        // acted on.
        if (equals(event.getFragment())) {
            initialise(event.getArguments());
            trackPageView();
        }
    }

    private void refreshLocationText() {
        SearchableLocation searchableLocation = branchSearchFilter.getSearchableLocation();

        // A missing location or blank name clears the location label and falls back to the generic
        // loading message.
        if (searchableLocation == null || StringUtil.isNullOrEmpty(searchableLocation.getName())) {
            searchLocationText.setText("");
            emptyLoadingTextView.setText(R.string.loading_properties);
        } else {
            // Names longer than 38 characters are shortened for the header.
            String ellipsized = StringUtil.ellipsize(searchableLocation.getName(), 38);
            searchLocationText.setText(ellipsized);
            emptyLoadingTextView.setText(resourceHelper.getBranchSearchLoadingMessage(searchableLocation));
        }
    }

    private void refreshSearchDescriptionText() {
        // If non-location filters exist but the description comes back null or empty, the label
        // keeps whatever it showed before.
        if (branchSearchFilter.hasFiltersExcludingLocation()) {
            String searchDescriptionText = controller.getSearchDescriptionText(getResources(), branchSearchFilter);

            if (!StringUtil.isNullOrEmpty(searchDescriptionText)) {
                showFiltersAppliedText(searchDescriptionText);
            }
        } else {
            hideFiltersAppliedText();
        }
    }

    private void showFiltersAppliedText(String filtersDescriptionText) {
        filtersAppliedText.setText(filtersDescriptionText);
        filtersAppliedText.setVisibility(View.VISIBLE);
    }

    private void hideFiltersAppliedText() {
        filtersAppliedText.setText("");
        filtersAppliedText.setVisibility(View.GONE);
    }

    protected void trackPageView() {
        googleAnalyticsTracker.trackPageView(R.string.find_agent_results);
    }

    private void initialise(Bundle bundle) {
        // Event arguments take precedence; a null bundle falls back to the fragment's own
        // arguments.
        if (bundle != null) {
            initialiseFragment(bundle);
        } else {
            initialiseFragment(getArguments());
        }

        if (!isEmpty()) {
            getBranchSummaryAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Order matters: initialiseArguments sets branchSearchFilter before initialiseNoResultsView
     * reads it, and the list and adapter must exist before showResults adds items. A null bundle
     * leaves every field untouched.
     */
    private void initialiseFragment(Bundle bundle) {
        if (bundle != null) {
            List<BranchSearchSummary> branches = initialiseArguments(bundle);
            initialiseResultsList();
            initialiseNoResultsView();
            int selectedItem = bundle.getInt(SELECTED_POSITION_KEY, 0);
            showResults(selectedItem, branches);
        }
    }

    protected void showResults(int selectedItem, List<BranchSearchSummary> branches) {
        // For example, after rotation with 20 saved branches, those 20 are restored with no
        // network call; an empty list starts a search at offset 0 unless the no-results state was
        // saved.
        if (CollectionUtil.isNullOrEmpty(branches) && !isShowingNoResultsOnLoad) {
            index = 0;
            isNewSearch = true;
            controller.performSearch(getActivity(), branchSearchFilter, index, this);
        } else {
            restoreView(selectedItem, branches);
        }
    }

    /**
     * Reuses the controller's last result object, replacing its branches and total with the saved
     * values, then runs it through handleResult with auto-select off. The list, totals and footer
     * are therefore rebuilt as after a load; the saved selection is reapplied afterwards.
     */
    protected void restoreView(int selectedItem, List<BranchSearchSummary> branches) {
        BranchSearchResult result = controller.getLastSearchResult();
        result.setBranches(branches);
        result.setTotalAvailableResults(totalAvailable);
        handleResult(result, false);

        getBranchSummaryAdapter().setSelectedRowPosition(selectedItem);

        // Checked state only exists in single-choice mode, which initialiseListOptions sets for
        // tablets in landscape.
        if (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE) {
            listView.setItemChecked(selectedItem, true);
        }

        getBranchSummaryAdapter().notifyDataSetChanged();
    }

    private void initialiseResultsList() {

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Do nothing
            }

            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // No paging check runs while the list has no items.
                if (!isEmpty()) {
                    handleOnScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });

        // The footer is added before setListAdapter, because on older Android versions ListView
        // accepts footer views only before an adapter is set.
        onInitialiseResultsList();

        // The adapter is created once, so re-initialisation keeps the existing adapter and the
        // items it holds.
        if (getListAdapter() == null) {
            BranchSummaryAdapter<BranchSearchSummary> adapter = listAdapterProvider.get();
            adapter.showCheckBoxes(false);
            adapter.showAgentTypeText(true);
            setListAdapter(adapter);
        }

        initialiseListOptions();

        getBranchSummaryAdapter().notifyDataSetChanged();
    }

    protected void initialiseNoResultsView() {
        noResultsFilterButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
                controller.navigateToBranchSearch(getActivity());
            }
        });

        // Marks the no-results button by whether any filter besides location is set.
        boolean hasFilters = branchSearchFilter.hasFiltersExcludingLocation();
        if (hasFilters) {
            noResultsFilterButton.setFiltersApplied(true);
        } else {
            noResultsFilterButton.setFiltersApplied(false);
        }
    }

    private void initialiseListOptions() {
        // Single choice only in tablet landscape, where the selected row stays highlighted.
        if (viewHelper.isTabletInLandscapeOrientation()) {
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        } else {
            listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
        }
    }

    protected void handleOnScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (moreResultsAvailable) {
            // Passes the position just past the last visible row, e.g. first visible 10 plus 8
            // visible gives 18, with the item count (which includes the footer row), and this
            // fragment as the listener.
            controller.handleInfiniteScroll(firstVisibleItem + visibleItemCount, totalItemCount, totalItemCount, true, loadBranchesInProgress, this);
        }
    }

    protected void onInitialiseResultsList() {
        // Inflated with no parent and relabelled for branches; the view helper sets it up with
        // maxBranches and a tap handler that opens branch search.
        loadingPropertiesView = LayoutInflater.from(getActivity()).inflate(R.layout.property_summary_footer_list, null);
        ((TextView)loadingPropertiesView.findViewById(R.id.load_properties_text)).setText(R.string.loading_branches);
        viewHelper.initialiseSearchResultsFooterView(getActivity(), loadingPropertiesView, maxBranches, new OnSingleTapListener() {
            @Override
            public void onSingleTap(View view) {
                controller.navigateToBranchSearch(getActivity());
            }
        });
        listView.addFooterView(loadingPropertiesView);
    }

    protected List<BranchSearchSummary> initialiseArguments(Bundle arguments) {
        // Missing flags default to false and a missing list to an empty one; a missing total
        // leaves totalAvailable at its previous value.
        isShowingNoResultsOnLoad = arguments.getBoolean(IS_NO_RESULTS_KEY, false);
        branchSearchFilter = (BranchSearchFilter) arguments.getSerializable(BRANCH_FILTER_KEY);
        moreResultsAvailable = arguments.getBoolean(MORE_BRANCHES_AVAILABLE_KEY);
        showCurrentResults = arguments.getBoolean(SHOW_CURRENT_RESULTS_KEY);

        if(arguments.containsKey(TOTAL_AVAILABLE_KEY)) {
            totalAvailable = arguments.getInt(TOTAL_AVAILABLE_KEY);
        }

        if (arguments.containsKey(CURRENT_LIST_RESULTS_KEY)) {
            return (List<BranchSearchSummary>) arguments.getSerializable(CURRENT_LIST_RESULTS_KEY);
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putBoolean(IS_NO_RESULTS_KEY, isShowingNoResultsOnLoad);
        outState.putSerializable(BRANCH_FILTER_KEY, branchSearchFilter);
        outState.putBoolean(MORE_BRANCHES_AVAILABLE_KEY, moreResultsAvailable);
        outState.putBoolean(SHOW_CURRENT_RESULTS_KEY, showCurrentResults);

        // The total is saved only when the list has items; the items are copied into an ArrayList
        // so the snapshot is Serializable.
        if (!isEmpty()) {
            outState.putInt(TOTAL_AVAILABLE_KEY, totalAvailable);
        }

        if ((getBranchSummaryAdapter() != null) && (getBranchSummaryAdapter().getCount() > 0)) {
            outState.putSerializable(CURRENT_LIST_RESULTS_KEY, new ArrayList<>(getBranchSummaryAdapter().getItems()));
        }

        super.onSaveInstanceState(outState);
    }

    public BranchSummaryAdapter<BranchSearchSummary> getBranchSummaryAdapter() {
        // Returns whatever list adapter is set, so it is null until initialiseResultsList has run.
        return (BranchSummaryAdapter<BranchSearchSummary>) getListAdapter();
    }

    public void onLoadPositionReached() {
        // Requests the page starting at the current offset; the flag stays set until a callback
        // clears it.
        loadBranchesInProgress = true;
        controller.performSearch(getActivity(), branchSearchFilter, index, this);
        trackGetMoreBranches();
    }

    public void onResultLimitReached() {
        // Asks the view helper to switch the footer with flag true, then makes the footer visible.
        viewHelper.showSearchResultsLoadingPropertiesView(loadingPropertiesView, true);
        showFooterView(loadingPropertiesView);
    }

    public void showNoResultsView() {
        // The no-results layout and the list are shown one at a time; isShowingNoResults tests for
        // exactly this pair of states.
        noResultsLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    public void hideNoResultsView() {
        noResultsLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private void trackGetMoreBranches() {
        googleAnalyticsTracker.trackEvent(R.string.ga_branch_results_category, R.string.ga_options_action, R.string.ga_more_results_label);
        trackPageView();
    }

    @Override
    public void onBranchSearchResult(BranchSearchResponse response) {
        // The flag is cleared even when the view is gone, so a later scroll can request again.
        loadBranchesInProgress = false;
        if (isViewAvailable()) {
            // A null or unsuccessful response leaves the list as it is; outstanding requests are
            // cancelled in both cases.
            if ((response != null) && response.isSuccess()) {
                hideNoResultsView();
                BranchSearchResult result = response.toBranchSearchResult();
                handleResult(result, isNewSearch);
            }

            controller.cancelRequests(getActivity());
        }
    }

    @Override
    public void onBranchSearchFailed(Exception exception) {
        loadBranchesInProgress = false;
        if (isViewAvailable()) {
            // Interrupted searches end silently; any other failure, including a null exception,
            // replaces the current dialog with an error dialog.
            if ((exception == null) || !(exception instanceof InterruptedException)) {
                progressDialogHelper.dismissCurrentDialog();
                progressDialogHelper.showFinishingErrorDialog(getActivity(), exception);
            }

            controller.cancelRequests(getActivity());
        }
    }

    public void handleResult(BranchSearchResult result, boolean shouldAutoSelectFirstItem) {
        loadBranchesInProgress = false;
        // The filter is replaced by the controller's last one, so the header texts describe the
        // search that produced this result.
        branchSearchFilter = controller.getLastBranchSearchFilter();

        BranchSearchSummary branchSummary = null;
        // A null or empty result leaves the adapter and offset unchanged, and the event below then
        // carries a null branch.
        if (result != null && result.getBranches().size() > 0) {
            // For example, offset 20 plus a page of 20 branches makes the next request start at
            // 40.
            index += result.getBranches().size();
            getBranchSummaryAdapter().addAll(result.getBranches());
            getBranchSummaryAdapter().notifyDataSetChanged();
            branchSummary = result.getBranches().get(0);
        }

        refreshResultTotal(result);

        // Show the no results layout.
        if (isEmpty()) {
            showNoResultsView();
        }

        notifyBranchResultsLoaded(branchSummary, shouldAutoSelectFirstItem);
        // Cleared only after the event is posted, so later pages never request auto-selection.
        isNewSearch = false;

        refreshLocationText();
        refreshSearchDescriptionText();
        updateMoreResultsAvailable(result);
        progressDialogHelper.dismissCurrentDialog();
    }

    public void refreshResultTotal(BranchSearchResult result) {
        // For example, 25 rows shown with 130 available and a cap of 100 formats the two strings
        // "25" and "100+"; zero rows use the no-results text instead.
        long resultSize = getCount();
        totalAvailable = getTotalAvailable(result);
        String total = (totalAvailable > maxBranches) ? maxBranches + "+" : Long.toString(totalAvailable);

        String resultsTotal = String.format(totalShowingMessage, Long.toString(resultSize), total);
        if (resultSize == 0) {
            resultsTotal = noResultsTotal;
        }

        // Display the result total text.
        resultsText.setText(resultsTotal);
    }

    private void notifyBranchResultsLoaded(BranchSearchSummary branchSummary, boolean shouldAutoSelectFirstItem) {
        bus.post(new OnBranchResultsLoadedEvent(branchSummary, shouldAutoSelectFirstItem));
    }

    private void updateMoreResultsAvailable(BranchSearchResult result) {
        // The view helper decides from the footer, the row count and the total; the same flag
        // gates the paging check in handleOnScroll.
        moreResultsAvailable = viewHelper.hasMoreSearchResultsAvailable(
                loadingPropertiesView, getCount(), getTotalAvailable(result));
        if (moreResultsAvailable) {
            showFooterView(loadingPropertiesView);
        } else {
            hideFooterView(loadingPropertiesView);
        }
    }

    private int getTotalAvailable(BranchSearchResult result) {
        // A null result counts as zero available.
        return (result == null) ? 0 : result.getTotalAvailableResults();
    }

    public boolean isShowingNoResults() {
        return (noResultsLayout.getVisibility() == View.VISIBLE) && (listView.getVisibility() == View.GONE);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Negative positions are ignored; any other row opens that branch's details by its
        // identifier.
        if (position >= 0) {
            BranchSummary branchSummary = getBranchSummaryAdapter().getItem(position);
            controller.navigateToBranchDetails(getActivity(), branchSummary.getIdentifier());
        }
    }

}
