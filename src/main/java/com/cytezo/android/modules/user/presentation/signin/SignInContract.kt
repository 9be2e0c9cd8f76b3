/*
 * Launches the sign-in activity through the shared route helper and turns its result code into a
 * Boolean. Callers that register it for a result get true only when the screen ended with
 * RESULT_OK.
 */
package com.cytezo.android.modules.user.presentation.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.routes.Routes

/**
 * Starts the sign-in screen and reports whether the user signed in (RESULT_OK).
 */
class SignInContract : ActivityResultContract<SignInContract.Input, Boolean>() {

    /**
     * Both fields have defaults, so Input() opens sign-in with no title override and outside
     * profile capture.
     */
    data class Input(
        val overrideTitle: String? = null,
        val isProfileCaptureFlow: Boolean = false,
    )

    override fun createIntent(context: Context, input: Input): Intent =
        Routes.intentFor(
            context,
            SignInActivity.route(
                profileCaptureRequired = input.isProfileCaptureFlow,
                isProfileCaptureFlow = input.isProfileCaptureFlow,
                overrideTitle = input.overrideTitle,
            )
        )

    /**
     * The returned intent is ignored, and a cancelled or any other code gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
