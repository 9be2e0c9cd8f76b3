/*
 * Pairs an active modal's content with whether it is shown, hidden by default.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import com.cytezo.ui.modal.ModalState

data class NewHomesEnquiryModalUi(
    val modal: ModalState.Active = ModalState.Active("", emptyList()),
    val isModalShown: Boolean = false,
)
