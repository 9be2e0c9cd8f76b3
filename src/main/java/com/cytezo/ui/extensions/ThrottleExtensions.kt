package com.cytezo.ui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Allows invocation of clickable with mitigation for double clicks by wrapping clicks with
 * throttledFirst
 */
fun Modifier.throttledClickable(onClick: () -> Unit) = composed {
    clickable(onClick = onClick.rememberThrottledFirst())
}

/**
 * [throttledFirst] for use in composition: the wrapper, and so its last click time, is remembered
 * across recompositions, and each accepted click calls the latest function.
 */
@Composable
fun (() -> Unit).rememberThrottledFirst(): () -> Unit {
    val current = rememberUpdatedState(this)
    return remember { { current.value() }.throttledFirst() }
}

/**
 * Extension method for click listeners which do not take any parameter and return any results.
 *
 * Returns a function that throttles the execution of a click listener.
 *
 * The returned function checks the time elapsed since the last click and invokes the destination
 * function only if more than [ButtonThrottle.throttleInMillis] milliseconds have passed.
 *
 * @return A function that wraps around the given function and prevents rapid clicks.
 */
fun (() -> Unit).throttledFirst(): () -> Unit {
    // Variable to store the timestamp of the last click event
    var lastClickTime = 0L

    // Each returned function keeps its own lastClickTime. Starting at 0 lets the first click
    // through.
    return {
        // The check is a strict comparison. With 1000 ms, a click exactly 1000 ms after the last
        // accepted one is dropped.
        if (System.currentTimeMillis() - lastClickTime > ButtonThrottle.throttleInMillis) {
            lastClickTime = System.currentTimeMillis()
            this()
        }
    }
}
