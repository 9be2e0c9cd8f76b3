/*
 * Keeps one boolean in a key store that decides whether the saved-properties filters tooltip is
 * shown; marking it seen stores false.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.arch.cleanarchitecture.data.store.RMKeyStore
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertiesTooltipUseCase
import com.cytezo.domain.result.getOrNull

private const val KEY_SAVED_PROPERTIES_FILTERS_TOOLTIP =
    "shouldShowSavedPropertiesFiltersTooltip"

class SavedPropertiesTooltipRepository(
    private val store: RMKeyStore,
) : SavedPropertiesTooltipUseCase {

    override suspend fun setTooltipSeen() {
        store.insert(KEY_SAVED_PROPERTIES_FILTERS_TOOLTIP, false)
    }

    override suspend fun shouldShowTooltip(): Boolean {
        val result = store.fetch(KEY_SAVED_PROPERTIES_FILTERS_TOOLTIP, Boolean::class.java)
        // When fetch gives no value, getOrNull yields null and the default true shows the tooltip
        // until setTooltipSeen stores false.
        return result.getOrNull() ?: true
    }
}
