/*
 * Runnable that shows the fragment's challenge content: it may start an entrance animation, and
 * when background dimming is on it shows the background view and dims the dialog window, then
 * makes the container visible.
 */
package com.telvovan.sdk.private_.challenge;

import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import com.telvovan.sdk.private_.logging.Logger;

public final class ShowContentTask implements Runnable {
    public final ChallengeFragment fragment;

    public ShowContentTask(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // An id of zero or less means no animation. A null context also skips it, because loading
        // the animation needs one.
        if (this.fragment.animationResId > 0 && this.fragment.getContext() != null) {
            try {
                this.fragment.containerView.startAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), this.fragment.animationResId));
            } catch (Resources.NotFoundException e) {
                String message = e.toString();
                Throwable[] throwables = new Throwable[0];
                Logger.INSTANCE.log(4, "ChallengeFragment", message, throwables);
            }
        }

        if (this.fragment.dimBackground) {
            this.fragment.backgroundView.setVisibility(View.VISIBLE);
            // If the dialog or its window is null, only the background view is shown.
            if (this.fragment.getDialog() != null && this.fragment.getDialog().getWindow() != null) {
                Window window = this.fragment.getDialog().getWindow();
                // Dim the content behind the dialog
                window.setFlags(2, 2);
            }
        }

        this.fragment.containerView.setVisibility(View.VISIBLE);
    }
}
