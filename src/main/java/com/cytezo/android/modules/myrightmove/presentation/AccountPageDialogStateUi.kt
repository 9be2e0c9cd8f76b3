package com.cytezo.android.modules.myrightmove.presentation

sealed interface AccountPageDialogStateUi {

    data object Inactive : AccountPageDialogStateUi

    /**
     * Asks the user to confirm signing out; a user with two-step verification is warned that they
     * will need their second step to sign in again.
     */
    data class SignOutConfirmation(val isMfaEnrolled: Boolean) : AccountPageDialogStateUi
}
