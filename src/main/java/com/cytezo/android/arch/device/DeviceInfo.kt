package com.cytezo.android.arch.device

/**
 * The older code's name for the device checks (screen size, Amazon device, maps, calendar).
 */
typealias DeviceInfo = com.cytezo.android.utils.DeviceInfo
