/*
 * Supplies ads test device IDs, and the getter always returns an empty list.
 */
package com.cytezo.ads.data

internal class DeviceIdProvider() {
    val testDeviceIds: List<String>
        get() = emptyList()
}
