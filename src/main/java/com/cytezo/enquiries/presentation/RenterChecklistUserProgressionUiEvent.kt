/*
 * Defines every event the renter checklist progression screen can report, as a sealed hierarchy so
 * that a `when` over it can be checked for exhaustiveness. Step events carry the data needed to
 * act on one checklist step, the nested Product branch groups broadband and insurance interactions
 * so they can be matched together or one by one, and the payload-free objects report navigation,
 * retry and lifecycle moments.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.RenterChecklistUserProgressionProduct

sealed interface RenterChecklistUserProgressionUiEvent {
    data class StepCtaClicked(
        val url: String,
        val actionText: String,
    ) : RenterChecklistUserProgressionUiEvent

    /**
     * The alias is matched against each step's alias by the mapper's updatingStep, and isChecked
     * becomes that step's completion flag.
     */
    data class StepCheckedChanged(
        val alias: String,
        val isChecked: Boolean,
    ) : RenterChecklistUserProgressionUiEvent

    /**
     * Nested sealed branch, so a single `is Product` check covers every broadband and insurance
     * interaction.
     */
    sealed interface Product : RenterChecklistUserProgressionUiEvent {
        data object BroadbandModalDisplayed : Product

        data class BroadbandCarouselSwiped(
            val isNext: Boolean,
        ) : Product

        data class BroadbandViewDetailsClicked(
            val url: String,
            val basePackage: String,
        ) : Product

        data class BroadbandCompareDealsClicked(
            val url: String,
            val actionText: String,
        ) : Product

        data class InsuranceModalDisplayed(
            val categoryType: RenterChecklistUserProgressionProduct.Category.Type,
        ) : Product

        data class InsurancePackageClicked(
            val url: String,
            val basePackage: String,
        ) : Product

        data class InsuranceCarouselSwiped(
            val isNext: Boolean,
        ) : Product

        data class FaqOpened(
            val title: String,
        ) : Product
    }

    /**
     * These objects carry no data, so each is a single shared instance that can be matched by
     * identity.
     */
    data object BackPressed : RenterChecklistUserProgressionUiEvent
    data object Retry : RenterChecklistUserProgressionUiEvent
    data object Resumed : RenterChecklistUserProgressionUiEvent
}
