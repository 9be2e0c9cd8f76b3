/*
 * Callback for a branch email enquiry: success passes its EnquiryResponse, failure passes nothing.
 */
package com.cytezo.android.modules.email;

import com.cytezo.android.modules.email.domain.entity.EnquiryResponse;

public interface BranchEmailListener {
    void onBranchEmailSuccess(EnquiryResponse response);
    void onBranchEmailFailure();
}
