/*
 * Keeps a local history of viewed properties and exposes it as a stream that a labs experiment
 * switches on. recordProperty stamps a property with the current time, stores it through the DAO
 * and trims the stored rows. state combines the experiment list with the DAO's observed entities
 * and maps the newest of them to domain objects.
 */
package com.cytezo.android.modules.recentlyviewed.data

import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewed
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase
import com.cytezo.android.modules.recentlyviewed.domain.RecordViewedPropertyUseCase
import com.cytezo.config.labs.domain.LabsUseCase
import com.cytezo.config.labs.domain.RecentlyViewedExperiment
import com.cytezo.domain.property.Property
import com.cytezo.utility.logging.runLoggingError
import com.cytezo.utility.time.CurrentTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Cap passed to trimTo after every insert, which bounds how much history is stored.
 */
private const val MAX_RECENTLY_VIEWED = 100

/**
 * Only this many of the newest entries reach state, so 100 stored rows expose 20.
 */
private const val MAX_EXPOSED_RECENTLY_VIEWED = 20

class RecentlyViewedRepository(
    private val dao: RecentlyViewedPropertyDao,
    private val mapper: RecentlyViewedEntityMapper,
    private val labsUseCase: LabsUseCase,
    private val currentTime: CurrentTime,
) : RecentlyViewedUseCase, RecordViewedPropertyUseCase {

    override val state: Flow<RecentlyViewed>
        get() = combine(labsUseCase.experiments, dao.observe()) { experiments, entities ->
            val enabled = experiments.any { it.id == RecentlyViewedExperiment && it.userOptedIn }
            // An opted-in user with no stored views still gets Disabled rather than an empty
            // Enabled list.
            if (!enabled || entities.isEmpty()) {
                RecentlyViewed.Disabled
            } else {
                RecentlyViewed.Enabled(
                    entities
                        .sortedByDescending { it.timestamp }
                        .take(MAX_EXPOSED_RECENTLY_VIEWED)
                        .map(mapper::toDomain),
                )
            }
        }

    override suspend fun recordProperty(property: Property) {
        runLoggingError {
            val entity = mapper.toEntity(property, currentTime.timestamp)
            dao.insert(entity)
            // Trimming runs after the insert, so the new row counts toward the cap.
            dao.trimTo(MAX_RECENTLY_VIEWED)
        }
    }
}
