/*
 * Closed set of six create-account commands; because the interface is sealed, an exhaustive when
 * over it must cover navigation, completion, challenge, finish, URL opening and keyboard hiding.
 */
package com.cytezo.android.modules.user.presentation.createaccount

import com.cytezo.routes.Route

sealed interface CreateAccountCommand {
    object HideKeyboard : CreateAccountCommand
    data class NavigateTo(val route: Route, val requestCode: Int? = null) : CreateAccountCommand
    data class Complete(val showToast: Boolean) : CreateAccountCommand
    object ShowChallenge : CreateAccountCommand
    object Finish : CreateAccountCommand
    data class OpenUrl(val url: String) : CreateAccountCommand
}
