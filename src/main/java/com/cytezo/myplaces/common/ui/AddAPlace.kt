/*
 * Serializable add-a-place argument whose property id defaults to null.
 */
package com.cytezo.myplaces.common.ui

import kotlinx.serialization.Serializable

@Serializable
public data class AddAPlace(val propertyId: Long? = null)
