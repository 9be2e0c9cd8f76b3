/*
 * Routes the outcome of an address lookup to an AddressPickerListener: a result marked FAILURE or
 * any thrown exception ends in onAddressPickerFailure, and any other result ends in
 * onAddressPickerResult. Some error text is swapped for localised strings that are read once in
 * the constructor.
 */
package com.cytezo.android.modules.localvaluationalert.service.task;

import android.content.Context;

import com.cytezo.android.R;
import com.cytezo.android.arch.tasks.ResultHandler;
import com.cytezo.android.arch.web.http.ResultStatus;
import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;

import java.net.UnknownHostException;

public class AddressPickerResultHandler implements ResultHandler<AddressPickerResult> {

    private AddressPickerListener listener;
    private String connectionErrorMessage;
    private String invalidPostcodeErrorMessage;

    /**
     * Both messages are loaded here, so the Context is used only during construction and is not
     * kept afterwards.
     */
    public AddressPickerResultHandler(Context context, AddressPickerListener listener) {

        this.listener = listener;
        this.connectionErrorMessage = context.getString(R.string.connection_error);
        this.invalidPostcodeErrorMessage = context.getString(R.string.postcode_validation_error);
    }

    @Override
    public void handleResult(AddressPickerResult addressPickerResult) throws Exception {

        if (addressPickerResult.getResult().equals(ResultStatus.FAILURE)) {

            String errorMessage = addressPickerResult.getErrorInfo().toString();
            // A server error whose text includes this phrase is shown as the postcode validation
            // message; any other error text reaches the listener unchanged.
            if (errorMessage.contains("Could not resolve postcode")) {

                errorMessage = invalidPostcodeErrorMessage;
            }

            listener.onAddressPickerFailure(errorMessage);

        } else {

            listener.onAddressPickerResult(addressPickerResult);
        }
    }

    @Override
    public void handleException(Exception e) throws RuntimeException {

        // Exceptions other than UnknownHostException pass on their own message, which may be null.
        String errorMessage = e.getMessage();
        if (e instanceof UnknownHostException) {
            errorMessage = connectionErrorMessage;
        }

        listener.onAddressPickerFailure(errorMessage);
    }
}
