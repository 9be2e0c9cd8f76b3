/*
 * Declares a serializable value that carries only an id string.
 */
package com.cytezo.sold.results.view

import kotlinx.serialization.Serializable

@Serializable
data class Details(
    val id: String
)
