/*
 * Holds what a celebration modal shows: its type, images and address, and the events its explore
 * and share actions send. With no arguments it is a Buy modal with blank text and no images.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.domain.propertysearch.TransactionType

data class CelebrationModalUiState(
    val type: EnquiriesCelebrationModalType = EnquiriesCelebrationModalType.Buy,
    val images: List<String> = emptyList(),
    val address: String = "",
    val exploreResourcesClicked: EnquiriesCategoryUiEvent.ExploreResourcesClicked =
        EnquiriesCategoryUiEvent.ExploreResourcesClicked("", "", TransactionType.UNKNOWN),
    val shareClicked: EnquiriesCategoryUiEvent.ShareClicked =
        EnquiriesCategoryUiEvent.ShareClicked("", ""),
)
