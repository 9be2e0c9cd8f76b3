/*
 * Stores app-wide settings in a preferences DataStore and implements six domain interfaces
 * covering appearance mode, last selected tab, keyword onboarding status, the collaboration
 * tooltip flag, the last migrated app version and the validated keyword config version. Reads
 * either expose a Flow from the inherited observe helper or take a single snapshot through
 * dataStore.data.firstOrNull(). Writes go through the inherited save: suspend setters wait for it,
 * while plain setters launch it on the inherited scope and return at once. Construction also
 * starts a one-off cleanup of three obsolete boolean flags on that scope.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase
import com.cytezo.filter.filter.domain.KeywordValidationVersionDataSource
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource
import com.cytezo.utility.android.MigratedVersionDataSource
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.android.appearance.AppAppearanceMode
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase
import com.cytezo.utility.android.datastore.BaseDataStoreRepository
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Each of these internal constants holds the same string as its counterpart in Keys, so any code
 * in this module that uses them addresses the same stored entries.
 */
internal const val ONBOARDING_KEYWORDS_STATUS = "onboarding_keywords_status"

internal const val VALIDATED_KEYWORD_CONFIG_VERSION = "validated_keyword_config_version"

internal const val LAST_MIGRATED_APP_VERSION = "last_migrated_app_version"

internal const val APPEARANCE = "appearance"

internal const val COLLABORATION_TOOLTIP = "collaboration_tooltip_seen"

internal const val LAST_SELECTED_TAB_INDEX = "last_selected_tab_index"

class GeneralPreferencesRepository(
    dataStore: RmDataStore,
    dispatchers: CoroutineDispatchers,
) : BaseDataStoreRepository(dataStore, dispatchers),
    HomepageSearchWidgetPersistentDataUseCase,
    KeywordOnboardingDataSource,
    AppAppearanceModePersistenceUseCase,
    CollaborationTooltipUseCase,
    KeywordValidationVersionDataSource,
    MigratedVersionDataSource {

    /**
     * The cleanup runs alongside whatever is called after construction, because launch returns
     * before the edit finishes.
     */
    init {
        scope.launch { removeRedundantFlags() }
    }

    private object Keys {
        const val APP_APPEARANCE = "appearance"
        const val ONBOARDING_KEYWORDS_STATUS = "onboarding_keywords_status"
        const val LAST_SELECTED_TAB_INDEX = "last_selected_tab_index"
        const val COLLABORATION_TOOLTIP_SEEN = "collaboration_tooltip_seen"
        const val LAST_MIGRATED_APP_VERSION = "last_migrated_app_version"
        const val VALIDATED_KEYWORD_CONFIG_VERSION = "validated_keyword_config_version"
    }

    override fun observeAppAppearanceMode(): Flow<AppAppearanceMode> {
        // The stored text must be the name of an AppAppearanceMode constant, since valueOf throws
        // otherwise. saveAppAppearanceMode writes mode.name, so its own values round-trip, and the
        // fallback "System" passes through the same valueOf.
        return observe(Keys.APP_APPEARANCE, "System").map { AppAppearanceMode.valueOf(it) }
    }

    override fun observeLastSelectedTabIndex(): Flow<Int> {
        return observe(Keys.LAST_SELECTED_TAB_INDEX, 0)
    }

    /**
     * firstOrNull takes one snapshot of the preferences rather than collecting them. An empty flow
     * and a missing key both yield the empty string.
     */
    override suspend fun getKeywordOnboardingStatus(): String {
        return dataStore.data.firstOrNull()?.get(stringPreferencesKey(Keys.ONBOARDING_KEYWORDS_STATUS)) ?: ""
    }

    override suspend fun collaborationTooltipSeen(): Boolean {
        return dataStore.data.firstOrNull()?.get(booleanPreferencesKey(Keys.COLLABORATION_TOOLTIP_SEEN)) ?: false
    }

    /**
     * Unlike the other one-shot reads there is no default here, so null means no migration version
     * has been recorded yet.
     */
    override suspend fun getLastMigratedVersion(): String? {
        return dataStore.data.firstOrNull()?.get(stringPreferencesKey(Keys.LAST_MIGRATED_APP_VERSION))
    }

    override suspend fun setLastMigratedVersion(version: String) {
        save(Keys.LAST_MIGRATED_APP_VERSION, version)
    }

    override suspend fun getValidatedKeywordConfigVersion(): Int? {
        return dataStore.data.firstOrNull()?.get(intPreferencesKey(Keys.VALIDATED_KEYWORD_CONFIG_VERSION))
    }

    override suspend fun setValidatedKeywordConfigVersion(version: Int) {
        save(Keys.VALIDATED_KEYWORD_CONFIG_VERSION, version)
    }

    /**
     * These setters are fire-and-forget: they return before the write lands, so a one-shot read
     * made straight afterwards may still see the old value.
     */
    override fun saveLastSelectedTabIndex(index: Int) {
        scope.launch { save(Keys.LAST_SELECTED_TAB_INDEX, index) }
    }

    override fun setKeywordOnboardingStatus(status: String) {
        scope.launch { save(Keys.ONBOARDING_KEYWORDS_STATUS, status) }
    }

    override fun saveAppAppearanceMode(mode: AppAppearanceMode) {
        scope.launch { save(Keys.APP_APPEARANCE, mode.name) }
    }

    override fun saveCollaborationTooltipSeen() {
        scope.launch { save(Keys.COLLABORATION_TOOLTIP_SEEN, true) }
    }

    // Clears flags that are no longer read anywhere.
    private suspend fun removeRedundantFlags() {
        val keys = listOf(
            booleanPreferencesKey("dark_mode_onboarding_seen"),
            booleanPreferencesKey("onboarding_homepage_seen"),
            booleanPreferencesKey("savedPropertiesCollaborationWidgetInteracted"),
        )
        // edit applies all three removals in a single transaction, and removing a key that is not
        // present leaves the preferences unchanged.
        dataStore.edit { preferences -> keys.forEach { preferences.remove(it) } }
    }
}
