/*
 * One-off events the forgotten-password screen sends to its host.
 */
package com.cytezo.android.modules.user.presentation

sealed interface ForgotPasswordCommand {
    data object ShowChallenge : ForgotPasswordCommand
    data object Finish : ForgotPasswordCommand
}
