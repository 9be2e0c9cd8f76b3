/*
 * Data class wrapping one property summary, compared by value.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

import com.cytezo.android.modules.search.domain.PropertySummary

public data class FeaturedProperty(val summary: PropertySummary)
