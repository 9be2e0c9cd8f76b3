package com.cytezo.android.modules.savedsearch.domain.usecase

import com.cytezo.domain.locationsearch.SearchableLocation

/**
 * The drawn areas already created on the server during this save, by the drawn location they were
 * created from, so a retried save does not create the same area twice.
 */
class DrawnAreaCache {

    private val created = mutableMapOf<String, SearchableLocation>()

    fun get(drawn: SearchableLocation): SearchableLocation? = created[drawn.identifier]

    fun put(drawn: SearchableLocation, saved: SearchableLocation) {
        created[drawn.identifier] = saved
    }
}
