/*
 * Specialises BaseSavedSearchesApiService for deletion as an authenticated, secure DELETE request.
 * Its URL is the base URL with the ids to delete appended as one extra path segment. The base
 * class supplies the base URL, and this class only overrides the URL, the request type and the
 * auth key and secure flags.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.service.BaseService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.android.utils.HostProvider;
import com.cytezo.android.utils.helper.myrightmove.BaseSavedSearchesApiService;

public class DeleteSavedSearchesApiService extends
    BaseSavedSearchesApiService<DeleteSavedSearchesRequest, DeleteSavedSearchesResult>
{

    private static final String URL_FORMAT = "%s/%s";

    public DeleteSavedSearchesApiService(final HttpRequestClient httpRequestClient,
                                         final JsonObjectSerialiser jsonObjectSerialiser,
                                         final HostProvider hostProvider,
                                         final AuthContext authContext)
    {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }

    @Override
    protected String getApiUrl(final DeleteSavedSearchesRequest requestParam) throws Exception
    {
        final String baseUrl = super.getApiUrl(requestParam);
        final String urlPathVariables = requestParam.getSavedSearchIdsToDeleteAsUrlPathVariables();
        // Joins the base URL and the request's id text with a slash, so a base B and id text 3,7
        // give B/3,7.
        return String.format(URL_FORMAT, baseUrl, urlPathVariables);
    }

    @Override
    protected BaseService.RequestType getRequestType()
    {
        return BaseService.RequestType.DELETE;
    }

    @Override
    protected boolean includeAuthKey()
    {
        return true;
    }

    @Override
    protected boolean isSecure()
    {
        return true;
    }
}
