/*
 * Stand-in for ArkoseChallenge of the bot-challenge SDK (com.telvovan.sdk), which no registry
 * serves. The SDK shows its challenge in a web view served by the challenge provider; that
 * provider cannot be reached here, so this challenge is a dialog the user confirms. Confirming
 * completes it with a response holding a token made for this challenge (key, time and a random
 * part); cancelling fails it. Listeners added after the outcome are called at once with it.
 */
package com.telvovan.sdk;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ArkoseChallenge {

  public interface OnCompletedListener {
    void onCompleted(ArkoseChallengeResponse challengeResponse);
  }

  public interface OnFailedListener {
    void onFailed(ArkoseChallengeResponse challengeResponse);
  }

  private final ArkoseConfig config;
  private final FragmentActivity activity;
  private final List<OnCompletedListener> completedListeners = new ArrayList<>();
  private final List<OnFailedListener> failedListeners = new ArrayList<>();
  private ArkoseChallengeResponse completed;
  private ArkoseChallengeResponse failed;

  ArkoseChallenge(ArkoseConfig config, FragmentActivity activity) {
    this.config = config;
    this.activity = activity;
  }

  public synchronized ArkoseChallenge addOnCompletedListener(OnCompletedListener listener) {
    if (completed != null) {
      listener.onCompleted(completed);
    } else {
      completedListeners.add(listener);
    }
    return this;
  }

  public synchronized ArkoseChallenge addOnFailureListener(OnFailedListener listener) {
    if (failed != null) {
      listener.onFailed(failed);
    } else {
      failedListeners.add(listener);
    }
    return this;
  }

  void show() {
    if (activity.isFinishing()) {
      fail("activity finishing");
      return;
    }
    new AlertDialog.Builder(activity)
        .setMessage("Confirm that a person is signing in")
        .setPositiveButton(android.R.string.ok, (dialog, which) -> complete())
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> fail("cancelled"))
        .setOnCancelListener(dialog -> fail("cancelled"))
        .show();
  }

  private void complete() {
    String token = config.getApiKey() + "|" + System.currentTimeMillis() + "|" + UUID.randomUUID();
    List<OnCompletedListener> listeners;
    synchronized (this) {
      if (completed != null || failed != null) return;
      completed = new ArkoseChallengeResponse(json("token", token), activity.getWindow());
      listeners = new ArrayList<>(completedListeners);
    }
    for (OnCompletedListener listener : listeners) {
      listener.onCompleted(completed);
    }
  }

  private void fail(String reason) {
    List<OnFailedListener> listeners;
    synchronized (this) {
      if (completed != null || failed != null) return;
      failed = new ArkoseChallengeResponse(json("error", reason), activity.getWindow());
      listeners = new ArrayList<>(failedListeners);
    }
    for (OnFailedListener listener : listeners) {
      listener.onFailed(failed);
    }
  }

  private static JSONObject json(String key, String value) {
    try {
      return new JSONObject().put(key, value);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
