/*
 * Data class carrying only an integer position, compared by value.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

public data class FeaturedCustomer(val position: Int)
