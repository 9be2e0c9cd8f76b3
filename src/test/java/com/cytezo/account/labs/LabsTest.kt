package com.cytezo.account.labs

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.labs.domain.LabsTracker
import com.cytezo.account.labs.presentation.LabsUiEvent
import com.cytezo.account.labs.presentation.LabsUiState
import com.cytezo.account.labs.presentation.LabsViewModel
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.config.labs.data.LabsExperimentsLocalRepository
import com.cytezo.config.labs.data.LabsRepository
import com.cytezo.config.labs.domain.RecentlyViewedExperiment
import com.cytezo.network.noTracking
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opts into an experiment through the labs screen's view model, the labs repository and its store.
 */
@RunWith(RobolectricTestRunner::class)
class LabsTest {

    @Test
    fun anExperimentSwitchedOnIsStored() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val dispatchers = object : CoroutineDispatchers() {
            override val ui = Dispatchers.Unconfined
            override val io = Dispatchers.IO
        }
        val remoteConfig = RemoteConfigUseCase(
            object : RemoteConfigDataSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : RemoteConfig> getConfig(type: Class<T>): T? =
                    RemoteConfig.Labs(
                        enabled = true,
                        title = "Labs",
                        description = "Try what is new",
                        experiments = listOf(
                            RemoteConfig.Labs.Experiment("RV", "Recently viewed", "Your last properties"),
                            RemoteConfig.Labs.Experiment("GONE", "Retired", "No longer in this app"),
                        ),
                    ) as T

                override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = getConfig(type)!!
                override suspend fun awaitInitialisation() = Unit
            },
            RemoteConfigUseCase.ConfigInterceptors(emptySet()),
        )
        val store = LabsExperimentsLocalRepository(
            RmDataStore(PreferenceDataStoreFactory.create { File(context.filesDir, "labs-${UUID.randomUUID()}.preferences_pb") }),
        )
        val tracking = noTracking
        val model = LabsViewModel(
            LabsRepository(remoteConfig, store, dispatchers),
            LabsTracker(tracking, dispatchers),
            AndroidStringResolver(context.resources),
            dispatchers,
        )
        val shown = withTimeout(20_000) { model.state.first { (it as? LabsUiState.Active)?.experiments?.isNotEmpty() == true } } as LabsUiState.Active
        assertEquals(listOf(RecentlyViewedExperiment), shown.experiments.map { it.id })
        assertEquals(false, shown.experiments.single().enabled)

        model.onUiEvent(LabsUiEvent.ExperimentToggled(RecentlyViewedExperiment, enabled = true))

        withTimeout(20_000) { while (store.getExperimentOptInStatus().first()[RecentlyViewedExperiment] != true) kotlinx.coroutines.delay(10) }
        assertTrue(LabsRepository(remoteConfig, store, dispatchers).isExperimentOptedIn(RecentlyViewedExperiment))
    }
}
