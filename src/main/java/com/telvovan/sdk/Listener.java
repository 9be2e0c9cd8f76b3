package com.telvovan.sdk;

/**
 * Wrappers around the callback interfaces of {@link ArkoseChallenge}
 * @deprecated use the callbacks provided in {@link ArkoseChallenge} instead
 */
@Deprecated
public class Listener {

    /**
     * Callback interface used to be notified when the challenge is ready to be shown
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnReadyListener} instead
     */
    @Deprecated
    public interface OnReadyListener extends ArkoseChallenge.OnReadyListener {}

    /**
     * Callback interface used to be notified when the challenge has completed
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnCompletedListener} instead
     */
    @Deprecated
    public static abstract class OnCompletedListener<TResult> implements ArkoseChallenge.OnCompletedListener {

        /**
         * Subclasses implement this overload. The new-style callback below forwards to it.
         */
        public abstract void onCompleted(Model.ArkoseECResponse model);

        @Override
        public void onCompleted(ArkoseChallengeResponse response) {
            // Wraps the response, and overload resolution on Model.ArkoseECResponse picks the
            // abstract method above, not this one.
            onCompleted(new Model.ArkoseECResponse(response));
        }
    }

    /**
     * Callback interface used when data is requested
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnDataRequestListener} instead
     */
    @Deprecated
    public static abstract class OnDataRequestListener<TResult> implements ArkoseChallenge.OnDataRequestListener {}

    /**
     * Callback interface executed when an error occurs
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnErrorListener} instead
     */
    @Deprecated
    public static abstract class OnErrorListener<TResult> implements ArkoseChallenge.OnErrorListener {

        /**
         * Implemented by subclasses and reached through the onError(ArkoseChallengeResponse)
         * adapter below.
         */
        public abstract void onError(Model.ArkoseECResponse model);

        @Override
        public void onError(ArkoseChallengeResponse response) {
            // Same wrapping as onCompleted. The response is held by reference, not copied.
            onError(new Model.ArkoseECResponse(response));
        }
    }

    /**
     * Callback interface executed when challenge failed
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnFailedListener} instead
     */
    @Deprecated
    public static abstract class OnFailedListener<TResult> implements ArkoseChallenge.OnFailedListener {

        /**
         * Implemented by subclasses and reached through the onFailed(ArkoseChallengeResponse)
         * adapter below.
         */
        public abstract void onFailed(Model.ArkoseECResponse model);

        @Override
        public void onFailed(ArkoseChallengeResponse response) {
            // Wraps the response so legacy subclasses receive the deprecated model type.
            onFailed(new Model.ArkoseECResponse(response));
        }
    }

    /**
     * Callback interface executed when the Enforcement Challenge is hidden
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnHideListener} instead
     */
    @Deprecated
    public interface OnHideListener extends ArkoseChallenge.OnHideListener {
    }

    /**
     * Callback interface executed when the challenge has loaded
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnLoadedListener} instead
     */
    @Deprecated
    public interface OnLoadedListener extends ArkoseChallenge.OnLoadedListener {
    }

    /**
     * Callback interface executed when the Enforcement Challenge is resized
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnResizeListener} instead
     */
    @Deprecated
    public static abstract class OnResizeListener<TResult> implements ArkoseChallenge.OnResizeListener {

        /**
         * Implemented by subclasses and reached through the onResize(ArkoseChallengeResponse)
         * adapter below.
         */
        public abstract void onResize(Model.ArkoseECResponse model);

        @Override
        public void onResize(ArkoseChallengeResponse response) {
            // Wraps the response so legacy subclasses receive the deprecated model type.
            onResize(new Model.ArkoseECResponse(response));
        }
    }

    /**
     * Callback interface executed when the Enforcement Challenge is reset
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnResetListener} instead
     */
    @Deprecated
    public interface OnResetListener extends ArkoseChallenge.OnResetListener {
    }

    /**
     * Callback interface executed when the Enforcement Challenge is displayed
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnShowListener} instead
     */
    @Deprecated
    public interface OnShowListener extends ArkoseChallenge.OnShowListener {
    }

    /**
     * Callback interface executed when the challenge has been shown
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnShownListener} instead
     */
    @Deprecated
    public interface OnShownListener extends ArkoseChallenge.OnShownListener {
    }

    /**
     * Callback interface executed when the enforcement challenge is suppressed
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnSuppressListener} instead
     */
    @Deprecated
    public interface OnSuppressListener extends ArkoseChallenge.OnSuppressListener {
    }

    /**
     * Callback interface executed when the challenge view frame position is identified
     * @deprecated use the callback provided in {@link ArkoseChallenge.OnViewFramePositionListener} instead
     */
    @Deprecated
    public static abstract class OnViewFramePositionListener<TResult> implements ArkoseChallenge.OnViewFramePositionListener {

        /**
         * Implemented by subclasses and reached through the
         * onViewFramePosition(ArkoseChallengeResponse) adapter below.
         */
        public abstract void onViewFramePosition(Model.ArkoseECResponse model);

        @Override
        public void onViewFramePosition(ArkoseChallengeResponse response) {
            // Wraps the response so legacy subclasses receive the deprecated model type.
            onViewFramePosition(new Model.ArkoseECResponse(response));
        }
    }

}
