/*
 * Maps concrete types to the interfaces the sold-prices code uses. Each abstract function takes an
 * implementation and returns it typed as the interface it exposes, while the companion builds API
 * clients from Retrofit. Four use cases share TrackedPropertiesRepository as their source. Both
 * tracker factories come from SoldPropertyTracker.Factory, and one TrackedPropertyEventQueue type
 * backs both the event subscriber and the event publisher.
 */
package com.cytezo.sold

import com.cytezo.network.AuthMandatory
import com.cytezo.network.AuthOptional
import com.cytezo.sold.details.data.SoldPropertyClient
import com.cytezo.sold.details.data.SoldPropertyRepository
import com.cytezo.sold.details.domain.SoldPropertyDetailsTracker
import com.cytezo.sold.details.domain.SoldPropertyTracker
import com.cytezo.sold.details.domain.SoldPropertyUseCase
import com.cytezo.sold.results.data.SoldPricesResultsClient
import com.cytezo.sold.results.data.SoldPricesResultsRepository
import com.cytezo.sold.results.domain.SoldPricesResultsDataSource
import com.cytezo.sold.results.domain.TrackedPropertyEventSub
import com.cytezo.sold.tracked.data.NearbyPropertiesClient
import com.cytezo.sold.tracked.data.TrackedPropertiesClient
import com.cytezo.sold.tracked.data.TrackedPropertiesRepository
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher
import com.cytezo.sold.tracked.domain.TrackedPropertyEventQueue
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker
import kotlinx.coroutines.sync.Mutex
import retrofit2.Retrofit

interface SoldModule {

    fun soldPricesResultsDataSource(dataSource: SoldPricesResultsRepository): SoldPricesResultsDataSource

    fun soldPropertyDetailsTrackerFactory(factory: SoldPropertyTracker.Factory): SoldPropertyDetailsTracker.Factory

    fun trackPropertyFlowTrackerFactory(factory: SoldPropertyTracker.Factory): TrackPropertyFlowTracker.Factory

    fun untrackPropertyUseCase(dataSource: TrackedPropertiesRepository): UntrackPropertyUseCase

    fun trackPropertyUseCase(dataSource: TrackedPropertiesRepository): TrackPropertyUseCase

    fun soldPropertyUseCase(dataSource: SoldPropertyRepository): SoldPropertyUseCase

    /**
     * This function and trackedPropertyEventPublisher both take a TrackedPropertyEventQueue, which
     * ties the subscribing and publishing sides to the same queue type.
     */
    fun trackedPropertyEventSub(queue: TrackedPropertyEventQueue): TrackedPropertyEventSub

    fun trackedPropertyEventPublisher(queue: TrackedPropertyEventQueue): TrackedPropertyEventPublisher

    fun updateTrackedPropertyUseCase(dataSource: TrackedPropertiesRepository): UpdateTrackedPropertyUseCase

    fun trackedPropertiesUseCase(dataSource: TrackedPropertiesRepository): TrackedPropertiesUseCase

    companion object {
        /**
         * Each call creates a separate, initially unlocked Mutex, so callers that need mutual
         * exclusion must share one returned instance.
         */
        fun mutex() = Mutex()

        fun soldPropertyClient(@AuthOptional retrofit: Retrofit): SoldPropertyClient = retrofit.create(SoldPropertyClient::class.java)

        fun soldPricesResultsClient(@AuthOptional retrofit: Retrofit): SoldPricesResultsClient = retrofit.create(SoldPricesResultsClient::class.java)

        fun trackedPropertiesClient(@AuthMandatory retrofit: Retrofit): TrackedPropertiesClient = retrofit.create(TrackedPropertiesClient::class.java)

        fun nearbyPropertiesClient(@AuthMandatory retrofit: Retrofit): NearbyPropertiesClient = retrofit.create(NearbyPropertiesClient::class.java)
    }
}
