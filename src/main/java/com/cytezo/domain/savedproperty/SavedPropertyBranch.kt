/*
 * Immutable branch details for a saved property, with an optional logo.
 */
package com.cytezo.domain.savedproperty

data class SavedPropertyBranch(
    val id: Long,
    val name: String,
    val brandName: String,
    val logoUrl: String?,
)
