/*
 * Defines a closed set of three account actions, so a `when` over them needs no `else`.
 */
package com.cytezo.android.modules.user.presentation

sealed class AccountAction {
    object SignIn : AccountAction()
    object CreateAccount : AccountAction()
    object ForgotPassword : AccountAction()
}
