/*
 * Groups activity items under one section title, such as Today or Yesterday.
 */
package com.cytezo.useractivity.presentation

data class ActivityCentreSection(
    val title: String,
    val items: List<ActivityCentreItemUiModel>,
)
