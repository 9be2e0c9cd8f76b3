/*
 * Runnable that reads the response and then completes the fragment's challenge; an exception from
 * either step goes to the fragment's error handler with its message.
 */
package com.telvovan.sdk.private_.challenge;

import com.telvovan.sdk.ArkoseChallengeResponse;

public final class SubmitResponseTask implements Runnable {
    public final ChallengeFragment fragment;
    public final ArkoseChallengeResponse response;

    public SubmitResponseTask(ChallengeFragment fragment, ArkoseChallengeResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        try {
            // The value is discarded; if this call throws, completeChallenge is skipped.
            this.response.getResponse();
            this.fragment.completeChallenge();
        } catch (Exception e) {
            ChallengeFragment fragment = this.fragment;
            String message = e.getMessage();
            fragment.onError(message);
        }
    }
}
