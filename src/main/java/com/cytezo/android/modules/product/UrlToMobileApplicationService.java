/*
 * Configures the generic API service for the URL to application page call. Every request goes to
 * one fixed relative path regardless of its parameters, and both isSecure and includeAuthKey
 * return false. Request building and response parsing are inherited from ApiService.
 */
package com.cytezo.android.modules.product;

import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.utils.HostProvider;

public class UrlToMobileApplicationService extends ApiService<UrlToMobileApplication, UrlToMobileApplicationResult> {

    private static final String ENDPOINT = "/api/urlToMobileApplicationPage";

    public UrlToMobileApplicationService(HttpRequestClient httpClient,
                                  JsonObjectSerialiser serialiser,
                                  HostProvider hostProvider,
                                  AuthContext authContext) {
        super(httpClient, serialiser, hostProvider, authContext);
    }

    @Override
    protected String getApiUrl(UrlToMobileApplication params) {
        // The parameters are not used to build the path.
        return ENDPOINT;
    }

    @Override
    protected boolean isSecure() {
        return false;
    }

    @Override
    protected boolean includeAuthKey() {
        return false;
    }

}
