/*
 * Reads the host app's package name, version name and a SHA-256 hex digest of its signing
 * certificates from the PackageManager and turns each into a named signal. Each getter is handed
 * to addSignal as a supplier, so one lookup that throws drops only that signal and leaves a note
 * in the shared error string instead of stopping the others.
 */
package com.telvovan.sdk.private_.signals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.telvovan.sdk.private_.logging.Logger;

import java.util.ArrayList;

public final class AppInformation extends BaseSignalGroup implements SignalSource {
    public final Context context;

    public AppInformation(Context context) {
        this.context = context;
    }

    @Override
    public final ArrayList collectSignals() {
        ArrayList signals = new ArrayList();
        Logger.instance.log(4, "AppInformation", "Collecting signals", new Throwable[0]);
        // Call order sets the order of the returned list; a getter that fails leaves no entry
        // rather than a null one.
        addSignal(signals, "mobile_sdk__app_id", this::getAppId);
        addSignal(signals, "mobile_sdk__app_version", this::getAppVersion);
        addSignal(signals, "mobile_sdk__app_signing_credential", this::getSigningCredential);
        return signals;
    }

    public final String getAppId() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(this.context.getPackageName(), 0).packageName;
    }

    public final String getAppVersion() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getPackageInfo(this.context.getPackageName(), 0).versionName;
    }

    public final String getSigningCredential() throws PackageManager.NameNotFoundException {
        PackageManager pm = this.context.getPackageManager();
        // 64 = PackageManager.GET_SIGNATURES
        PackageInfo packageInfo = pm.getPackageInfo(this.context.getPackageName(), 64);
        StringBuilder sb = new StringBuilder();
        // Every signature is appended before hashing, so a single digest stands for the whole set
        // in array order.
        for (Signature signature : packageInfo.signatures) {
            sb.append(new String(signature.toByteArray()));
        }
        return BaseSignalGroup.sha256Hex(sb.toString());
    }
}
