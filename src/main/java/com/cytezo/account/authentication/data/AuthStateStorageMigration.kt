/*
 * Moves a token held in RMKeyStore into the DataStore preferences under the sso2 key. DataStore
 * calls shouldMigrate first, runs migrate only when the keystore holds the entry, and then calls
 * cleanUp to delete that entry. This way a later start does not migrate it again.
 */
package com.cytezo.account.authentication.data

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.cytezo.domain.result.getOrNull
import com.cytezo.utility.android.RMKeyStore

internal const val QUOTATION = "\""
internal const val SSO2 = "sso2_token"
internal const val KEY_AUTH_TOKEN = "uak"

internal class AuthStateStorageMigration(
    private val keyStore: RMKeyStore
) : DataMigration<Preferences> {
    override suspend fun cleanUp() {
        keyStore.remove(KEY_AUTH_TOKEN)
    }

    override suspend fun shouldMigrate(currentData: Preferences) =
        keyStore.contains(KEY_AUTH_TOKEN)

    /**
     * A failed or empty keystore fetch leaves the preferences unchanged.
     */
    override suspend fun migrate(currentData: Preferences): Preferences =
        keyStore.fetch(KEY_AUTH_TOKEN, String::class.java).getOrNull()?.let {
            addDataToPreferences(currentData, it)
        } ?: currentData

    private fun addDataToPreferences(prefs: Preferences, data: String?): Preferences {
        if (data == null) return prefs

        val sso2Key = stringPreferencesKey(SSO2)

        // Any quotation marks are stripped before storing, so "\"abc\"" is stored as abc.
        return prefs.toMutablePreferences().apply {
            set(
                sso2Key,
                data.takeUnless { it.contains(QUOTATION) }
                    ?: data.replace(QUOTATION, "")
            )
        }
    }
}
