package com.telvovan.sdk;

/**
 * A model that wraps the response from a challenge completion.
 * @deprecated use the {@link ArkoseChallengeResponse} for callback parameters instead
 */
@Deprecated
public class Model {
    /**
     * The model containing the response of the challenge. This model is passed to the callback
     * {@link Listener.OnCompletedListener#onCompleted(ArkoseECResponse)}.
     *
     * @deprecated use the class {@link ArkoseChallengeResponse} instead
     */
    @Deprecated
    public static class ArkoseECResponse {
        /**
         * Holds the given response by reference. It may be null if null was passed.
         */
        public final ArkoseChallengeResponse challengeResponse;

        public ArkoseECResponse(ArkoseChallengeResponse challengeResponse) {
            this.challengeResponse = challengeResponse;
        }
    }
}
