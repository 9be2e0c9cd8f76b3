/*
 * Turns a vitals map into a JSON string, keeping only keys found in VitalEvents and writing
 * lcp_mus and fid_mus as longs and cls as a double.
 */
package com.instabug.apm.webview.webview_trace.model

import com.instabug.library.map.Mapper

import org.json.JSONObject

internal class WebViewVitalsToJsonStringMapper: Mapper<Map<String, Double>?, String?> {

    override fun map(from: Map<String, Double>?): String? {
        if (from != null) {
            var map: MutableMap<String, Double>? = mutableMapOf()
            from.forEach { entry ->
                if (VitalEvents.any { it == entry.key }) {
                    map?.put(entry.key, entry.value)
                }
            }
            // With no recognized vitals, the result is null rather than an empty JSON object.
            if (map?.isEmpty() == true) map = null
            return map?.let { vitals ->
                JSONObject().apply {
                    putLong("lcp_mus", vitals)
                    putDouble("cls", vitals)
                    putLong("fid_mus", vitals)
                }.toString()
            }
        }
        return null
    }

    /**
     * toLong truncates toward zero, e.g. 2500.9 becomes 2500; an absent key is skipped.
     */
    private fun JSONObject.putLong(key: String, vitalsMap: Map<String, Double>) {
        vitalsMap.get(key)?.toLong()?.also {
            put(key, it)
        }
    }

    private fun JSONObject.putDouble(key: String, vitalsMap: Map<String, Double>) {
        vitalsMap.get(key)?.also {
            put(key, it)
        }
    }

    companion object {
        @JvmStatic fun create(): Mapper<Map<String, Double>?, String?> = WebViewVitalsToJsonStringMapper()
    }
}
