/*
 * Lets a getter be passed as a lambda that may throw the checked exceptions addSignal catches.
 */
package com.telvovan.sdk.private_.signals;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;

import org.json.JSONException;

public interface ValueSupplier {
    Object value() throws PackageManager.NameNotFoundException, CameraAccessException, JSONException;
}
