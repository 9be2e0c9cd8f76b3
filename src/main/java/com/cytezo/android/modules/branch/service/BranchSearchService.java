/*
 * Performs the branch search API call and keeps local state in step with it. preProcessRequest
 * runs before the call: it stores the search filter and either records the location as recent or
 * flags the request so the location is taken from the response. postProcessResult runs after a
 * successful response: it reloads that stored filter, applies the server's location and radius,
 * and saves the last result. The two steps share state through LocalStore and the request's
 * save-location flag, so the second relies on the first having run for the same request.
 */
package com.cytezo.android.modules.branch.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.ResultStatus;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.branch.data.dto.BranchSearchResponse;
import com.cytezo.android.modules.branch.domain.BranchSearchRequest;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.domain.propertysearch.Radius;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilter;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.StringUtil;

public class BranchSearchService extends ApiService<BranchSearchRequest, BranchSearchResponse> {

    private RecentLocationsProvider provider;
    private LocalStore localStore;

    public BranchSearchService(RecentLocationsProvider recentLocationsProvider, HttpRequestClient httpRequestClient, JsonObjectSerialiser serialiser, LocalStore localStore,
                               HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, serialiser, hostProvider, authContext);
        this.provider = recentLocationsProvider;
        this.localStore = localStore;
    }

    @Override
    protected BranchSearchRequest preProcessRequest(BranchSearchRequest branchSearchRequest) throws Exception {

        // Save branch search criteria to a local store
        BranchSearchFilter filter = branchSearchRequest.getBranchSearchFilter();
        // The location is dereferenced below with no null check, so every request's filter must
        // carry a location.
        SearchableLocation location = filter.getSearchableLocation();
        // The filter is stored before the call because postProcessResult reloads it from the store
        // rather than from the request.
        localStore.saveBranchSearchFilter(filter);

        // Only non-branch locations are saved as recent locations
        if (location.isBranch() == false) {
            // A location with a null or empty name is not saved now; the flag set below defers
            // saving to postProcessResult, which uses the location from the response.
            if (StringUtil.isNullOrEmpty(location.getName()) == false) {
                provider.saveRecentLocation(filter.getSearchableLocation());
            } else {
                // If the location name is not set, take the location from the response instead
                branchSearchRequest.setSaveLocationOnPostProcess(true);
            }
        }

        return branchSearchRequest;
    }

    @Override
    protected BranchSearchResponse postProcessResult(BranchSearchRequest request, BranchSearchResponse result) throws Exception {

        // A null result or any status other than SUCCESS leaves the store untouched and passes the
        // result through unchanged.
        if (result != null && result.getResult() == ResultStatus.SUCCESS) {

            boolean hasChanged = false;
            SearchableLocation location = result.getLocation();
            BranchSearchFilter branchSearchFilter = localStore.loadBranchSearchFilter();

            // If the location is to be taken from the response and it isn't a branch,
            // save it to the filter and update recent locations.
            if (request.isSaveLocationOnPostProcess() && location.isBranch() == false) {
                branchSearchFilter.setSearchableLocation(location);
                provider.saveRecentLocation(location);
                hasChanged = true;
            }

            // Update radius to reflect the radius returned from server
            Radius radius = Radius.from(result.getRadius());
            // Identity comparison against the radius that was sent; when the server used a
            // different radius, the stored filter takes the server's value.
            if (request.getBranchSearchFilter().getRadius() != radius) {
                branchSearchFilter.setRadius(radius);
                hasChanged = true;
            }

            // The filter is written back only when a location or radius change was made.
            if (hasChanged) {
                localStore.saveBranchSearchFilter(branchSearchFilter);
            }

            // The last result is saved on every successful response, whether or not the filter
            // changed.
            localStore.saveLastBranchSearchResult(result.toBranchSearchResult());
        }

        return result;
    }

    @Override
    protected String getApiUrl(BranchSearchRequest branchSearchRequest) {
        // The path is the same for every request; the request argument is not used.
        return "/api/branch/find";
    }

    @Override
    protected boolean isSecure() {
        // Always false for this endpoint, as is includeAuthKey below.
        return false;
    }

    @Override
    protected boolean includeAuthKey() {
        return false;
    }
}
