/*
 * Runnable that passes the fixed message "View creation error" to the fragment's error handler
 * when run.
 */
package com.telvovan.sdk.private_.challenge;

public final class ViewCreationErrorTask implements Runnable {
    public final ChallengeFragment fragment;

    public ViewCreationErrorTask(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.onError("View creation error");
    }
}
