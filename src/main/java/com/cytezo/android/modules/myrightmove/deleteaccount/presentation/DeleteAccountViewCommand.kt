package com.cytezo.android.modules.myrightmove.deleteaccount.presentation

sealed interface DeleteAccountViewCommand {
    data object Finish : DeleteAccountViewCommand
    data class OpenUrl(val url: String) : DeleteAccountViewCommand

    /**
     * Kept apart from OpenUrl so the screen can open the page in a Custom Tab.
     */
    data class OpenUrlInCustomTab(val url: String) : DeleteAccountViewCommand
}
