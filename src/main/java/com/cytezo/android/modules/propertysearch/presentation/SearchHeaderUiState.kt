package com.cytezo.android.modules.propertysearch.presentation

/**
 * The header above the results: how many were found, for what, and the sort in use.
 */
data class SearchHeaderUiState(
    val resultsCount: String,
    val description: String,
    val sortLabel: String,
)
