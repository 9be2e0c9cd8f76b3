/*
 * Runnable that hides the fragment's container view with GONE, so it no longer takes up layout
 * space.
 */
package com.telvovan.sdk.private_.challenge;

import android.view.View;

public final class HideProgressTask implements Runnable {
    public final ChallengeFragment fragment;

    public HideProgressTask(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.containerView.setVisibility(View.GONE);
    }
}
