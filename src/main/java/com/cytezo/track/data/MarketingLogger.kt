package com.cytezo.track.data

import android.util.Log
import com.cytezo.track.domain.marketing.MarketingEvent

private const val TAG = "Marketing"

class MarketingLogger {

    /**
     * Writes the event to logcat only when the Marketing tag is enabled for debug logging, for
     * example with adb shell setprop log.tag.Marketing DEBUG.
     */
    fun log(event: MarketingEvent) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "${event.name} ${event.properties.joinToString { "${it.name}=${it.value}" }}")
        }
    }
}
