package com.cytezo.android.modules.enquiries.presentation

import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType
import com.cytezo.ui.modal.ModalState

/**
 * UI state of a modal shown inside page scope.
 */
sealed interface EnquiryDetailModal {
    /**
     * Holds everything the celebration modal shows: its type, image strings and the address.
     */
    data class Celebration(
        val type: EnquiriesCelebrationModalType,
        val images: List<String>,
        val address: String,
    ) : EnquiryDetailModal

    /**
     * Generic selectable-list modal backed by the held [ModalState].
     */
    data class SelectableList(
        val value: ModalState,
    ) : EnquiryDetailModal

    /**
     * Carries no data, so one shared instance serves every checklist information modal.
     */
    data object ChecklistInformation : EnquiryDetailModal
}
