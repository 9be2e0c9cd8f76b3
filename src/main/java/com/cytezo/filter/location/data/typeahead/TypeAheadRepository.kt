/*
 * Routes a location lookup to one of two HTTP clients by listing type and returns mapped results
 * through callbacks. Rent and sale go to the sorted endpoint with streets excluded; sold prices go
 * to the plain endpoint. Each call cancels the previous lookup before launching a new one, and the
 * callbacks run on the coroutine started with dispatchers.io.
 */
package com.cytezo.filter.location.data.typeahead

import com.cytezo.domain.filter.CriteriaConfig
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.locationsearch.TypeAheadDataSource
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.ErrorTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val SORT_RENT = "RENT"
private const val SORT_BUY = "BUY"
private const val EXCLUDE_STREET = "STREET"

internal class TypeAheadRepository(
    private val losClient: LosTypeAheadClient,
    private val client: TypeAheadClient,
    private val mapper: TypeAheadDataMapper,
    private val dispatchers: CoroutineDispatchers
) : TypeAheadDataSource {

    /**
     * Job of the latest lookup; each new call cancels it and replaces it.
     */
    private var job: Job? = null

    /**
     * A getter, so each access builds a fresh scope; earlier lookups are stopped only through the
     * job field, never by cancelling a shared scope.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    override fun getLocations(
        query: String,
        config: CriteriaConfig,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        when (config) {
            // Rent and sale share one endpoint and differ only in the sort value sent.
            CriteriaConfig.ToRent -> getResidentialLocation(
                query = query,
                sort = SORT_RENT,
                onLocationsRetrieved = onLocationsRetrieved,
                onError = onError
            )
            CriteriaConfig.ForSale -> getResidentialLocation(
                query = query,
                sort = SORT_BUY,
                onLocationsRetrieved = onLocationsRetrieved,
                onError = onError,
            )
            // Sold prices use the other client, which takes only the query.
            CriteriaConfig.SoldPrices -> getSoldLocations(
                query = query,
                onLocationsRetrieved = onLocationsRetrieved,
                onError = onError
            )
        }
    }

    private fun getResidentialLocation(
        query: String,
        sort: String,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit,
        onError: (Throwable) -> Unit
    ) = getTypeAheadLocations(
        { client.getLocations(query, sort, listOf(EXCLUDE_STREET)) },
        onLocationsRetrieved, onError
    )

    private fun getSoldLocations(
        query: String,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit,
        onError: (Throwable) -> Unit
    ) = getTypeAheadLocations(
        { losClient.getLocations(query) },
        onLocationsRetrieved,
        onError
    )

    private fun getTypeAheadLocations(
        block: suspend () -> TypeAheadMatchesDto,
        onLocationsRetrieved: (List<SearchableLocation>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only the most recent lookup is kept running
        job?.cancel()
        // The request arrives as a lambda, so cancellation, mapping and error handling are written
        // once here for both clients.
        job = scope.launch {
            try {
                val matches = block()
                onLocationsRetrieved(mapper.toDomain(matches))
            } catch (cancellation: CancellationException) {
                // Rethrown so a superseded lookup ends quietly instead of being logged and
                // reported through onError.
                throw cancellation
            } catch (throwable: Throwable) {
                // Any other failure, whether from the request, the mapping or the success callback
                // itself, is logged and then handed to onError.
                ErrorTracker.log(this, throwable)
                onError(throwable)
            }
        }
    }

}
