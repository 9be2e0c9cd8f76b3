/*
 * Checks that picking Dark through the appearance screen's view model both switches AppCompat's
 * default night mode and saves the choice in the general preferences store. The view model sits
 * over a DataStore file with a random name, so each run starts with nothing saved. The test first
 * waits for System to show as selected, then makes the choice, waits for Dark, and reads both
 * effects back. Every wait is bounded to five seconds, so a state that never arrives fails the
 * test instead of hanging it.
 */
package com.cytezo.android.modules.myrightmove.appearance

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.arch.cleanarchitecture.data.store.GeneralPreferencesRepository
import com.cytezo.network.noTracking
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.android.appearance.AppAppearanceMode
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.uri.AndroidUriParser
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Chooses the app's appearance through the screen's view model and the general preferences store.
 */
@RunWith(RobolectricTestRunner::class)
class AppearanceTest {

    @Test
    fun aChosenAppearanceIsAppliedAndKept() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The ui dispatcher is Unconfined, so state work started from the test runs at once in the
        // runBlocking thread, while DataStore reads and writes go through the real IO pool.
        val dispatchers = object : CoroutineDispatchers() {
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.IO
        }
        val preferences = GeneralPreferencesRepository(
            RmDataStore(PreferenceDataStoreFactory.create { File(context.filesDir, "general-${UUID.randomUUID()}.preferences_pb") }),
            dispatchers,
        )
        val tracking = noTracking
        val model = AppearanceViewModel(
            SavedStateHandle(),
            preferences,
            AppAppearanceModeSetter(preferences),
            AppearanceTracker(tracking, DeeplinkEventCreator(AndroidUriParser())),
            AccountScreenTrackingBlocker(),
            dispatchers,
        )
        // Waiting for System first means the later wait for Dark can only pass through a change
        // made by the selection.
        withTimeout(5_000) { model.state.first { it.selected() == AppAppearanceMode.System } }

        model.onAppearanceSelected(AppAppearanceMode.Dark)

        withTimeout(5_000) { model.state.first { it.selected() == AppAppearanceMode.Dark } }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppAppearanceMode.Dark, preferences.observeAppAppearanceMode().first())
    }

    /**
     * singleOrNull gives null when no option or more than one option is selected, so the waits
     * pass only when exactly one option is marked.
     */
    private fun AppearanceUiState.selected() = options.singleOrNull { it.isSelected }?.appearanceMode
}
