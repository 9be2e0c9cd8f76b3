/*
 * Keeps a local Room record of properties the user has phoned and syncs it with the server. save
 * and flush write and prune the table in fire-and-forget IO coroutines. fetch sends every stored
 * call to the client, maps the reply, trims local rows to the returned ids and caches the result
 * in currentPhoneLeads. removeLead and addLeadToEnquiries delete a lead from both the table and
 * the cache. save and removeLead then emit phoneLeadUpdatedEvents.
 */
package com.cytezo.enquiries.data

import com.cytezo.domain.result.Answer
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.EnquiriesListPhoneEnquiries
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase
import com.cytezo.enquiries.domain.FlushEnquiryPhoneCallUseCase
import com.cytezo.enquiries.domain.PhoneEnquiriesBadgeUseCase
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.time.CurrentTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TELEPHONE_SOURCE = "TELEPHONE"

internal class PhoneEnquiriesRepository(
    private val phoneEnquiriesDao: PhoneEnquiryDao,
    private val currentTime: CurrentTime,
    private val client: EnquiriesClient,
    private val mapper: EnquiriesMapper,
    private val dispatchers: CoroutineDispatchers,
) : SaveEnquiryPhoneCallUseCase,
    FlushEnquiryPhoneCallUseCase,
    PhoneEnquiriesUseCase,
    EnquiryPhoneCallBannerUseCase,
    PhoneEnquiriesBadgeUseCase {

    /**
     * This is a getter, so each call builds a new scope on the IO dispatcher. Launched jobs are
     * tied to no owner, and nothing here cancels them.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    /**
     * Holds the last result of fetch and is also edited by removeLead. Only this class can set it.
     */
    override var currentPhoneLeads: EnquiriesListPhoneEnquiries? = null
        private set

    /**
     * There is no replay, so an update emitted while nobody collects is not delivered later.
     */
    private val _phoneLeadUpdatedEvents = MutableSharedFlow<Unit>()
    override val phoneLeadUpdatedEvents: SharedFlow<Unit> = _phoneLeadUpdatedEvents.asSharedFlow()

    override fun save(propertyId: Long) {
        scope.launch {
            phoneEnquiriesDao.insert(
                entity = PhoneEnquiryEntity(
                    id = propertyId,
                    timestamp = currentTime.timestamp,
                ),
            )
            // Pruning after the insert keeps the table at the newest 100 calls.
            phoneEnquiriesDao.deleteExcessEnquiries()
            _phoneLeadUpdatedEvents.emit(Unit)
        }
    }

    override fun flush() {
        scope.launch {
            phoneEnquiriesDao.run {
                deleteExcessEnquiries()
                deleteOlderThan3Months()
            }
        }
    }

    override suspend fun fetch(ignoreWhenEmpty: Boolean): EnquiriesListPhoneEnquiries? {
        return withContext(dispatchers.io) {
            // When ignoreWhenEmpty is true and the table is empty, this returns null and clears
            // the cache without a network call. When it is false, an empty list is still sent.
            val entities = phoneEnquiriesDao.getAll()
                .takeIf { !ignoreWhenEmpty || it.isNotEmpty() }
                ?: return@withContext null.also {
                    currentPhoneLeads = null
                }

            val getPhoneLeadsDto = GetPhoneLeadsDto(entities.map { PhoneLeadPropertyDto(id = it.id, timestamp = it.timestamp) })
            // Any client exception becomes null rather than propagating, and the table is then
            // left untouched.
            val phoneLeadsProperties = try {
                client.getPhoneLeadsProperties(getPhoneLeadsDto)
            } catch (_: Exception) {
                null
            }

            val mapped = phoneLeadsProperties?.let(mapper::toDomain)
            // Local rows whose ids the server did not return are deleted. For example, if rows 1,
            // 2 and 3 are stored and the server returns 1 and 3, only 1 and 3 remain.
            mapped?.properties?.let { list ->
                val idsToKeep = list.map { property -> property.id }
                phoneEnquiriesDao.deleteItemsNotInList(idsToKeep)
            }
            // The cache is set on failure too, so a failed fetch clears it.
            currentPhoneLeads = mapped
            mapped
        }
    }

    override suspend fun removeLead(propertyId: Long) {
        withContext(dispatchers.io) {
            // Remove from local database
            phoneEnquiriesDao.delete(id = propertyId)

            // Remove from memory cache
            removePropertyFromCache(propertyId)

            // Emit event to notify UI of the change
            _phoneLeadUpdatedEvents.emit(Unit)
        }
    }

    /**
     * Posts the property as a telephone-sourced lead and then removes it locally. Because
     * removeLead runs inside the getOrError block, a failure there is also reported as Error.
     */
    override suspend fun addLeadToEnquiries(propertyId: Long): Answer<Unit, EnquiriesError> {
        return withContext(dispatchers.io) {
            getOrError {
                val dto = AddLeadDto(
                    propertyIds = setOf(propertyId),
                    source = TELEPHONE_SOURCE,
                )

                client.addLead(dto)
                // After successfully adding to enquiries, remove from phone leads
                removeLead(propertyId)
            }
        }
    }

    override suspend fun hasCalled(propertyId: Long): Boolean {
        return withContext(dispatchers.io) {
            phoneEnquiriesDao.exists(propertyId)
        }
    }

    /**
     * Returned straight from the DAO, so it emits again whenever the table changes.
     */
    override fun hasAnyPhoneLeads(): Flow<Boolean> {
        return phoneEnquiriesDao.hasAnyItems()
    }

    private fun removePropertyFromCache(propertyId: Long) {
        // Filters the property out of the cached list. A null cache stays null.
        currentPhoneLeads = currentPhoneLeads?.let { current ->
            val updatedProperties = current.properties.filterNot { it.id == propertyId }

            // Drop the description once no properties remain
            current.copy(
                description = if (updatedProperties.isNotEmpty()) current.description else null,
                properties = updatedProperties,
            )
        }
    }
}
