/*
 * Stores, under one fixed key-store key, whether the create-list widget was interacted with. The
 * widget reports hidden once that flag is true.
 */
package com.cytezo.android.modules.saved.hub.data

import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase
import com.cytezo.domain.result.getOrNull
import com.cytezo.utility.android.RMKeyStore

class PropertyListWidgetPreferencesRepository(private val keyStore: RMKeyStore) : PropertyListWidgetUseCase {
    /**
     * An absent or failed fetch counts as not hidden.
     */
    override suspend fun isWidgetHidden() = keyStore.fetch(KEY_WIDGET, Boolean::class.java).getOrNull() ?: false

    override suspend fun setWidgetInteracted() {
        keyStore.insert(KEY_WIDGET, true)
    }
}

private const val KEY_WIDGET = "savedPropertiesCreateListWidgetInteracted"
