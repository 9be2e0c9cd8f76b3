/*
 * Builds an ApiServiceTask that ties one delete request to the API service and result handler
 * passed in. The caller starts it with execute, as UserDataManagementDeleteSavedSearchService
 * does.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.service.ApiServiceTask;

public interface DeleteSavedSearchesApiTaskFactory
{
    ApiServiceTask<DeleteSavedSearchesRequest, DeleteSavedSearchesApiService, DeleteSavedSearchesResult>
    create(final DeleteSavedSearchesApiService deleteSavedSearchesService,
           final DeleteSavedSearchesApiResultHandler deleteSavedSearchesResultHandler,
           final DeleteSavedSearchesRequest deleteSavedSearchesRequest);
}
