/*
 * Runnable that calls resetEC in the fragment's web view and ignores the result; fragment must be
 * assigned before run.
 */
package com.telvovan.sdk.private_.challenge;

public final class ResetEcTask implements Runnable {
    public ChallengeFragment fragment;

    @Override
    public final void run() {
        ChallengeFragment fragment = this.fragment;
        fragment.webView.evaluateJavascript("javascript: resetEC()", null);
    }
}
