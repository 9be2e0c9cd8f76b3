/*
 * Holds the resolved title, description and button text for the brochure section.
 */
package com.cytezo.android.modules.property.presentation.uimodel.brochure

data class BrochureUiState(
    val title: String,
    val description: String,
    val button: String
)
