/*
 * Contract for starting sign-in and for a composable that supplies an activity result launcher
 * taking a callback.
 */
package com.cytezo.map.common

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
interface MapSignInLauncher {
    fun launch()

    @Composable
    fun launcher(callback: () -> Unit): ActivityResultLauncher<out Any>
}
