/*
 * Keeps recent-location history in Room, with one history per search type, and keeps a street-data
 * version in SharedPreferences. Saving stamps a location with the current time, removes older
 * current-location rows of its type, inserts it and trims that type to its newest 20 rows.
 * Observers get the table flow filtered to one search type, mapped to domain locations and capped
 * at 20.
 */
package com.cytezo.filter.location.data.recent

import android.content.SharedPreferences
import androidx.core.content.edit
import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.filter.toSearchableLocationSearchType
import com.cytezo.domain.locationsearch.RecentLocationsUseCase
import com.cytezo.domain.locationsearch.ReplaceRecentLocationUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.SearchableLocationSearchType
import com.cytezo.domain.sold.SaveSoldLocationUseCase
import com.cytezo.filter.location.domain.recent.LastLocationsUseCase
import com.cytezo.filter.location.domain.recent.PurgeCorruptStreetLocationsUseCase
import com.cytezo.filter.location.domain.recent.RemoveAllCurrentLocationsUseCase
import com.cytezo.filter.location.domain.recent.SaveLocationUseCase
import com.cytezo.utility.logging.runLoggingError
import com.cytezo.utility.time.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val CURRENT_LOCATION_NAME = "Current location"
private const val MAX_RECENT_LOCATIONS_PER_SEARCH_TYPE = 20
private const val KEY_STREET_LOCATION_VERSION = "streetLocationVersion"

internal class RecentLocationsRepository(
    private val recentLocationDao: RecentLocationDao,
    private val currentTime: CurrentTime,
    private val mapper: RecentLocationsEntityMapper,
    private val sharedPreferences: SharedPreferences
) : LastLocationsUseCase,
    RecentLocationsUseCase,
    ReplaceRecentLocationUseCase,
    SaveLocationUseCase,
    SaveSoldLocationUseCase,
    PurgeCorruptStreetLocationsUseCase,
    RemoveAllCurrentLocationsUseCase {

    // Drops all stored street locations once the stored version is older than the given one.
    override suspend operator fun invoke(locationIdsVersions: Int) {
        // A missing value reads as 1. With nothing stored and version 2 passed, streets are
        // deleted and 2 is stored, so a later call with 2 does nothing.
        val currentVersion = sharedPreferences.getInt(STREET_LOCATION_VERSION, 1)
        if (currentVersion < locationIdsVersions) {
            runLoggingError {
                recentLocationDao.deleteAllStreets()
            }
            sharedPreferences.edit {
                putInt(STREET_LOCATION_VERSION, locationIdsVersions)
            }
        }
    }

    override suspend fun replace(
        from: SearchableLocation,
        to: SearchableLocation,
        searchType: SearchableLocationSearchType
    ) {
        runLoggingError {
            // This key is built the same way as the mapper's row id, so it matches the row saved
            // for this location and search type.
            val itemKey =
                "${from.identifier}_${searchType.key}"
            val recentLocation =
                recentLocationDao.all().firstOrNull { locationEntity ->
                    locationEntity.id == itemKey
                }

            if (recentLocation != null) {
                recentLocationDao.delete(listOf(recentLocation))

                // Only the id changes; name, createDate, coordinates and searchType are kept.
                // Inserting with REPLACE overwrites any row that already holds the new id.
                val newLocation = recentLocation.copy(
                    id = "${to.identifier}_${searchType.key}"
                )
                recentLocationDao.insert(newLocation)
            }
        }
    }

    override suspend fun save(
        location: SearchableLocation,
        searchType: SearchableLocationSearchType
    ) {
        // A location whose name is null or blank is never stored.
        if (location.name.isNullOrBlank().not()) {
            runLoggingError {
                val recentLocation =
                    mapper.toDatabaseEntity(location, currentTime.timestamp, searchType)
                // Only one "current location" entry is kept per search type.
                if (isCurrentLocation(recentLocation)) {
                    // This is scoped to the current search type, so current-location rows of other
                    // types are kept.
                    val lastLocation = recentLocationDao
                        .all()
                        .filter { locationEntity -> locationEntity.searchType == searchType.key }
                        .filter { locationEntity -> isCurrentLocation(locationEntity) }
                    recentLocationDao.delete(lastLocation)
                }
                // Because of REPLACE, saving a location again for the same type overwrites its row
                // with a fresh createDate, which makes it the newest entry.
                recentLocationDao.insert(recentLocation)

                // Trim everything beyond the newest MAX_LOCATIONS entries of this search type.
                val locations =
                    recentLocationDao.all()
                        .filter { locationEntity -> locationEntity.searchType == searchType.key }
                        .sortedByDescending { locationEntity -> locationEntity.createDate }
                        .drop(MAX_LOCATIONS)
                // With 21 rows of this type, drop leaves only the single oldest row, which is then
                // deleted. Rows with a null createDate sort last in descending order, so they are
                // trimmed first.
                if (locations.isNotEmpty()) {
                    recentLocationDao.delete(locations)
                }
            }
        }
    }

    /**
     * Every change to the table re-emits. Rows are filtered to this type and cut to MAX_LOCATIONS
     * in the order the DAO returns them, with no sort by createDate here.
     */
    override fun observeAll(config: CriteriaConfig): Flow<List<SearchableLocation>> {
        val searchType = config.toSearchableLocationSearchType()
        return recentLocationDao
            .observe()
            .map { locationEntities ->
                locationEntities
                    .filter { locationEntity -> locationEntity.searchType == searchType.key }
                    .map { locationEntity -> mapper.toDomain(locationEntity) }
                    .take(MAX_LOCATIONS)
            }
    }

    /**
     * Emits null when the search type has no stored rows.
     */
    override fun observeMostRecent(config: CriteriaConfig): Flow<SearchableLocation?> {
        return observeAll(config)
            .map { locations ->
                locations.firstOrNull()
            }
    }

    /**
     * Deletes the rows of every search type.
     */
    override suspend fun clearRecentSearchLocations() {
        runLoggingError {
            recentLocationDao.clear()
        }
    }

    override suspend fun clearRecentLocationsByCriteriaConfig(criteriaConfig: CriteriaConfig) {
        runLoggingError {
            // The config's search type is recomputed for each row inside the filter.
            val locations = recentLocationDao
                .all()
                .filter { locationEntity ->
                    locationEntity.searchType == criteriaConfig.toSearchableLocationSearchType().key
                }
            if (locations.isNotEmpty()) {
                recentLocationDao.delete(locations)
            }
        }
    }

    override suspend fun removeAllCurrentLocations() {
        runLoggingError {
            // Unlike save, this removes current-location rows across all search types.
            val locations = recentLocationDao
                .all()
                .filter { locationEntity -> isCurrentLocation(locationEntity) }
            recentLocationDao.delete(locations)
        }
    }

    private fun isCurrentLocation(locationEntity: RecentLocationEntity): Boolean {
        // The match is a case-insensitive substring test, so any name containing the phrase
        // counts; a null name never matches.
        return locationEntity.name?.contains(CURRENT_LOCATION, ignoreCase = true) == true
    }

    private companion object {
        /**
         * Caps both the rows kept for each search type and the size of each observed list.
         */
        private const val MAX_LOCATIONS = 20

        private const val CURRENT_LOCATION = "Current location"

        private const val STREET_LOCATION_VERSION = "streetLocationVersion"
    }
}
