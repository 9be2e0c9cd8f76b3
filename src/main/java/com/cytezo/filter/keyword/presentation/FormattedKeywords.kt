/*
 * Splits keywords into accepted values and rejected raw strings, and flags errors.
 */
package com.cytezo.filter.keyword.presentation

import com.cytezo.domain.propertysearch.Keyword

internal data class FormattedKeywords(
    val valid: Set<Keyword>,
    val invalid: List<String>,
) {
    val hasErrors = invalid.isNotEmpty()
}
