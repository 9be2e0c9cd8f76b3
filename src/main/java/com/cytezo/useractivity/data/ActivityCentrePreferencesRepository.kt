/*
 * Stores two one-way activity centre flags, tooltip shown and disclaimer dismissed, as boolean
 * preferences. Reads take the first data store snapshot and default to false; saves only ever
 * write true, on the inherited scope.
 */
package com.cytezo.useractivity.data

import androidx.datastore.preferences.core.booleanPreferencesKey

import com.cytezo.useractivity.domain.ActivityCentreStorageUseCase
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.android.datastore.BaseDataStoreRepository
import com.cytezo.utility.coroutine.CoroutineDispatchers

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Changing either key name orphans the stored value, so reads return false and the tooltip or
 * disclaimer counts as unseen again.
 */
private const val KEY_TOOLTIP_SHOWN = "activity_centre_tooltip_shown"
private const val KEY_DISCLAIMER_DISMISSED = "activity_centre_disclaimer_dismissed"

internal class ActivityCentrePreferencesRepository(
    dataStore: RmDataStore,
    dispatchers: CoroutineDispatchers,
) : BaseDataStoreRepository(dataStore, dispatchers), ActivityCentreStorageUseCase {

    override suspend fun activityCentreTooltipShown(): Boolean {
        // A missing key and an empty flow both yield false.
        return dataStore.data.firstOrNull()?.get(
            booleanPreferencesKey(
                KEY_TOOLTIP_SHOWN,
            ),
        ) ?: false
    }

    override fun saveActivityCentreTooltipShown() {
        // Launching returns without awaiting the edit, so an immediate read may still see false.
        scope.launch {
            dataStore.edit { it[booleanPreferencesKey(KEY_TOOLTIP_SHOWN)] = true }
        }
    }

    override suspend fun activityCentreDisclaimerDismissed(): Boolean {
        return dataStore.data.firstOrNull()?.get(
            booleanPreferencesKey(
                KEY_DISCLAIMER_DISMISSED,
            ),
        ) ?: false
    }

    override fun saveActivityCentreDisclaimerDismissed() {
        scope.launch {
            dataStore.edit { it[booleanPreferencesKey(KEY_DISCLAIMER_DISMISSED)] = true }
        }
    }
}
