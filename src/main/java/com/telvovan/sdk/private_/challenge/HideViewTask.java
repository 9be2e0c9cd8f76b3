/*
 * Runnable that hides the overlay view of the holder's fragment and then detaches it from that
 * fragment's root layout. The view is set to GONE before it is removed.
 */
package com.telvovan.sdk.private_.challenge;

import android.view.View;

public final class HideViewTask implements Runnable {
    public final ChallengeFragmentHolder holder;

    public HideViewTask(ChallengeFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ChallengeFragment hidden = this.holder.fragment;
        hidden.overlayView.setVisibility(View.GONE);
        ChallengeFragment fragment = this.holder.fragment;
        fragment.rootLayout.removeView(hidden.overlayView);
    }
}
