/*
 * Holds the consumer details in a state flow seeded from preferences at construction. save and
 * clear first write preferences on the io dispatcher, then update the flow, so get and
 * consumerUuid change only after the write. A collector launched in init follows the authenticated
 * flag and calls clear when it turns from true to false.
 */
package com.cytezo.utility.consumerdetails.data

import android.content.SharedPreferences
import com.cytezo.domain.auth.AuthContext
import com.cytezo.utility.consumerdetails.domain.ClearableConsumerDetailsUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val CONSUMER_DETAILS_KEY = "consumer_details"

/**
 * Keeps the consumer details as JSON in the app's preferences. Details saved without an account
 * (after a guest enquiry) stay until replaced; details of a signed-in user are cleared when that
 * user signs out.
 */
class ConsumerDetailsRepository(
    private val sharedPreferences: SharedPreferences,
    private val mapper: ConsumerDetailsMapper,
    private val authContext: AuthContext,
    private val dispatchers: CoroutineDispatchers,
) : ConsumerDetailsUseCase, ClearableConsumerDetailsUseCase {

    /**
     * Read synchronously on the constructing thread; a missing or unreadable entry starts as null.
     */
    private val details = MutableStateFlow(read())

    /**
     * Emits only when the uuid itself changes, so a save that alters just the site id is not seen
     * here.
     */
    override val consumerUuid: Flow<String?> = details.map { it?.consumerUuid }.distinctUntilChanged()

    init {
        CoroutineScope(dispatchers.io).launch {
            // Because this starts false, a first emission of false clears nothing, so details
            // saved before any sign-in survive start-up.
            var wasAuthenticated = false
            authContext.authenticated.collect { authenticated ->
                if (wasAuthenticated && !authenticated) clear()
                wasAuthenticated = authenticated
            }
        }
    }

    override fun get(): ConsumerDetails? = details.value

    override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) {
        val stored = details.value
        // Example: with (u1, 5) stored, saving (u1, null) with withOptions stores (u1, 5). A
        // different uuid, or withOptions false, stores the input as given.
        val toStore = if (withOptions && consumerDetails.siteId == null && stored?.consumerUuid == consumerDetails.consumerUuid) {
            consumerDetails.copy(siteId = stored.siteId)
        } else {
            consumerDetails
        }
        withContext(dispatchers.io) {
            sharedPreferences.edit().putString(CONSUMER_DETAILS_KEY, mapper.toJson(toStore)).commit()
        }
        details.value = toStore
    }

    override suspend fun clear() {
        withContext(dispatchers.io) {
            sharedPreferences.edit().remove(CONSUMER_DETAILS_KEY).commit()
        }
        details.value = null
    }

    private fun read(): ConsumerDetails? = mapper.toDomain(sharedPreferences.getString(CONSUMER_DETAILS_KEY, null))
}
