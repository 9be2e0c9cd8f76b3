package com.telvovan.sdk;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.telvovan.sdk.private_.challenge.ChallengeFragment;
import com.telvovan.sdk.private_.challenge.ChallengeListeners;
import com.telvovan.sdk.private_.logging.Logger;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A challenge instance
 */
public class ArkoseChallenge implements Serializable {

    //--------------------------------------------------------------------------
    //region Static Data
    //--------------------------------------------------------------------------

    public static synchronized ChallengeFragment getChallengeFragment(int instanceId) {
        // An id of 0 is never stored, so it always yields null here, as does any id with no entry.
        ChallengeFragment challengeFragment = null;

        // The map is guarded by the class monitor only through these synchronized methods. Code
        // that touches the public field directly bypasses that lock.
        if (instanceId != 0 && challengeFragments.containsKey(instanceId)) {
            challengeFragment = challengeFragments.get(instanceId);
        }

        return challengeFragment;
    }

    /**
     * Ignored when the id is 0 or the fragment is null, so the map never holds a null value or a 0
     * key. A second call with the same id replaces the earlier fragment.
     */
    public static synchronized void setChallengeFragment(int instanceId, ChallengeFragment challengeFragment) {
        if (instanceId != 0 && challengeFragment != null) {
            challengeFragments.put(instanceId, challengeFragment);
        }
    }

    /**
     * Listeners are released only while the id still has a fragment entry. Removing an id that was
     * never registered, or was already removed, does nothing.
     */
    public static synchronized void removeChallengeFragment(int instanceId) {
        if (instanceId != 0) {
            if (challengeFragments.containsKey(instanceId)) {
                // The listeners for this id are released before its fragment entry is dropped.
                ChallengeListeners.release(instanceId);

                challengeFragments.remove(instanceId);
                challengeFragments.size();
            }
        }
    }

    /**
     * Transient keeps the activity out of the serialized form, so it is null on any deserialized
     * copy.
     */
    public transient FragmentActivity activity = null;
    /**
     * Stays 0 until showChallengeImpl runs. Listener adders and showEnforcementChallenge look
     * things up by this id, so they only take effect after that call.
     */
    public int instanceId = 0;
    /**
     * Maps an instance id to the fragment created for it. Entries stay until
     * removeChallengeFragment is called for that id.
     */
    public final static HashMap<Integer, ChallengeFragment> challengeFragments = new HashMap<>();

    //endregion


    //--------------------------------------------------------------------------
    //region Challenge Setup
    //--------------------------------------------------------------------------

    public final void showChallengeImpl(ArkoseConfig config,
                                        FragmentActivity activity,
                                        Boolean autoShow) {
        try {
            // The id is assigned before anything else, so it is set even if a later step throws.
            // If hashCode() is 0, the fragment is never registered, because the static methods
            // skip id 0.
            instanceId = hashCode();
            Logger.instance.log(4, "ArkoseChallenge", "ArkoseChallenge.showEnforcementChallengeImpl Instance Id: " + instanceId, new Throwable[0]);
            ChallengeCallback callback = new ChallengeCallback(this);
            Bundle bundle = new Bundle();
            // The fragment reads its config, id and callback from these arguments. They must be in
            // the bundle before setArguments and show.
            bundle.putSerializable("KEY_CONFIG", config);
            bundle.putSerializable("KEY_INSTANCE_ID", instanceId);
            bundle.putSerializable("KEY_LISTENER", callback);
            ChallengeFragment challengeFragment = new ChallengeFragment();
            challengeFragment.setArguments(bundle);
            this.activity = activity;

            // When autoShow is false, or there is no activity, the fragment is only created and
            // registered. showEnforcementChallenge displays it later.
            if (activity != null && autoShow) {
                Logger.instance.log(4, "ArkoseChallenge", "Adding ChallengeFragment to Fragment Manager", new Throwable[0]);
                challengeFragment.show(activity.getSupportFragmentManager(), "ChallengeFragment");
            }

            // Registration comes after show. If building or showing the fragment throws, it is not
            // registered, and later lookups for this id return null.
            setChallengeFragment(instanceId, challengeFragment);
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the caller still gets its ArkoseChallenge
            // instance back.
            Logger.instance.log(6, "ArkoseChallenge", ex.getMessage(), new Throwable[0]);
        }
    }

    //endregion


    //--------------------------------------------------------------------------
    //region Event Listener Interfaces
    //--------------------------------------------------------------------------

    /**
     * Called when the challenge has loaded.
     */
    public interface OnLoadedListener {}

    /**
     * Callback interface executed when data is requested.
     */
    public interface OnDataRequestListener {}

    /**
     * Called when the challenge is ready to be shown.
     *
     * @see ArkoseChallenge#addOnReadyListener(OnReadyListener)
     */
    public interface OnReadyListener {
        void onReady();
    }

    /**
     * Callback interface used to be notified when the challenge has completed.
     *
     * @see ArkoseChallenge#addOnCompletedListener(OnCompletedListener)
     */
    public interface OnCompletedListener {
        void onCompleted(ArkoseChallengeResponse challengeResponse);
    }

    /**
     * Callback interface called when the challenge caught an error.
     *
     * @see ArkoseChallenge#addOnErrorListener(OnErrorListener)
     */
    public interface OnErrorListener {
        void onError(ArkoseChallengeResponse challengeResponse);
    }

    /**
     * Callback interface called when the challenge caught a non-blocking warning.
     */
    public interface OnWarningListener {
        void onWarning(ArkoseChallengeResponse challengeResponse);
    }

    /**
     * Callback interface called when the challenge widget was shown.
     *
     * @see ArkoseChallenge#addOnShowListener(OnShowListener)
     */
    public interface OnShowListener {
        void onShow();
    }

    /**
     * Callback interface called when the challenge widget has been shown.
     */
    public interface OnShownListener {
        void onShown();
    }

    /**
     * Callback interface called when the challenge is hidden.
     *
     * @see ArkoseChallenge#addOnHideListener(OnHideListener)
     */
    public interface OnHideListener {
        void onHide();
    }

    /**
     * Callback interface called every time the widget is reset.
     *
     * @see ArkoseChallenge#addOnResetListener(OnResetListener)
     */
    public interface OnResetListener {
        void onReset();
    }

    /**
     * Callback interface called every time the challenge fails to pass.
     *
     * @see ArkoseChallenge#addOnFailureListener(OnFailedListener)
     */
    public interface OnFailedListener {
        void onFailed(ArkoseChallengeResponse challengeResponse);
    }

    /**
     * Callback interface called when the challenge resizes.
     *
     * @see ArkoseChallenge#addOnResizeListener(OnResizeListener)
     */
    public interface OnResizeListener {
        void onResize(ArkoseChallengeResponse challengeResponse);
    }

    /**
     * Callback interface called after the challenge is suppressed.
     *
     * @see ArkoseChallenge#addOnSuppressListener(OnSuppressListener)
     */
    public interface OnSuppressListener {
        void onSuppress();
    }

    /**
     * Callback interface called after the challenge view frame position is identified.
     *
     * @see ArkoseChallenge#addOnViewFramePosition(OnViewFramePositionListener)
     */
    public interface OnViewFramePositionListener {
        void onViewFramePosition(ArkoseChallengeResponse challengeResponse);
    }

    //endregion


    //--------------------------------------------------------------------------
    //region Event Listener Constructors
    //--------------------------------------------------------------------------

    /**
     * Add a callback to be invoked when the challenge has completed.
     * <p>
     * Retrieve the result from the response using {@link ArkoseChallengeResponse#getResponse()}.
     *
     * @param listener The listener to be called when the challenge has completed
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnCompletedListener(OnCompletedListener listener) {
        // A listener is attached only when listeners exist for this instance id. Otherwise it is
        // silently dropped and this instance is still returned, so chained calls keep working.
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.completedListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge has encountered an error.
     * <p>
     * Retrieve the error details from the response using {@link ArkoseChallengeResponse#getResponse()}.
     *
     * @param listener The listener to be called when the challenge has caught an error
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnErrorListener(OnErrorListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.errorListeners.put(null, listener);
        }

        return this;
    }


    /**
     * Add a callback to be invoked when the challenge failed.
     * <p>
     * Retrieve the details from the response using {@link ArkoseChallengeResponse#getResponse()}.
     *
     * @param listener The listener to be called when the challenge has failed.
     * @return the current challenge instance.
     */
    public ArkoseChallenge addOnFailureListener(OnFailedListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.failedListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge is hidden.
     *
     * @param listener The listener to be called when the challenge is hidden
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnHideListener(OnHideListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.hideListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge is ready.
     *
     * @param listener The listener to be called when the challenge is ready
     * @return the current challenge instance.
     * @see ArkoseChallenge#showEnforcementChallenge()
     */
    public ArkoseChallenge addOnReadyListener(OnReadyListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.readyListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge is shown.
     *
     * @param listener The listener to be called when the challenge has been shown
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnShowListener(OnShowListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.showListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge is reset.
     *
     * @param listener The listener to be called when the challenge has been reset
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnResetListener(OnResetListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.resetListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge is resized.
     *
     * @param listener The listener to be called when the challenge has resized
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnResizeListener(OnResizeListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.resizeListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when suppress command is initiated.
     *
     * @param listener The listener to be called when the suppress command is initiated.
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnSuppressListener(OnSuppressListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.suppressListeners.put(null, listener);
        }

        return this;
    }

    /**
     * Add a callback to be invoked when the challenge view frame position is identified.
     *
     * @param listener The listener to be called with the view frame position
     * @return the current challenge instance
     */
    public ArkoseChallenge addOnViewFramePosition(OnViewFramePositionListener listener) {
        ChallengeListeners challengeListeners = ChallengeListeners.forInstance(instanceId);

        if (challengeListeners != null) {
            challengeListeners.viewFramePositionListeners.put(null, listener);
        }

        return this;
    }

    //endregion


    //--------------------------------------------------------------------------
    //region Actions
    //--------------------------------------------------------------------------

    /**
     * Shows the challenge fragment created for this instance.
     */
    public void showEnforcementChallenge() {
        // Does nothing if no fragment is registered for this id, for example before
        // showChallengeImpl or after removal.
        DialogFragment challengeFragment = getChallengeFragment(instanceId);

        if (challengeFragment != null && activity != null) {
            Logger.instance.log(4, "ArkoseChallenge", "showEnforcementChallenge(): Adding ChallengeFragment to Fragment Manager", new Throwable[0]);
            // Uses the activity stored by showChallengeImpl.
            challengeFragment.show(activity.getSupportFragmentManager(), "ChallengeFragment");
        }
    }

    //endregion


}
