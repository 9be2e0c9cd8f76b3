/*
 * Builds one tracking attribute that lists the active experiments. It finds, by reflection, the
 * sealed RemoteConfig subclasses that directly extend Experiment, loads each from the data source
 * and joins their short names and variants.
 */
package com.cytezo.android.modules.config.domain

import com.cytezo.android.modules.tracking.domain.entity.TrackingEvent
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase
import kotlin.reflect.full.createType

class LoadMVTGlobalAttributeUseCase(
    private val useCase: TrackingUseCase,
    private val remoteConfigDataSource: RemoteConfigDataSource,
) {
    suspend operator fun invoke() {
        val experiments = joinToString(experiments())

        useCase.invoke(
            TrackingEvent.GlobalAttributes(
                omcExperiment = experiments.ifBlank { null } ?: "noExperiment"
            )
        )
    }

    private fun experiments() = RemoteConfig::class.sealedSubclasses
        .filter { subclass -> subclass.supertypes.contains(Experiment::class.createType()) }
        .mapNotNull { experimentClass ->
            remoteConfigDataSource.getConfig(experimentClass.java) as? Experiment
        }

    private fun joinToString(experiments: List<Experiment>) =
        experiments.joinToString(":") { "${it.shortName}-${it.variant}" }
}
