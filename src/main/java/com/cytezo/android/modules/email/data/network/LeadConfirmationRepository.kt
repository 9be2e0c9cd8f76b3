/*
 * Implements LeadConfirmationUseCase by fetching the details through the client, mapping them with
 * LeadConfirmationMapper and wrapping the outcome in an Answer. Every error is reduced to one of
 * two kinds: Connection when isConnectivityError holds, and Server otherwise.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.LeadConfirmationError
import com.cytezo.android.modules.email.domain.usecase.LeadConfirmationUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.success
import com.cytezo.network.isConnectivityError
import kotlin.coroutines.cancellation.CancellationException

class LeadConfirmationRepository(
    private val mapper: LeadConfirmationMapper,
    private val client: LeadConfirmationClient
) : LeadConfirmationUseCase {

    override suspend fun getConfirmationDetails(propertyId: Long): Answer<LeadConfirmation, LeadConfirmationError> {
        // Network, HTTP and mapping failures all end here, so callers always get an Answer rather
        // than an exception; cancellation still propagates.
        return try {
            val dto = client.getLeadConfirmationDetails(propertyId)
            val details = mapper.toDomain(dto)
            success(details)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure(
                when (e.isConnectivityError) {
                    true -> LeadConfirmationError.Connection
                    else -> LeadConfirmationError.Server
                }
            )
        }
    }
}
