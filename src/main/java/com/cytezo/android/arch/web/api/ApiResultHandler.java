/*
 * Routes a RequestResult to an ApiResultListener: successful results call onResultSuccess, others
 * call onResultFailure with the result, and exceptions reach onError after the base handling.
 */
package com.cytezo.android.arch.web.api;

import com.cytezo.android.arch.service.BaseResultHandler;
import com.cytezo.android.arch.web.http.RequestResult;

public class ApiResultHandler extends BaseResultHandler<RequestResult> {

    private ApiResultListener resultListener;

    public ApiResultHandler(ApiResultListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void handleResult(RequestResult requestResult) throws Exception {
        // With a null listener, results are ignored without being inspected.
        if (resultListener != null) {
            if (requestResult.isSuccess()) {
                resultListener.onResultSuccess();
            }
            else {
                resultListener.onResultFailure(requestResult);
            }
        }
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {
        // Base handling runs first; if it throws, onError is never reached.
        super.handleException(e);

        if (resultListener != null) {
            resultListener.onError(e);
        }
    }

}
