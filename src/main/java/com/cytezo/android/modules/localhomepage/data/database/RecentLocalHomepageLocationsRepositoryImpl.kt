/*
 * Keeps recently chosen local homepage locations as one RecentLocalHomepageLocations record under
 * a single KeyValueStore key. saveLocation reads that record, or starts an empty one if the read
 * fails, trims the oldest terms, appends the new one and writes the record back.
 * getRecentLocations reads the same record and returns at most three terms joined into one string.
 */
package com.cytezo.android.modules.localhomepage.data.database

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.localhomepage.data.RecentLocalHomepageLocations
import com.cytezo.android.modules.localhomepage.domain.repository.RecentLocalHomepageLocationsRepository

internal class RecentLocalHomepageLocationsRepositoryImpl(
    private val keyValueStore: KeyValueStore,
) : RecentLocalHomepageLocationsRepository {

    companion object {
        const val LAST_LOCAL_HOMEPAGE_LOCATIONS = "localHomepageLocations"
        const val MAX_LOCATIONS = 3
    }

    override suspend fun getRecentLocations(): Result<String> {
        return keyValueStore.get(LAST_LOCAL_HOMEPAGE_LOCATIONS, RecentLocalHomepageLocations::class.java).map {
            return@map it.terms.let { terms ->
                val capped = when {
                    // This keeps the first MAX_LOCATIONS terms, which are the oldest because
                    // saveLocation appends new terms at the end.
                    terms.size > MAX_LOCATIONS -> terms.subList(0, MAX_LOCATIONS)
                    else -> terms
                }
                // With the default ", " separator, the terms ["Leeds", "York"] become "Leeds,
                // York".
                capped.joinToString()
            }
        }
    }

    override suspend fun saveLocation(location: String) {
        val recentLocationsResult = keyValueStore.get(LAST_LOCAL_HOMEPAGE_LOCATIONS, RecentLocalHomepageLocations::class.java)
        val recentLocations = recentLocationsResult.getOrDefault(RecentLocalHomepageLocations())
        // A location that is already stored keeps its position, so saving it again neither
        // duplicates it nor moves it to the newest slot.
        if (!recentLocations.terms.contains(location)) {

            if (recentLocations.terms.size >= MAX_LOCATIONS) {
                // Removes terms from the front until fewer than three remain. For example, A,B,C
                // becomes B,C, and then B,C,D once the new location is added.
                while (recentLocations.terms.size >= MAX_LOCATIONS) {
                    recentLocations.terms.removeAt(0)
                }
            }
            recentLocations.terms.add(location)
        }
        keyValueStore.put(LAST_LOCAL_HOMEPAGE_LOCATIONS, RecentLocalHomepageLocations(recentLocations.terms))
    }
}
