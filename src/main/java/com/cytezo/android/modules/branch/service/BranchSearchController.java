/*
 * Coordinates branch search: checks that a filter names a location, runs paged search requests
 * through the inherited TaskController, decides when a scrolling list should fetch its next chunk,
 * and opens search, results and details screens through intents. Chunk size and the branch limit
 * are read once from integer resources in the constructor. performSearch builds the request and
 * result handler, and the overridden getNewTask builds tasks through the injected factory. The
 * last filter and result come from LocalStore, and a SerializationException on reading yields
 * null.
 */
package com.cytezo.android.modules.branch.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.activity.search.InfiniteScrollListener;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.controller.TaskController;
import com.cytezo.android.arch.service.ApiServiceTask;
import com.cytezo.android.arch.service.AsyncResultTaskManager;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.arch.validator.TextRequiredValidator;
import com.cytezo.android.arch.validator.ValidationResult;
import com.cytezo.android.arch.validator.ValidationRules;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;
import com.cytezo.android.modules.branch.domain.BranchSearchRequest;
import com.cytezo.android.modules.branch.domain.BranchSearchResult;
import com.cytezo.android.modules.branch.service.task.BranchSearchListener;
import com.cytezo.android.modules.branch.service.task.BranchSearchRequestTaskFactory;
import com.cytezo.android.modules.branch.service.task.BranchSearchResultHandler;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.modules.search.service.SearchDescriptionHelper;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import java.util.List;

public class BranchSearchController extends TaskController<BranchSearchRequest, BranchSearchService, BranchSearchResponse> {

    /**
     * Branches asked for per request, from R.integer.branch_search_chunk_size, and the same for
     * every page.
     */
    private int branchSearchChunkSize;
    private BranchSearchRequestTaskFactory branchSearchRequestTaskFactory;
    private NavigationHelper navigationHelper;
    private LocalStore localStore;
    /**
     * Cap on branches a list may load, from R.integer.branch_download_max_size;
     * handleInfiniteScroll compares the loaded count against it.
     */
    private int maxBranches;
    private SearchDescriptionHelper searchDescriptionHelper;

    public BranchSearchController(AsyncResultTaskManager taskManager,
                                  BranchSearchRequestTaskFactory branchSearchRequestTaskFactory,
                                  Resources resources,
                                  NavigationHelper navigationHelper,
                                  LocalStore localStore,
                                  SearchDescriptionHelper searchDescriptionHelper) {
        super(taskManager);
        this.branchSearchRequestTaskFactory = branchSearchRequestTaskFactory;
        this.navigationHelper = navigationHelper;
        this.localStore = localStore;
        this.searchDescriptionHelper = searchDescriptionHelper;
        this.branchSearchChunkSize = resources.getInteger(R.integer.branch_search_chunk_size);
        this.maxBranches = resources.getInteger(R.integer.branch_download_max_size);
    }

    public List<ValidationResult> validate(Context context, BranchSearchFilter branchSearchFilter) {
        // A filter with no searchable location is checked as the empty string, so the
        // required-text rule gets a string rather than a null.
        String locationValidationString = branchSearchFilter.getSearchableLocation() != null ? branchSearchFilter.getSearchableLocation().getIdentifier() : "";
        TextRequiredValidator textRequiredValidator = new TextRequiredValidator(context, locationValidationString, R.string.branch_search_error_message);
        ValidationRules validationRules = new ValidationRules(textRequiredValidator);
        // Only one rule, the location check, is evaluated here.
        return validationRules.validateAll();
    }

    public void performSearch(Context context, BranchSearchFilter branchSearchFilter, int offset, BranchSearchListener branchSearchResultHandler) {
        BranchSearchRequest branchSearchRequest = new BranchSearchRequest();
        branchSearchRequest.setBranchSearchFilter(branchSearchFilter);
        branchSearchRequest.setNumberOfBranchesRequested(branchSearchChunkSize);
        // Only this start index changes between pages; the page size stays fixed.
        branchSearchRequest.setIndex(offset);
        // Adapts the caller's listener into the handler that executeRequest takes.
        BranchSearchResultHandler resultHandler = new BranchSearchResultHandler(branchSearchResultHandler);
        try {
            executeRequest(context, branchSearchRequest, resultHandler);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected ApiServiceTask<BranchSearchRequest, BranchSearchService, BranchSearchResponse> getNewTask(Context context, BranchSearchRequest request, ResultHandler<BranchSearchResponse> resultHandler) {
        // Passing BranchSearchResponse.class tells the factory-built task which response type it
        // produces.
        return branchSearchRequestTaskFactory.create(context, resultHandler, request, BranchSearchResponse.class);
    }

    public void navigateToBranchSearchResults(Context context, BranchSearchFilter branchSearchFilter) {
        Intent intent = navigationHelper.getBranchSearchResultsListIntent(context, branchSearchFilter);
        context.startActivity(intent);
    }

    public BranchSearchFilter getLastBranchSearchFilter() {
        try {
            // A SerializationException while reading gives null, so callers must handle null;
            // other exceptions are not caught.
            return localStore.loadBranchSearchFilter();
        } catch (SerializationException e) {
            return null;
        }
    }

    public BranchSearchResult getLastSearchResult() {
        try {
            // Same rule as the filter: an unreadable stored result comes back as null.
            return localStore.loadLastBranchSearch();
        } catch (SerializationException e) {
            return null;
        }
    }

    // Loads the next chunk once the last item is reached, unless a request is running or the branch limit is hit.
    public void handleInfiniteScroll(int firstVisibleItem, int totalItemInList, int branchCount, boolean hasMoreItems, boolean requestInProgress, InfiniteScrollListener infiniteScrollListener) {
        // Worked example: with 10 items, a firstVisibleItem of 9 or more counts as reaching the
        // end, while 8 does not.
        boolean loadMoreItems = firstVisibleItem >= totalItemInList - 1;
        // Skipping while a request runs keeps repeated scroll events from starting duplicate chunk
        // loads.
        if (!loadMoreItems || requestInProgress) {
            return;
        }
        // If the caller says no more items exist, neither callback fires.
        if (hasMoreItems) {
            // Worked example: with maxBranches 100, a count of 99 loads another chunk and 100
            // reports the limit. The check uses the count already loaded, not that count plus the
            // chunk size.
            if (branchCount < maxBranches) {
                infiniteScrollListener.onLoadPositionReached();
            } else {
                infiniteScrollListener.onResultLimitReached();
            }
        }
    }

    public void navigateToBranchSearch(Context context) {
        Intent intent = navigationHelper.getBranchSearchIntent(context);
        context.startActivity(intent);
    }

    public void navigateToBranchDetails(Context context, long branchId) {
        // The branch id goes into the intent unchanged; the helper decides how the details screen
        // reads it.
        Intent intent = navigationHelper.getBranchDetailsIntent(context, branchId);
        context.startActivity(intent);
    }

    public String getSearchDescriptionText(Resources resources, BranchSearchFilter branchSearchFilter) {
        // Delegates wholly to the helper, so the wording is decided there.
        return searchDescriptionHelper.getBranchSearchDisplayString(resources, branchSearchFilter);
    }
}
