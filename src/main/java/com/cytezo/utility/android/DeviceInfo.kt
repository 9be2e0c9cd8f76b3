package com.cytezo.utility.android

/**
 * A common type to abstract device information from repeatedly required inputs
 */
interface DeviceInfo {
    /**
     * The width of the screen
     * @see [DisplayMetrics.widthPixels]
     */
    fun screenWidthPx(): Int

    /**
     * The width of the screen in density-independent pixels
     * @see [DisplayMetrics.density]
     * @see [DisplayMetrics.widthPixels]
     */
    fun smallestScreenWidth(): Int

    /**
     * The current device is in landscape orientation
     */
    fun isLandscape(): Boolean

    /**
     * Check if Google Maps is available on the device
     */
    fun isGoogleMapsAvailable(): Boolean

    /**
     * Check if the the current device is a phone
     */
    fun isPhone(): Boolean

    /**
     * Check if the the current device is a tablet
     */
    fun isTablet(): Boolean

    /**
     * Get the device's name
     * @see [Build.MANUFACTURER]
     * @see [Build.MODEL]
     */
    fun deviceName(): String

    /**
     * Convert density independent pixels to actual pixels
     * @see [DisplayMetrics]
     */
    fun dpToPx(dp: Int): Int

    /**
     * Check whether the device has telephone feature
     * @return true if the device has the telephone feature, false if not.
     */
    fun isTelephoneEnabled(): Boolean

    /**
     * The Android SDK version the device runs
     * @see [Build.VERSION.SDK_INT]
     */
    fun sdkVersion(): Int
}
