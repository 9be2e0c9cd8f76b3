/*
 * Sends a DELETE to the saved-properties base path, with the ids to delete appended as one
 * comma-joined path segment. The secure and auth-key settings are inherited from the base class.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.service.BaseService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.helper.myrightmove.BaseSavedPropertiesApiService;

public class DeleteSavedPropertiesApiService extends BaseSavedPropertiesApiService<DeleteSavedPropertiesRequest, DeleteSavedPropertiesResult> {

    public DeleteSavedPropertiesApiService(HttpRequestClient httpRequestClient, JsonObjectSerialiser jsonObjectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }

    @Override
    protected String getApiUrl(DeleteSavedPropertiesRequest requestDetails) throws Exception {
        // For example, ids [12, 34] turn the path into /api/user/saved-properties/12,34. The
        // request's toMap returns an empty map, so the ids are carried in the path.
        return String.format("%s/%s", super.getApiUrl(requestDetails), requestDetails.getSavedPropertyIdsToDeleteAsUrlPathVariables());
    }

    @Override
    protected BaseService.RequestType getRequestType() {
        return BaseService.RequestType.DELETE;
    }
}
