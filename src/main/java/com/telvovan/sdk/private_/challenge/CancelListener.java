/*
 * Dialog cancel listener that routes a cancel by the fragment's ready flag: before ready it counts
 * as an error, after ready as a normal hide.
 */
package com.telvovan.sdk.private_.challenge;

import android.content.DialogInterface;
import com.telvovan.sdk.private_.logging.Logger;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ChallengeFragment fragment;

    public CancelListener(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (!this.fragment.ready) {
            Throwable[] throwables = new Throwable[0];
            // A cancel before ready is logged at level 6, above the level 4 used on the ready
            // path.
            Logger.INSTANCE.log(6, "ChallengeFragment", "ChallengeFragment.onStart setOnCancelListener EC was dismissed before Ready.", throwables);
            // The fragment's error handler receives this fixed message as the error text.
            this.fragment.onError("EC was dismissed before Ready");
        } else if (this.fragment.ready) {
            Throwable[] throwables = new Throwable[0];
            Logger.INSTANCE.log(4, "ChallengeFragment", "ChallengeFragment.onStart setOnCancelListener OnHide Triggered", throwables);
            this.fragment.onHide();
        }

    }
}
