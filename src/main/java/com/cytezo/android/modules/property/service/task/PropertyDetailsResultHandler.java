/*
 * Turns a PropertyDetailsResult into a PropertyDetailsListener callback. A successful result
 * passes its property to the success callback. A failed result is wrapped in an Exception that
 * carries the error info's text and then takes the same failure path as thrown exceptions.
 */
package com.cytezo.android.modules.property.service.task;

import com.cytezo.android.arch.service.BaseResultHandler;
import com.cytezo.android.modules.property.domain.PropertyDetailsResult;
import com.cytezo.android.modules.property.service.PropertyDetailsListener;

public class PropertyDetailsResultHandler extends BaseResultHandler<PropertyDetailsResult> {

    private PropertyDetailsListener listener;

    public PropertyDetailsResultHandler(PropertyDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleResult(PropertyDetailsResult result) throws Exception {
        if (result.isSuccess()) {
            listener.onPropertyDetailsSuccess(result.getProperty());
        } else {
            // Routing error results through handleException means the base handling and the
            // listener's failure callback both run for them.
            handleException(new Exception(result.getErrorInfo().toString()));
        }
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {
        // The base handler runs first, and the listener is told of the failure only afterwards.
        super.handleException(e);
        listener.onPropertyDetailsFailed(e);
    }
}
