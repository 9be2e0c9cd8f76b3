/*
 * Carries what the description section shows for one property.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description

data class DescriptionUiState(
    val isListed: Boolean,
    val features: List<String>,
    val description: String,
    val agent: AgentUi,
)
