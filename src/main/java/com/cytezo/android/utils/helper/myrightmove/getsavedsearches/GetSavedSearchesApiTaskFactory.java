/*
 * Builds one ApiServiceTask that ties together the saved-searches service, its result handler and
 * the request to send.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.service.ApiServiceTask;

public interface GetSavedSearchesApiTaskFactory {
    ApiServiceTask<GetSavedSearchRequest, GetSavedSearchesApiService, GetSavedSearchResult> create(GetSavedSearchesApiService getSavedSearchesApiService, GetSavedSearchesApiResultHandler getSavedSearchesApiResultHandler, GetSavedSearchRequest getSavedSearchRequest);
}
