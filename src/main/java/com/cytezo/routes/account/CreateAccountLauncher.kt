/*
 * Contract pairing a composable that returns an activity result launcher with a launch call that
 * takes a flag.
 */
package com.cytezo.routes.account

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

interface CreateAccountLauncher {

    @Composable
    fun launcher(
        onComplete: () -> Unit,
        onCancel: () -> Unit = {},
    ): ActivityResultLauncher<*>

    fun launch(isProfileCaptureFlow: Boolean = false)
}
