/*
 * Factory interface that wraps the delete API service, its result handler and one request into an
 * ApiServiceTask. DeleteSavedPropertiesService executes the task right after creating it.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.service.ApiServiceTask;

public interface DeleteSavedPropertiesApiTaskFactory {
    ApiServiceTask<DeleteSavedPropertiesRequest, DeleteSavedPropertiesApiService, DeleteSavedPropertiesResult>
    create(DeleteSavedPropertiesApiService deleteSavedPropertiesApiService, DeleteSavedPropertiesApiResultHandler deleteSavedPropertiesApiResultHandler, DeleteSavedPropertiesRequest request);
}
