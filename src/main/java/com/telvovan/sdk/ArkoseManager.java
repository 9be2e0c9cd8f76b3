package com.telvovan.sdk;

import androidx.fragment.app.FragmentActivity;

import com.telvovan.sdk.private_.d.BiometricsCollector;
import com.telvovan.sdk.private_.d.ProximitySensorReader;

/**
 * The class that handles the Arkose enforcement integration
 * Call {@link #initialize} before using any other method
 */
public class ArkoseManager {
    /**
     * Stays null until initialize runs. Every challenge is created from whatever value is here at
     * that moment.
     */
    public static ArkoseConfig config;

    /**
     * Enforcement Challenge Initialization
     */
    public static void initialize(ArkoseConfig config) {

        ArkoseManager.config = config;
    }

    public static ArkoseChallenge showEnforcementChallenge(FragmentActivity activity) {
        // Creates the challenge and displays it right away.
        return showChallengeImpl(ArkoseManager.config, activity, true);
    }

    public static ArkoseChallenge createEnforcementChallenge(FragmentActivity activity) {
        // Creates and registers the challenge without displaying it. Call showEnforcementChallenge
        // on the result to display it.
        return showChallengeImpl(ArkoseManager.config, activity, false);
    }

    private static ArkoseChallenge showChallengeImpl(ArkoseConfig config, FragmentActivity activity, boolean autoDisplay) {
        // The proximity reader, if present, is started each time a challenge is created, whether
        // or not it is shown.
        ProximitySensorReader pReader = BiometricsCollector.getInstance().proximitySensorReader;

        if (pReader != null) {
            pReader.start();
        }

        ArkoseChallenge arkoseChallenge = new ArkoseChallenge();
        // The boolean is autoboxed to the Boolean parameter. showChallengeImpl logs failures
        // instead of throwing, so a challenge is always returned.
        arkoseChallenge.showChallengeImpl(config, activity, autoDisplay);
        return arkoseChallenge;
    }

}
