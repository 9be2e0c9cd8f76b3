/*
 * Runnable that sets the fragment's web view layout to parameters the fragment builds from a
 * challenge response.
 */
package com.telvovan.sdk.private_.challenge;

import com.telvovan.sdk.ArkoseChallengeResponse;

public final class ApplyLayoutParamsTask implements Runnable {
    public final ChallengeFragment fragment;
    public final ArkoseChallengeResponse response;

    public ApplyLayoutParamsTask(ChallengeFragment fragment, ArkoseChallengeResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        // Any exception from building or applying the parameters is only printed, so no Exception
        // leaves run.
        try {
            ChallengeFragment fragment = this.fragment;
            fragment.webView.setLayoutParams(fragment.buildLayoutParams(this.response));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
