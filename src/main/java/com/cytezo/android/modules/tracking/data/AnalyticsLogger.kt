/*
 * Provides the hook that tracking code calls with each event name, Bundle and Event kind. It also
 * has a helper that renders a Bundle as brace-wrapped "key : value" lines.
 */
package com.cytezo.android.modules.tracking.data

import android.os.Bundle

class AnalyticsLogger {

    fun log(name: String, properties: Bundle, type: Event) {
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
