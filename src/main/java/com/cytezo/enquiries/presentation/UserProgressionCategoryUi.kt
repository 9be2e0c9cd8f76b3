/*
 * Groups progression items under a title, with an optional subtitle, for display.
 */
package com.cytezo.enquiries.presentation

data class UserProgressionCategoryUi(
    val title: String,
    val subtitle: String?,
    val userProgressions: List<UserProgressionUi>,
)
