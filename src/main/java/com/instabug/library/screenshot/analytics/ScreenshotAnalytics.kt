/*
 * Holds screenshot counters for captured, dropped and per-error-code totals in AtomicIntegers,
 * exposed read-only as plain values. Errors with code "583" are also reported as non-fatal, using
 * a generic throwable when the event carries none.
 */
package com.instabug.library.screenshot.analytics

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.screenshot.analytics.ibgthrowables.UnknownThrowable

import java.util.concurrent.atomic.AtomicInteger

internal class ScreenshotAnalytics(
    private val _screenShotCaptureCount: AtomicInteger = AtomicInteger(),
    private val _screenShotDroppedCount: AtomicInteger = AtomicInteger(),
    private val _capturedErrorCodes: MutableMap<String, AtomicInteger> = mutableMapOf(),
) {
    /**
     * Returns the live backing map, not a copy.
     */
    val capturedErrorCodes: Map<String, AtomicInteger> get() = _capturedErrorCodes
    val screenShotCaptureCount: Int get() = _screenShotCaptureCount.get()
    val screenShotDroppedCount: Int get() = _screenShotDroppedCount.get()

    /**
     * Codes already present are overwritten, not added to. For example, an existing count of 3 and
     * an incoming count of 2 leave 2.
     */
    fun adjustErrorCodes(productsErrorCodes: Map<String, AtomicInteger>) {
        _capturedErrorCodes.putAll(productsErrorCodes)
    }

    fun onScreenShotDropped() {
       _screenShotDroppedCount.incrementAndGet()
    }

    fun onScreenShotSuccessfullyCaptured() {
        _screenShotCaptureCount.incrementAndGet()
    }

    fun onScreenshotCaptureError(error: AnalyticsEvent.ScreenshotCaptureError) {
        if (error.errorCode == "583") {
            IBGDiagnostics.reportNonFatal(
                error.throwable ?: UnknownThrowable("An error happened due to unknown exception", null),
                "Unknown exception happened",
                0
            )
        }
        // The first occurrence of a code creates a counter at 0, and the increment below brings it
        // to 1.
        if (!_capturedErrorCodes.containsKey(error.errorCode)) {
            _capturedErrorCodes[error.errorCode] = AtomicInteger()
        }
        _capturedErrorCodes[error.errorCode]?.incrementAndGet()
    }

    /**
     * Creates a new AtomicInteger for every counter and error entry, so later changes to either
     * object do not affect the other.
     */
    fun copy(): ScreenshotAnalytics {
        return ScreenshotAnalytics(
            AtomicInteger(_screenShotCaptureCount.get()),
            AtomicInteger(_screenShotDroppedCount.get()),
            _capturedErrorCodes.mapValues { (_, count) ->
                AtomicInteger(count.get())
            }.toMutableMap()
        )
    }
}
