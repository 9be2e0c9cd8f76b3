package com.cytezo.android.modules.user.presentation.changepassword

sealed interface ChangePasswordCommand {
    data object HideKeyboard : ChangePasswordCommand
    data object ShowChallenge : ChangePasswordCommand
    data class OpenUrl(val url: String) : ChangePasswordCommand

    /**
     * The password was changed; the screen says so and closes.
     */
    data object Complete : ChangePasswordCommand
    data object Finish : ChangePasswordCommand
}
