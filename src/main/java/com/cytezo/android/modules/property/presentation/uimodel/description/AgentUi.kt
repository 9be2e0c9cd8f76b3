/*
 * Holds a branch's display name, one-line address and image URL.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description

data class AgentUi(
    val displayName: String,
    val address: String,
    val imageUrl: String,
)
