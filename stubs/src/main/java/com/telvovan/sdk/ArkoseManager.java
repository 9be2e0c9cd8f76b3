/*
 * Stand-in for ArkoseManager of the bot-challenge SDK (com.telvovan.sdk), which no registry
 * serves: keeps the configuration given to initialize and shows a challenge on an activity. No
 * challenge server is reached; the stand-in's challenge is a plain confirmation dialog (see
 * ArkoseChallenge).
 */
package com.telvovan.sdk;

import androidx.fragment.app.FragmentActivity;

public class ArkoseManager {
  public static ArkoseConfig config;

  public static void initialize(ArkoseConfig config) {
    ArkoseManager.config = config;
  }

  public static ArkoseChallenge showEnforcementChallenge(FragmentActivity activity) {
    if (config == null) {
      throw new IllegalStateException("ArkoseManager.initialize must run before a challenge");
    }
    ArkoseChallenge challenge = new ArkoseChallenge(config, activity);
    activity.runOnUiThread(challenge::show);
    return challenge;
  }
}
