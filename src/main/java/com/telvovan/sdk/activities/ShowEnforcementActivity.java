package com.telvovan.sdk.activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.telvovan.sdk.ArkoseChallenge;
import com.telvovan.sdk.ArkoseChallengeResponse;
import com.telvovan.sdk.ArkoseManager;
import com.telvovan.sdk.R;

import java.util.Objects;

/**
 * An activity that handles viewing an Arkose challenge
 */
public class ShowEnforcementActivity extends AppCompatActivity {

    public final ArkoseChallenge createChallenge() {
        ArkoseChallenge challenge;
        try {

            // Created without auto-display, so every listener is attached before onCreate shows
            // it, and no early event is missed.
            challenge = ArkoseManager.createEnforcementChallenge(this);

            // Each adder returns the same instance. The chain therefore registers every listener
            // on the one challenge, keyed by its instance id.
            challenge
                    .addOnReadyListener(() -> ShowEnforcementActivity.this.readyListener())
                    .addOnShowListener(() -> ShowEnforcementActivity.this.showListener())
                    .addOnHideListener(() -> ShowEnforcementActivity.this.hideListener())
                    .addOnResetListener(() -> ShowEnforcementActivity.this.resetListener())
                    .addOnSuppressListener(() -> ShowEnforcementActivity.this.suppressListener())
                    .addOnFailureListener(ShowEnforcementActivity.this::failedListener)
                    .addOnResizeListener(ShowEnforcementActivity.this::resizeListener)
                    .addOnViewFramePosition(ShowEnforcementActivity.this::viewFramePositionListener)
                    .addOnCompletedListener(ShowEnforcementActivity.this::completedListener)
                    .addOnErrorListener(ShowEnforcementActivity.this::errorListener);

        } catch (Exception ex) {
            String exMsg = ex.getMessage();
            Log.e("ArkoseChallenge", Objects.toString(exMsg));
            // Callers must handle null. onCreate skips showing the challenge in that case.
            return null;
        }

        return challenge;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the challenge fragment is created and shown.
        setContentView(R.layout.activity_show_enforcement);

        // A non-null "callback" extra is rejected with a ClassCastException
        if (getIntent() != null && getIntent().hasExtra("callback")) {
            if (getIntent().getSerializableExtra("callback") != null) {
                CastFailure.fail();
                return;
            }
        }

        // Reached only when the intent has no "callback" extra, or that extra is null.
        ArkoseChallenge ArkoseChallenge = createChallenge();
        if (ArkoseChallenge != null)
            ArkoseChallenge.showEnforcementChallenge();
    }

    //--------------------------------------------------------------------------

    // Event Listeners
    // Each listener ends by throwing a NullPointerException.

    //----------------------------------------
    // OnCompletedListener
    //----------------------------------------
    private void completedListener(ArkoseChallengeResponse ArkoseChallengeResponse) {
        // Logs the JSON payload. getResponse() must not be null here.
        Log.i("ArkoseChallenge", "Arkose Enforcement Challenge Completed -> ShowEnforcementActivity : " + ArkoseChallengeResponse.getResponse().toString() + ")");
        throw null;
    }

    //----------------------------------------
    // OnErrorListener
    //----------------------------------------
    private void errorListener(ArkoseChallengeResponse ArkoseChallengeResponse) {
        Log.i("ArkoseChallenge", "Arkose Enforcement Challenge Error -> ShowEnforcementActivity : " + ArkoseChallengeResponse.getResponse().toString() + ")");
        throw null;
    }

    //----------------------------------------
    // OnFailedListener
    //----------------------------------------
    private void failedListener(ArkoseChallengeResponse ArkoseChallengeResponse) {
        Log.i("ArkoseChallenge", "Arkose Enforcement Challenge Fail -> ShowEnforcementActivity : " + ArkoseChallengeResponse.getResponse().toString() + ")");
        throw null;
    }

    //----------------------------------------
    // OnReadyListener
    //----------------------------------------
    private void readyListener() {
        throw null;
    }

    //----------------------------------------
    // OnHideListener
    //----------------------------------------
    private void hideListener() {
        throw null;
    }

    //----------------------------------------
    // OnShowListener
    //----------------------------------------
    private void showListener() {
        throw null;
    }

    //----------------------------------------
    // OnResetListener
    //----------------------------------------
    private void resetListener() {
        throw null;
    }

    //----------------------------------------
    // OnSuppressListener
    //----------------------------------------
    private void suppressListener() {
        throw null;
    }

    //----------------------------------------
    // OnResizeListener
    //----------------------------------------
    private void resizeListener(ArkoseChallengeResponse ArkoseChallengeResponse) {
        Log.i("ArkoseChallenge", "Arkose Enforcement Challenge Resize -> ShowEnforcementActivity : " + ArkoseChallengeResponse.getResponse().toString() + ")");
        throw null;
    }

    //----------------------------------------
    // OnViewFramePositionListener
    //----------------------------------------
    private void viewFramePositionListener(ArkoseChallengeResponse ArkoseChallengeResponse) {
        throw null;
    }

}
