/*
 * Reports two device settings as signals: whether a hardware keyboard is present, and the global
 * adb_enabled setting.
 */
package com.telvovan.sdk.private_.signals;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.util.ArrayList;

public final class DeviceSettingsSignals implements SignalSource {
    public final Context context;

    public DeviceSettingsSignals(Context context) {
        this.context = context;
    }

    @Override
    public final ArrayList collectSignals() {
        ArrayList signals = new ArrayList();
        Resources resources = this.context.getResources();
        // 1 = Configuration.KEYBOARD_NOKEYS
        signals.add(new Signal("mobile_sdk__keyboard", Boolean.valueOf(resources.getConfiguration().keyboard != 1)));
        // Falls back to 0 when the setting is absent; the raw integer is kept, not turned into a
        // boolean.
        int i = Settings.Global.getInt(this.context.getContentResolver(), "adb_enabled", 0);
        signals.add(new Signal("mobile_sdk__adb_enabled", Integer.valueOf(i)));
        return signals;
    }
}
