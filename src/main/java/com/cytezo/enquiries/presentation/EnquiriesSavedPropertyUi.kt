/*
 * Holds one saved property row's display data and its checkbox state.
 */
package com.cytezo.enquiries.presentation

data class EnquiriesSavedPropertyUi(
    val id: Long,
    val imageUrl: String,
    val address: String,
    val price: String,
    val isSelected: Boolean,
)
