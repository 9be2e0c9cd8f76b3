/*
 * Contract pairing a composable that returns an activity result launcher with a launch call that
 * takes an optional title and a flag.
 */
package com.cytezo.routes.account

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable

interface SignInLauncher {

    @Composable
    fun launcher(
        onComplete: () -> Unit,
        onCancel: () -> Unit = {},
    ): ActivityResultLauncher<*>

    fun launch(
        overrideTitle: String? = null,
        isProfileCaptureFlow: Boolean = false,
    )
}
