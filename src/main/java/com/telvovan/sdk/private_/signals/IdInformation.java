/*
 * Reports the ANDROID_ID secure setting as the single vendor-id signal, going through addSignal so
 * a failure is recorded in the shared error string rather than thrown.
 */
package com.telvovan.sdk.private_.signals;

import android.content.Context;
import android.provider.Settings;

import com.telvovan.sdk.private_.logging.Logger;

import java.util.ArrayList;

public final class IdInformation extends BaseSignalGroup implements SignalSource {
    public final Context context;

    public IdInformation(Context context) {
        this.context = context;
    }

    @Override
    public final ArrayList collectSignals() {
        ArrayList signals = new ArrayList();
        Logger.instance.log(4, "IdInformation", "Collecting signals", new Throwable[0]);
        addSignal(signals, "mobile_sdk__id_for_vendor", this::getAndroidId);
        return signals;
    }

    public final String getAndroidId() {
        // A null result is passed on unchanged, since only exceptions make addSignal skip a
        // signal.
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }
}
