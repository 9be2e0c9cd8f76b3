/*
 * Serves the Labs feature by reading title, description, enabled flag and experiment list from
 * remote config on each access, and merging in the user's opt-in choices held in an in-memory
 * state flow. At construction, a background coroutine loads the stored opt-ins once and merges
 * them under any choices already made in memory. optIn and optOut change memory first, then
 * persist on the IO scope, with a mutex keeping writes one at a time. isExperimentOptedIn reads
 * the local store directly rather than the in-memory map.
 */
package com.cytezo.config.labs.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.config.labs.domain.ExperimentId
import com.cytezo.config.labs.domain.LabsExperiment
import com.cytezo.config.labs.domain.LabsStateUseCase
import com.cytezo.config.labs.domain.LabsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class LabsRepository(
    private val remoteConfigUseCase: RemoteConfigUseCase,
    private val labsExperimentsLocalRepository: LabsExperimentsLocalRepository,
    dispatchers: CoroutineDispatchers,
) : LabsUseCase, LabsStateUseCase {

    private val optIns = MutableStateFlow<Map<ExperimentId, Boolean>>(emptyMap())

    /**
     * The experiments of remote config as it is when the opt-ins change, like title and
     * description: a fetch may be activated after this repository is built.
     */
    override val experiments: Flow<List<LabsExperiment>> = optIns.map { optInStatus ->
        remoteConfigUseCase.getConfig(RemoteConfig.Labs::class.java).experiments.toDomain().map {
            // Any experiment missing from the map counts as not opted in, which is the case for
            // all of them before the stored opt-ins finish loading.
            it.copy(userOptedIn = optInStatus[it.id] ?: false)
        }
    }

    private val scope: CoroutineScope = CoroutineScope(dispatchers.io + SupervisorJob())

    private val writeMutex = Mutex()

    init {
        scope.launch {
            // Only the first emission is used, so later changes in storage are not picked up by
            // the in-memory map.
            val loaded = labsExperimentsLocalRepository.getExperimentOptInStatus().first()
            // The right-hand map wins on duplicate keys, so a choice made before loading finished
            // is not overwritten by the stored value.
            optIns.update { current -> loaded + current }
        }
    }

    override val description: String
        get() = remoteConfigUseCase.getConfig(RemoteConfig.Labs::class.java).description

    override val title: String
        get() = remoteConfigUseCase.getConfig(RemoteConfig.Labs::class.java).title

    override fun isEnabled() = remoteConfigUseCase.getConfig(RemoteConfig.Labs::class.java).enabled

    override fun optIn(experiment: ExperimentId) =
        updateState(experiment, optedIn = true)

    override fun optOut(experiment: ExperimentId) =
        updateState(experiment, optedIn = false)

    override suspend fun isExperimentOptedIn(experiment: ExperimentId): Boolean {
        val optInStatus = labsExperimentsLocalRepository
            .getExperimentOptInStatus()
            .firstOrNull()

        // Gives false when the store emits nothing or has no entry for this experiment.
        return optInStatus?.get(experiment) ?: false
    }

    private fun List<RemoteConfig.Labs.Experiment>.toDomain(): List<LabsExperiment> {
        // Remote entries whose id matches no known ExperimentId are dropped rather than failing
        // the whole list.
        return mapNotNull { remoteExperiment ->
            val id = ExperimentId.entries.firstOrNull { it.id == remoteExperiment.id }
            id?.let {
                LabsExperiment(
                    id = id,
                    title = remoteExperiment.title,
                    description = remoteExperiment.description,
                    userOptedIn = false
                )
            }
        }
    }

    private fun updateState(experiment: ExperimentId, optedIn: Boolean) {
        // Updating synchronously makes the experiments flow emit the new choice before the write
        // completes.
        optIns.value = optIns.value + (experiment to optedIn)
        scope.launch {
            writeMutex.withLock {
                // The write uses the in-memory value at the time it runs, so after a quick optIn
                // then optOut, both queued writes store false.
                labsExperimentsLocalRepository.setExperimentOptInStatus(experiment, optIns.value[experiment] ?: optedIn)
            }
        }
    }
}
