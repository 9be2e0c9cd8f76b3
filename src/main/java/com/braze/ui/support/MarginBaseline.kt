package com.braze.ui.support

import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * Captures the declared margin baseline of a view's [ViewGroup.MarginLayoutParams] once,
 * so that every safe-area application is computed as `baseline + currentInset` instead of
 * stacking on top of previously applied insets.
 */
class MarginBaseline {

    /**
     * Stays null until the first capture and is never reset, so later edits to the declared
     * margins are not picked up.
     */
    private var baselineInsets: Insets? = null

    /**
     * Records the current margins of [layoutParams] as the baseline if no baseline has been
     * captured yet. Later calls leave the captured baseline unchanged.
     */
    fun captureIfNeeded(layoutParams: ViewGroup.MarginLayoutParams) {
        // Capturing only once matters because applySafeAreaMargins writes baseline plus inset back
        // into these same params; capturing again would fold the old insets into the baseline and
        // stack them.
        if (baselineInsets == null) {
            baselineInsets = Insets.of(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                layoutParams.bottomMargin,
            )
        }
    }

    /**
     * Captures the baseline from [layoutParams] if needed and returns it, falling back to
     * [Insets.NONE] when no baseline is available.
     */
    internal fun getOrCapture(layoutParams: ViewGroup.MarginLayoutParams): Insets {
        captureIfNeeded(layoutParams)
        return baselineInsets ?: Insets.NONE
    }
}

/**
 * Sets [ViewGroup.MarginLayoutParams.setMargins] to `baseline + insets` across all four sides,
 * using the maximum safe inset of each side as reported by [ViewUtils].
 *
 * @param applyTopInset When `false`, the top inset is ignored and only the baseline top margin is used.
 */
internal fun ViewGroup.MarginLayoutParams.applySafeAreaMargins(
    insets: WindowInsetsCompat,
    baseline: MarginBaseline,
    applyTopInset: Boolean = true,
) {
    val baselineInsets = baseline.getOrCapture(this)
    val maxLeft = getMaxSafeLeftInset(insets)
    // With a baseline top of 16 and a safe top inset of 24, the top margin becomes 40; with
    // applyTopInset false it stays 16.
    val verticalInset = if (applyTopInset) baselineInsets.top + getMaxSafeTopInset(insets) else baselineInsets.top
    val maxRight = getMaxSafeRightInset(insets)
    val maxBottom = getMaxSafeBottomInset(insets)
    setMargins(
        baselineInsets.left + maxLeft,
        verticalInset,
        baselineInsets.right + maxRight,
        baselineInsets.bottom + maxBottom,
    )
}
