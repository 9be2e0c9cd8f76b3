/*
 * Holds one list's details and whether the current property is already in that list.
 */
package com.cytezo.android.modules.saved.listmodal.domain

import com.cytezo.domain.savedproperty.ListCollaborationType

data class ListData(
    val id: String,
    val name: String,
    val description: String,
    val count: Int,
    val listImageUrl: String?,
    val propertyPresentInList: Boolean,
    val isFavourites: Boolean,
    val type: ListCollaborationType
)
