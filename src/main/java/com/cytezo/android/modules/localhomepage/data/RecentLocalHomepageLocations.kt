package com.cytezo.android.modules.localhomepage.data

/**
 * The location terms of the last local homepages asked for, oldest first, as kept in the
 * key-value store.
 */
data class RecentLocalHomepageLocations(
    val terms: MutableList<String> = mutableListOf(),
)
