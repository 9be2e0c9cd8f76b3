package com.cytezo.enquiries.presentation

/**
 * One category section of the enquiries list. categoryClicked is null when the section has no
 * click event to send.
 */
data class EnquiriesListCategoryUi(
    val title: String,
    val description: String?,
    val total: Int,
    val items: List<EnquiriesListPropertyCardUi>,
    val categoryClicked: EnquiriesListUiEvent.CategoryClicked?,
)
