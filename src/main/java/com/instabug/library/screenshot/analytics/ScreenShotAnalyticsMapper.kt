/*
 * Serializes screenshot analytics to JSON. The capture count goes under "stc", the dropped count
 * under "sdc", and "e" holds an object mapping each error code to its count.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.map.Mapper

import org.json.JSONObject

internal class ScreenShotAnalyticsMapper : Mapper<ScreenshotAnalytics, JSONObject> {
    override fun map(from: ScreenshotAnalytics): JSONObject {
        val screenShotAnalytics = JSONObject()

        with(screenShotAnalytics) {
            put("stc", from.screenShotCaptureCount)
            put("sdc", from.screenShotDroppedCount)

            // With no error codes, "e" is still written as an empty object.
            val errors = JSONObject()
            from.capturedErrorCodes.forEach { (errorType, counts) ->
                errors.put(errorType, counts)
            }
            put("e", errors)
        }
        return screenShotAnalytics
    }

    companion object
}
