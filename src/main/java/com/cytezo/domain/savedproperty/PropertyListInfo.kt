/*
 * Summary of one saved list: its name, description, count, preview and collaboration type, and
 * whether the property in question is already in it.
 */
package com.cytezo.domain.savedproperty

data class PropertyListInfo(
    val id: String,
    val name: String,
    val description: String,
    val count: Int,
    val isFavourites: Boolean,
    val type: ListCollaborationType,
    val previewUrl: String?,
    val propertyPresentInList: Boolean,
)
