/*
 * Routes a finished service result to the listener: a successful result goes to onSuccess with the
 * stored context, and any other result goes to onFailure.
 */
package com.cytezo.android.modules.product;

import android.content.Context;

import com.cytezo.android.arch.service.BaseResultHandler;

public class UrlToMobileApplicationResultHandler extends BaseResultHandler<UrlToMobileApplicationResult> {

    private UrlToMobileApplicationListener listener;
    private Context context;

    public UrlToMobileApplicationResultHandler(UrlToMobileApplicationListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void handleResult(UrlToMobileApplicationResult result) throws Exception {
        if(result.isSuccess()) {
            listener.onSuccess(context, result);
        } else {
            // No exception is available on this path, so listeners must accept a null argument in
            // onFailure.
            listener.onFailure(null);
        }
    }
}
