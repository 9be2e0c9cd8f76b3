/*
 * Launches the create-account activity with the profile-capture flag as an extra and maps its
 * result code to a Boolean that is true only for RESULT_OK.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity

class CreateAccountContract :
    ActivityResultContract<CreateAccountContract.Input, Boolean>() {

    data class Input(
        val isProfileCaptureFlow: Boolean = false,
        val onSuccess: (() -> Unit)? = null
    )

    /**
     * Set by createIntent and read by parseResult, so both calls must go to this same instance; a
     * second launch before a result arrives replaces the first callback.
     */
    private var successCallback: (() -> Unit)? = null

    override fun createIntent(context: Context, input: Input): Intent {
        return Intent(context, CreateAccountActivity::class.java).apply {
            putExtra(INPUT, input.isProfileCaptureFlow)
        }.also { successCallback = input.onSuccess }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
        return (resultCode == Activity.RESULT_OK).also {
            if (it) {
                successCallback?.invoke()
            }
            successCallback = null
        }
    }

    companion object {
        private const val INPUT = "IS_PROFILE_CAPTURE_FLOW"
    }
}
