/*
 * Screen state holding the preference rows and the modal, which defaults to inactive and not
 * shown.
 */
package com.cytezo.account.commpreferences.presentation

import com.cytezo.ui.modal.ModalState

data class CustomisePreferencesStateUi(
    val preferences: List<CommunicationPreferenceUI>,
    val modal: ModalState = ModalState.Inactive,
    val isModalShown: Boolean = false,
)
