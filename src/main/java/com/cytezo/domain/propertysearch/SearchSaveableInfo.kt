/*
 * Says whether a search can be saved, with causes empty by default.
 */
package com.cytezo.domain.propertysearch

data class SearchSaveableInfo(
    val isSearchSaveable: Boolean,
    val causes: List<String> = emptyList()
)
