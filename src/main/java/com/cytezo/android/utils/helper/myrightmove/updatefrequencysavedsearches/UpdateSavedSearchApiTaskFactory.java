/*
 * Builds the ApiServiceTask for one update, pairing the API service with the result handler and
 * the request; UserDataManagementUpdateSavedSearchService calls execute on the task it gets back.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.service.ApiServiceTask;

public interface UpdateSavedSearchApiTaskFactory {

    ApiServiceTask<UpdateSavedSearchRequest, UpdateSavedSearchApiService, UpdateSavedSearchResult> create(
            final UpdateSavedSearchApiService getSavedSearchApiService,
            final UpdateSavedSearchApiResultHandler resultHandler,
            final UpdateSavedSearchRequest request);
}
