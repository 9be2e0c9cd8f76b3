/*
 * Pairs a map sort option with its display label and selection flag.
 */
package com.cytezo.android.modules.map.presentation

import com.cytezo.android.modules.map.domain.MapSort

data class MapSortState(
    val sort: MapSort,
    val isSelected: Boolean,
    val displayName: String,
)
