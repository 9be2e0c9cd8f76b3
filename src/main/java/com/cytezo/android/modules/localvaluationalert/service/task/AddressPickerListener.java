/*
 * Callback pair for an address lookup, receiving either the finished result or a failure message.
 */
package com.cytezo.android.modules.localvaluationalert.service.task;

import com.cytezo.android.modules.localvaluationalert.domain.AddressPickerResult;

public interface AddressPickerListener {

    void onAddressPickerResult(AddressPickerResult addressPickerResult);
    void onAddressPickerFailure(String message);
}
