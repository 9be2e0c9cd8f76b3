package com.cytezo.android.modules.user.presentation.signin

import com.cytezo.routes.Route

/**
 * Actions emitted for the sign-in screen to carry out once.
 */
sealed interface SignInCommand {
    data object HideKeyboard : SignInCommand
    data object ShowChallenge : SignInCommand
    data class NavigateTo(val route: Route) : SignInCommand

    /**
     * Sign-in is over: the screen returns RESULT_OK; showToast is true when no further screen
     * follows.
     */
    data class Complete(val showToast: Boolean) : SignInCommand
    data object Finish : SignInCommand
}
