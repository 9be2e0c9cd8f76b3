/*
 * Outcomes of an API request: success, failure with its RequestResult, or an exception.
 */
package com.cytezo.android.arch.web.api;

import com.cytezo.android.arch.web.http.RequestResult;

public interface ApiResultListener {

    void onResultSuccess();

    void onResultFailure(RequestResult requestResult);

    void onError(Exception e);

}
