/*
 * Runnable that logs and then attaches a back-key listener to the dialog. The listener reads this
 * installer's fragment and dialog each time a key arrives.
 */
package com.telvovan.sdk.private_.challenge;

import android.app.Dialog;
import com.telvovan.sdk.private_.logging.Logger;

public final class KeyListenerInstaller implements Runnable {
    public final ChallengeFragment fragment;
    public final Dialog dialog;

    public KeyListenerInstaller(ChallengeFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Throwable[] throwables = new Throwable[0];
        Logger.INSTANCE.log(4, "ChallengeFragment", "ChallengeFragment.onStart setOnKeyListener.", throwables);
        // Passing this installer gives the listener both objects it needs.
        this.dialog.setOnKeyListener(new BackKeyListener(this));
    }
}
