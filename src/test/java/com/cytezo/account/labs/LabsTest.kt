/*
 * Checks the labs screen from view model down to stored opt-ins. Remote config is a fake that
 * returns whatever labs holds at the moment of each call. Opt-ins live in a DataStore file with a
 * random name per instance, so each test starts with nothing stored. One test toggles an
 * experiment and waits for the store to hold it; the other builds the repository before labs is
 * enabled.
 */
package com.cytezo.account.labs

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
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
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opts into an experiment through the labs screen's view model, the labs repository and its store;
 * the screen offers the experiments of remote config as it is when opened.
 */
@RunWith(RobolectricTestRunner::class)
class LabsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * ui runs unconfined while io uses Dispatchers.IO, so store writes finish on other threads and
     * the tests poll for them.
     */
    private val dispatchers = object : CoroutineDispatchers() {
        override val ui = Dispatchers.Unconfined
        override val io = Dispatchers.IO
    }
    private val recentlyViewed = RemoteConfig.Labs.Experiment("RV", "Recently viewed", "Your last properties")
    /**
     * A var read inside getConfig on every call, so a test can change the config after the objects
     * are built. Of its two experiments the screen lists only one, as the first test asserts.
     */
    private var labs = RemoteConfig.Labs(
        enabled = true,
        title = "Labs",
        description = "Try what is new",
        experiments = listOf(recentlyViewed, RemoteConfig.Labs.Experiment("GONE", "Retired", "No longer in this app")),
    )
    private val remoteConfig = RemoteConfigUseCase(
        object : RemoteConfigDataSource {
            override fun <T : RemoteConfig> getConfig(type: Class<T>): T? = type.cast(labs)
            override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = getConfig(type)!!
            override suspend fun awaitInitialisation() = Unit
        },
        RemoteConfigUseCase.ConfigInterceptors(emptySet()),
    )
    private val store = LabsExperimentsLocalRepository(
        RmDataStore(PreferenceDataStoreFactory.create { File(context.filesDir, "labs-${UUID.randomUUID()}.preferences_pb") }),
    )

    private fun model(repository: LabsRepository) =
        LabsViewModel(repository, LabsTracker(noTracking, dispatchers), AndroidStringResolver(context.resources), dispatchers)

    /**
     * Waits up to 20 seconds for an Active state with at least one experiment. The safe cast
     * treats any other state as not shown yet.
     */
    private suspend fun shown(model: LabsViewModel) =
        withTimeout(20_000) { model.state.first { (it as? LabsUiState.Active)?.experiments?.isNotEmpty() == true } } as LabsUiState.Active

    @Test
    fun anExperimentSwitchedOnIsStored() = runBlocking {
        val model = model(LabsRepository(remoteConfig, store, dispatchers))
        val shown = shown(model)
        assertEquals(listOf(RecentlyViewedExperiment), shown.experiments.map { it.id })
        // The experiment starts off, because the fresh file holds no opt-in.
        assertEquals(false, shown.experiments.single().enabled)

        model.onUiEvent(LabsUiEvent.ExperimentToggled(RecentlyViewedExperiment, enabled = true))

        // The write happens off the caller's thread, so this polls every 10 ms until the store
        // maps the experiment to true.
        withTimeout(20_000) { while (store.getExperimentOptInStatus().first()[RecentlyViewedExperiment] != true) kotlinx.coroutines.delay(10) }
        // A new LabsRepository over the same store reads the opt-in, which shows it was persisted
        // and not only held by the view model.
        assertTrue(LabsRepository(remoteConfig, store, dispatchers).isExperimentOptedIn(RecentlyViewedExperiment))
    }

    /** The repository is built at the start (its opt-ins read), before a slow first fetch activates the labs config. */
    @Test
    fun theExperimentsOfAFetchActivatedLaterAreOffered() = runBlocking {
        labs = RemoteConfig.Labs(enabled = false, title = "Labs", description = "", experiments = emptyList())
        // data always emits empty preferences, and updateData returns the transform of empty
        // preferences without keeping it, so no opt-in is ever read back.
        val nothingStored = object : DataStore<Preferences> {
            override val data = flowOf(emptyPreferences())
            override suspend fun updateData(transform: suspend (Preferences) -> Preferences) = transform(emptyPreferences())
        }
        val repository = LabsRepository(remoteConfig, LabsExperimentsLocalRepository(RmDataStore(nothingStored)), unconfinedDispatchers)
        // Enabled only once the repository exists; the view model created next must still offer
        // the experiment.
        labs = labs.copy(enabled = true, experiments = listOf(recentlyViewed))

        assertEquals(listOf(RecentlyViewedExperiment), shown(model(repository)).experiments.map { it.id })
    }
}
