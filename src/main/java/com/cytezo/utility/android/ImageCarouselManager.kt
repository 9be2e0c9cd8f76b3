/*
 * Reports whether the device SDK level is Android O or newer.
 */
package com.cytezo.utility.android

import android.os.Build

class ImageCarouselManager(deviceInfo: DeviceInfo) {

    val isSupportedAndroidVersion: Boolean = deviceInfo.sdkVersion() >= Build.VERSION_CODES.O

}
