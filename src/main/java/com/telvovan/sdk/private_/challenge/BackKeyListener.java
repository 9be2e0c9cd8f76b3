/*
 * Dialog key listener that acts only when the back key is released: it consumes the key while the
 * fragment disallows back dismissal, and otherwise hands off to the fragment's hide handling.
 */
package com.telvovan.sdk.private_.challenge;

import android.content.DialogInterface;
import android.view.KeyEvent;
import com.telvovan.sdk.private_.logging.Logger;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final KeyListenerInstaller installer;

    public BackKeyListener(KeyListenerInstaller installer) {
        this.installer = installer;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Back key released
        if (keyCode == 4 && event.getAction() == 1) {
            // Returning true consumes the event, so the dialog never sees the back key.
            if (!this.installer.fragment.backDismissEnabled) {
                return true;
            }

            Throwable[] throwables = new Throwable[0];
            Logger.INSTANCE.log(4, "ChallengeFragment", "Instance setOnKeyListener.OnHide Triggered", throwables);
            // Back is released here and false is returned below, so the dialog still gets the key;
            // making it non-cancelable first stops that default handling from also cancelling it.
            this.installer.dialog.setCancelable(false);
            this.installer.fragment.onHide();
        }

        return false;
    }
}
