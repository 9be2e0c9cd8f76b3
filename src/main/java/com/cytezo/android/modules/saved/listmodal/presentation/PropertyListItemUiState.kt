/*
 * One list row as the picker shows it; isSelected mirrors whether the property is already in that
 * list.
 */
package com.cytezo.android.modules.saved.listmodal.presentation

import com.cytezo.domain.savedproperty.ListCollaborationType

data class PropertyListItemUiState(
    val id: String,
    val thumbnailUrl: String?,
    val name: String,
    val description: String,
    val isSelected: Boolean,
    val listFull: Boolean,
    val type: ListCollaborationType,
)
