package com.cytezo.filter.filter.data

import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.filter.filter.domain.KeywordValidationVersionDataSource
import com.cytezo.filter.filter.domain.RecentSearchKeywordPruner
import com.cytezo.filter.filter.domain.RemoveInvalidPersistedKeywordsUseCase
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.logging.runLoggingError

/**
 * Strips persisted free-form keywords that are no longer present in the remote-config whitelist.
 * Applied to the rent and buy filter stores and the recent-search history entries. Runs at most
 * once per remote config version.
 */
class PersistedKeywordValidationRepository(
    private val rentFiltersDataStore: RmDataStore,
    private val buyFiltersDataStore: RmDataStore,
    private val remoteConfig: RemoteConfigUseCase,
    private val keywordValidationVersion: KeywordValidationVersionDataSource,
    private val recentSearchKeywordPruner: RecentSearchKeywordPruner
) : RemoveInvalidPersistedKeywordsUseCase {

    // The tags filter key; this is the only field the whitelist strips.
    private val tagsFilter = stringSetPreferencesKey("tags")

    override suspend operator fun invoke() {
        runLoggingError {
            val config = remoteConfig.getConfig(RemoteConfig.KeywordValidation::class.java)
            val validKeywords = config.validKeywords ?: return@runLoggingError
            // An empty whitelist would strip every tag, so it is treated like a missing one.
            if (validKeywords.isEmpty()) return@runLoggingError

            val validatedVersion = keywordValidationVersion.getValidatedKeywordConfigVersion()
            // Skips when this config version or a newer one was already applied; null means never
            // validated.
            if (validatedVersion != null && validatedVersion >= config.version) {
                return@runLoggingError
            }

            pruneStore(rentFiltersDataStore, validKeywords)
            pruneStore(buyFiltersDataStore, validKeywords)
            recentSearchKeywordPruner.pruneInvalidKeywords(validKeywords)

            // A throw in any prune skips this line, so the version stays unrecorded and pruning
            // retries on the next call.
            keywordValidationVersion.setValidatedKeywordConfigVersion(config.version)
        }
    }

    private suspend fun pruneStore(dataStore: RmDataStore, validKeywords: Set<String>) {
        dataStore.edit { mutablePreferences ->
            val persisted = mutablePreferences[tagsFilter] ?: return@edit
            val pruned = persisted.filterTo(mutableSetOf()) { it in validKeywords }
            // Reassigns the key only when a tag was dropped.
            if (pruned.size != persisted.size) {
                mutablePreferences[tagsFilter] = pruned
            }
        }
    }
}
