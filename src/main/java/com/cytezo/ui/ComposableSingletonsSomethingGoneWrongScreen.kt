/*
 * Previews SomethingGoneWrongScreen, passing an empty trailing lambda so invoking it does nothing.
 */
package com.cytezo.ui

import androidx.compose.runtime.Composable

/** Preview content for [SomethingGoneWrongScreen]. */
object ComposableSingletonsSomethingGoneWrongScreen {
    internal val somethingGoneWrongScreenPreview: @Composable () -> Unit = {
        SomethingGoneWrongScreen {
        }
    }
}
