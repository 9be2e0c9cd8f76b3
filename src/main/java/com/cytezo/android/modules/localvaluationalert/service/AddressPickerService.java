/*
 * Configures an ApiService that takes an AddressPickerRequest and yields an AddressPickerResult.
 * It overrides three hooks: a fixed relative path, and false for both includeAuthKey and isSecure.
 * Transport, serialisation and host resolution stay with the superclass and the four collaborators
 * passed through the constructor.
 */
package com.cytezo.android.modules.localvaluationalert.service;

import com.cytezo.android.arch.service.ApiService;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.json.JsonObjectSerialiser;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerRequest;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;
import com.cytezo.android.utils.HostProvider;

public class AddressPickerService extends ApiService<AddressPickerRequest, AddressPickerResult> {

    @Override
    protected String getApiUrl(AddressPickerRequest domainObject) {
        return "/api/addressPicker";
    }

    @Override
    protected boolean includeAuthKey() {
        return false;
    }

    @Override
    protected boolean isSecure() {
        return false;
    }

    public AddressPickerService(HttpRequestClient httpRequestClient, JsonObjectSerialiser jsonObjectSerialiser, HostProvider hostProvider, AuthContext authContext) {
        super(httpRequestClient, jsonObjectSerialiser, hostProvider, authContext);
    }
}
