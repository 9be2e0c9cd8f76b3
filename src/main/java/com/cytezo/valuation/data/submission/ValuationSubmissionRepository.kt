/*
 * Carries out a local valuation submission in the data layer. It reads any stored consumer UUID,
 * maps it with the request into a DTO, and posts it. Afterwards it saves any consumer identity the
 * server returns, and then stores any residential permissions it returns. All of these steps run
 * inside runCatchingRMResult.
 */
package com.cytezo.valuation.data.submission

import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.success
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.result.runCatchingRMResult
import com.cytezo.valuation.domain.submission.LocalValuationRequest
import com.cytezo.valuation.domain.submission.LocalValuationUseCase

class ValuationSubmissionRepository(
    private val client: ValuationSubmissionClient,
    private val mapper: ValuationSubmissionDataMapper,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val saveLeadPermissions: SaveLeadPermissions
) : LocalValuationUseCase {

    override suspend fun invoke(request: LocalValuationRequest): Answer<Boolean, Throwable> {
        return runCatchingRMResult(false) {
            // With no stored details this is null, and the request goes out without a consumer
            // UUID.
            val consumerId = consumerDetails.get()?.consumerUuid
            val response = client.requestsValuation(mapper.toRequest(consumerId, request))
            // Details are saved only when the server returns a UUID; siteId is stored even if it
            // is null.
            response.consumerUuid?.run {
                ConsumerDetails(this, response.siteId).run { consumerDetails.save(this) }
            }
            // A null permissions object or a null residential list both give an empty list.
            val permissions =
                response.permissions?.residential.orEmpty().map(PermissionDto::toEntity)
            // Nothing is saved when the server sent no permissions.
            if (permissions.isNotEmpty()) {
                saveLeadPermissions.savePermissions(permissions)
            }
            // The result is true only if permissions came back, for example two entries give true
            // and none give false.
            success(permissions.isNotEmpty())
        }
    }
}
