/*
 * A serializable value that carries a single id string.
 */
package com.cytezo.sold.tracked.view

import kotlinx.serialization.Serializable

@Serializable
data class TrackedPropertyDetails(val id: String)
