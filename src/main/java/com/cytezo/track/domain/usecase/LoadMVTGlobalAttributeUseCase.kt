/*
 * Builds the mvt global tracking attribute from remote-config experiments and labs opt-in states,
 * then sends it through TrackingUseCase. invoke first waits for remote config initialisation,
 * because experiments() reads configs from that data source. Each part is a comma-joined list.
 * Blank parts are dropped, and when both are blank the value sent is noExperiment.
 */
package com.cytezo.track.domain.usecase

import com.cytezo.config.domain.Experiment
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.labs.domain.ExperimentId
import com.cytezo.config.labs.domain.LabsStateUseCase
import com.cytezo.track.domain.entity.TrackingEvent
import kotlin.reflect.full.createType

private const val COMMA = ","
private const val NO_EXPERIMENT = "noExperiment"
/**
 * Experiment's type without arguments, compared against each sealed RemoteConfig subclass's direct
 * supertypes.
 */
private val experimentType = Experiment::class.createType()

internal class LoadMVTGlobalAttributeUseCase(
    private val useCase: TrackingUseCase,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val labsStateUseCase: LabsStateUseCase
) {
    suspend operator fun invoke() {

        remoteConfigDataSource.awaitInitialisation()

        // For example, experiments giving X-1 with labs disabled yields X-1 alone, with no
        // trailing comma.
        listOf(experiments(), labs())
            .filter { it.isNotBlank() }
            .joinToString(COMMA)
            .ifBlank { NO_EXPERIMENT }
            .let {
                TrackingEvent.GlobalAttributes(
                    mvt = it
                )
            }.let { useCase(it) }
    }

    private suspend fun labs() =
        if (labsStateUseCase.isEnabled()) {
            // Each labs experiment becomes its id, a dash, then 1 if opted in or 0 if not.
            ExperimentId.entries.map {
                "${it.id}-${labsStateUseCase.isExperimentOptedIn(it).let { v -> if (v) "1" else "0" }}"
            }.joinToString(COMMA)
        } else {
            ""
        }

    private fun experiments() =
        RemoteConfig::class.sealedSubclasses
            .filter {
                // Only subclasses that list Experiment directly among their supertypes are kept.
                it.supertypes.contains(experimentType)
            }.mapNotNull {
                // Configs that do not come back as an Experiment are skipped.
                remoteConfigDataSource.getConfig(it.java) as? Experiment
            }.joinToString(COMMA) { "${it.shortName}-${it.variant}" }
}
