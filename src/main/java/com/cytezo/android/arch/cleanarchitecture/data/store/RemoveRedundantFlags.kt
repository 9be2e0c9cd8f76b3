/*
 * Builds a suspend action, suited to a DataStore edit block, that removes each listed boolean key
 * from the preferences it receives.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal fun removeRedundantFlags(
    redundantKeys: List<Preferences.Key<Boolean>>
): suspend (MutablePreferences) -> Unit = { preferences ->
    redundantKeys.forEach { preferences.remove(it) }
}
