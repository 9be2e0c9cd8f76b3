/*
 * Stand-in for OTCallback of the consent-management SDK (com.lansano.otpublishers.headless), which
 * no registry serves: the callback that OTPublishersHeadlessSDK answers start-up and data fetches on.
 */
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {

    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
