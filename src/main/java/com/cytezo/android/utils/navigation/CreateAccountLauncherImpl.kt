/*
 * Connects a Compose screen to the account creation activity. launcher() registers a
 * CreateAccountContract launcher during composition and stores it in a field, and launch() later
 * starts the flow through that stored launcher. The Boolean result becomes a call to onSuccess or
 * onFailure, so launcher() must be composed before launch() is called.
 */
package com.cytezo.android.utils.navigation

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountContract
import com.cytezo.routes.account.CreateAccountLauncher

class CreateAccountLauncherImpl : CreateAccountLauncher {

    private var launcher:
        ActivityResultLauncher<CreateAccountContract.Input>? = null

    @Composable
    override fun launcher(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ): ActivityResultLauncher<*> {
        val contract = CreateAccountContract()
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

    override fun launch(isProfileCaptureFlow: Boolean) {
        val input = CreateAccountContract.Input(isProfileCaptureFlow)
        // Before launcher() has run the field is null, so this call does nothing.
        launcher?.launch(input)
    }
}
