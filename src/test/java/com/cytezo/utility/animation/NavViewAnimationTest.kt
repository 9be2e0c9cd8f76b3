/*
 * Checks that animateNavView adds the pan to the current offset, clamps the sum between zero and
 * the maximum, and calls back only when the clamped value differs from the current one.
 */
package com.cytezo.utility.animation

import org.junit.Assert.assertEquals
import org.junit.Test

class NavViewAnimationTest {

    /**
     * changed stays null when the callback is not invoked.
     */
    private fun offsetAfter(current: Float, pan: Int, max: Int = 100): Float? {
        var changed: Float? = null
        animateNavView(maxOffsetY = max, currentOffsetY = current, panChange = pan) { changed = it }
        return changed
    }

    @Test
    fun theOffsetFollowsTheDragWithinZeroAndTheMaximumAndReportsOnlyChanges() {
        assertEquals(30f, offsetAfter(0f, 30))
        // 90 + 30 = 120 is clamped to 100; at 100 the same pan leaves the offset unchanged, so the
        // next case gets no callback.
        assertEquals(100f, offsetAfter(90f, 30))
        assertEquals(0f, offsetAfter(10f, -30))
        assertEquals(null, offsetAfter(100f, 30))
        assertEquals(null, offsetAfter(0f, -5))
    }
}
