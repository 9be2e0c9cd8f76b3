/*
 * Persists saved properties through two ORMLite DAOs and keeps the display prices of rental
 * properties apart, in a key-value store under one key, as a map from property identifier to
 * prices. Writing stores only properties whose data is available, with their branches, and then
 * saves the prices of the rent ones. Reading fetches rows for one channel, refreshes each row's
 * branch and merges any stored prices back in by identifier. Removing a channel drops the price
 * map for rent before deleting the rows.
 */
package com.cytezo.android.modules.savedproperty.data.storage

import com.j256.ormlite.dao.Dao
import com.cytezo.android.arch.cleanarchitecture.data.error.LocalStorageError
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.modules.branch.domain.BranchSummary
import com.cytezo.android.modules.propertysearch.domain.PropertySearchConversions
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.search.DisplayPrice
import com.cytezo.android.modules.savedproperty.SavedPropertiesConversions
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesStorageRepository
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao
import java.io.Serializable
import java.sql.SQLException

class SavedPropertiesDatabaseRepository(
    private val store: KeyValueStore,
    private val savedPropertyDao: UserDataManagementSavedPropertyDao,
    private val branchSummaryDao: Dao<BranchSummary, Long>,
) : SavedPropertiesStorageRepository {

    override suspend fun readSavedProperties(
        channel: Channel,
    ): Result<List<SavedProperty>> {
        return try {
            // Only the rent channel has stored prices; a failed or empty read gives null, so
            // properties keep the prices their conversion gives them.
            val displayPrices = if (channel == Channel.RENT) {
                store.get(
                    SAVED_PROPERTIES_DISPLAY_PRICES,
                    PropertyDisplayPrices::class.java
                ).getOrNull()
            } else {
                null
            }

            val saved = savedPropertyDao.getByTransactionType(
                PropertySearchConversions.asTransactionType(channel)
            )

            saved.forEach {
                // Reloads each branch object from the branch table, where writeSavedProperties
                // stores it, before the rows are converted.
                branchSummaryDao.refresh(it.branch)
            }

            // Properties read back from storage are marked as having their data available
            val properties = saved.map { SavedPropertiesConversions.toEntity(it).copy(isDataAvailable = true) }
                .map {
                    // For example, if the stored map holds prices for identifier 7, property 7
                    // gets them and every other property passes through unchanged.
                    displayPrices?.map?.get(it.identifier)?.let { prices ->
                        it.copy(
                            displayPrices = prices,
                        )
                    } ?: it
                }
            Result.success(properties)
        } catch (e: SQLException) {
            ErrorTracker.log(this, e)
            Result.failure(LocalStorageError("Could not load saved properties."))
        }
    }

    /**
     * Errors are logged and swallowed, so callers get no sign of whether the write succeeded.
     */
    override suspend fun writeSavedProperties(properties: List<SavedProperty>) {
        try {
            properties
                .filter { it.isDataAvailable }
                .also { filtered ->
                    filtered.forEach { property ->
                        savedPropertyDao.createOrUpdate(
                            SavedPropertiesConversions.toLegacyDto(entity = property),
                        )

                        // Branches are written to their own table, which readSavedProperties later
                        // refreshes from.
                        property.branch?.also { branch ->
                            branchSummaryDao.createOrUpdate(
                                SavedPropertiesConversions.toLegacyBranch(
                                    entity = branch,
                                ),
                            )
                        }
                    }
                    // The put replaces the whole stored map with the rent properties of this call
                    // only; with none, the existing map is left as it was.
                    filtered
                        .filter { it.channel == Channel.RENT }
                        .takeIf { it.isNotEmpty() }
                        ?.also { rent ->
                            val prices = rent.associate {
                                // A rent property without display prices throws here; the catch
                                // only logs it, and rows already written remain.
                                it.identifier to requireNotNull(it.displayPrices)
                            }
                            store.put(
                                SAVED_PROPERTIES_DISPLAY_PRICES,
                                PropertyDisplayPrices(prices),
                            )
                        }
                }
        } catch (e: Exception) {
            ErrorTracker.log(this, e)
        }
    }

    override suspend fun removeSavedProperties(
        channel: Channel,
    ): Result<Unit> {
        // The price map is removed before the delete runs, so it is gone even if the delete then
        // fails.
        if (channel == Channel.RENT) {
            store.remove(SAVED_PROPERTIES_DISPLAY_PRICES)
        }
        return runCatching {
            savedPropertyDao.deleteByTransactionType(
                PropertySearchConversions.asTransactionType(channel)
            )
        }
    }

    /**
     * Serializable so the key-value store can hold it; keys are property identifiers.
     */
    data class PropertyDisplayPrices(
        val map: Map<Long, List<DisplayPrice>>,
    ) : Serializable

    companion object {

        const val SAVED_PROPERTIES_DISPLAY_PRICES = "SAVED_PROPERTIES_DISPLAY_PRICES"
    }
}
