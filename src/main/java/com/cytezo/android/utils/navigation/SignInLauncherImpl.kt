/*
 * Connects a Compose screen to the sign-in activity. launcher() registers a SignInContract
 * launcher during composition, stores it, and maps its Boolean result to onSuccess or onFailure.
 * launch() then starts sign-in through the stored launcher.
 */
package com.cytezo.android.utils.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.android.modules.user.presentation.signin.SignInContract
import com.cytezo.routes.account.SignInLauncher

class SignInLauncherImpl : SignInLauncher {

    private var launcher: ActivityResultLauncher<SignInContract.Input>? = null

    @Composable
    override fun launcher(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ): ActivityResultLauncher<*> {
        val contract = SignInContract()
        val launcher = rememberLauncherForActivityResult(
            contract = contract,
            onResult = { isSuccess ->
                if (isSuccess) {
                    onSuccess()
                } else {
                    onFailure()
                }
            },
        )
        this.launcher = launcher
        return launcher
    }

    override fun launch(overrideTitle: String?, isProfileCaptureFlow: Boolean) {
        // overrideTitle may be null, and both values go into the contract input unchanged. Without
        // an earlier launcher() call, nothing starts.
        val input = SignInContract.Input(overrideTitle, isProfileCaptureFlow)
        launcher?.launch(input)
    }
}
