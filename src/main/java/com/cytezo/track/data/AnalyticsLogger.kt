/*
 * Provides the hook that tracking code calls with each event name, Bundle and Event kind. It also
 * has a helper that renders a Bundle as brace-wrapped "key : value" lines.
 */
package com.cytezo.track.data

import android.os.Bundle
import android.util.Log

private const val TAG = "Analytics"

class AnalyticsLogger {

    /**
     * Writes the event to logcat only when the Analytics tag is enabled for debug logging, for
     * example with adb shell setprop log.tag.Analytics DEBUG.
     */
    fun log(name: String, properties: Bundle, type: Event) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "$type $name ${properties.logging()}")
        }
    }

    private fun Bundle.logging(): String {
        val sb = StringBuilder()
        sb.appendLine("{")
        keySet().forEach { key ->
            val value = (getString(key) ?: getLong(key).toString())
            sb.append("   ")
                .append(key)
                .append(" : ")
                .append(value)
                .appendLine()
        }
        sb.appendLine("}")
        return sb.toString()
    }

    enum class Event {
        View,
        Action,
        Deeplink
    }
}
