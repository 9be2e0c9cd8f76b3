/*
 * Deletes the WebView profile named "non_storing" only when a persisted flag asks for it, and
 * reports whether it was cleared, not needed or still in use. setClearRequired writes the flag to
 * the data store. clearIfRequired reads the flag, deletes the profile on the ui dispatcher, then
 * resets the flag so that later calls return NOT_REQUIRED. A failed or blocked deletion leaves the
 * flag set, so a later call tries again.
 */
package com.cytezo.android.modules.webview.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.webkit.ProfileStore
import com.cytezo.android.modules.webview.domain.ClearProfileError
import com.cytezo.android.modules.webview.domain.ClearProfileOutcome
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class AndroidNonStoringWebViewProfileUseCase(
    private val dataStore: RmDataStore,
    private val dispatchers: CoroutineDispatchers
): NonStoringWebViewProfileUseCase {
    private val clearNonStoringKey: Preferences.Key<Boolean> = booleanPreferencesKey("clearNonStorage")

    override suspend fun setClearRequired(clearRequired: Boolean) {
        dataStore.edit { preferences ->
            preferences[clearNonStoringKey] = clearRequired
        }
    }

    override suspend fun clearIfRequired(): Answer<ClearProfileOutcome, ClearProfileError> {
        // An unset key counts as false, so nothing is deleted until setClearRequired(true) has
        // run.
        if (dataStore.data.first()[clearNonStoringKey] != true) {
            debugLog("clearIfRequired not required")
            return Success(ClearProfileOutcome.NOT_REQUIRED)
        }

        // Profile operations run on the ui dispatcher, the thread that WebView APIs expect.
        return withContext(dispatchers.ui) {
            try {
                ProfileStore.getInstance().deleteProfile("non_storing")
                // The flag is reset only after the delete succeeds; if deleteProfile throws, it
                // stays true.
                setClearRequired(false)
                debugLog("clearIfRequired success")
                Success(ClearProfileOutcome.CLEARED)
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the broad Exception catch so that the coroutine
                // still cancels.
                throw e
            } catch (e: IllegalStateException) {
                // Deleting a profile that is still in use throws IllegalStateException
                debugLog("clearifRequired in use")
                Success(ClearProfileOutcome.IN_USE)
            } catch (e: Exception) {
                debugLog("clearIfRequired failed")
                ErrorTracker.log(this, e)
                // Other failures go to ErrorTracker and come back as ClearProfileError, with the
                // flag still set.
                Error(ClearProfileError)
            }
        }
    }

    private fun debugLog(message: String) {
    }
}
