/*
 * Actions for the screen to perform: open a URL in a custom tab, or finish, where FinishTask may
 * carry a message id.
 */
package com.cytezo.account.commpreferences.presentation

sealed interface CustomisePreferencesViewCommand {
    data class OpenUrlInCustomTab(val url: String) : CustomisePreferencesViewCommand

    data class FinishTask(val message: Int? = null) : CustomisePreferencesViewCommand

    object Finish : CustomisePreferencesViewCommand
}
