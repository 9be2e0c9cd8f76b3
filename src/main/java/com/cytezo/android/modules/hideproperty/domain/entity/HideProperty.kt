package com.cytezo.android.modules.hideproperty.domain.entity

/**
 * Whether the property with this id is hidden from the user's search results.
 */
data class HideProperty(
    val propertyId: Long,
    val hidden: Boolean,
)
