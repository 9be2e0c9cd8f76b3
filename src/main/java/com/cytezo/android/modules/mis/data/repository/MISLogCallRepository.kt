/*
 * Sends phone call logs. Each overload reads the current time, has the mapper build the body and
 * posts it once through send. There is no local queue or retry, so a failed request reaches the
 * caller as the thrown error.
 */
package com.cytezo.android.modules.mis.data.repository

import com.cytezo.android.modules.mis.data.network.MISCallClient
import com.cytezo.android.modules.mis.data.network.dto.MISCallBodyDto
import com.cytezo.android.modules.mis.domain.entity.BranchSummaryCall
import com.cytezo.android.modules.mis.domain.entity.PropertySummaryCall
import com.cytezo.android.modules.mis.domain.repository.LogCallRepository
import com.cytezo.network.toApiError
import com.cytezo.utility.time.CurrentTime

/**
 * Sends each call at once; an error status is thrown as the API's error.
 */
class MISLogCallRepository(
    private val client: MISCallClient,
    private val mapper: MISCallBodyDtoMapper,
    private val currentTime: CurrentTime,
) : LogCallRepository {

    override suspend fun logPhoneCall(propertySummaryCall: PropertySummaryCall) =
        send(mapper.toDto(propertySummaryCall, currentTime.timestamp))

    override suspend fun logPhoneCall(branchSummaryCall: BranchSummaryCall) =
        send(mapper.toDto(branchSummaryCall, currentTime.timestamp))

    private suspend fun send(body: MISCallBodyDto) {
        val response = client.logCall(body)
        // Any status outside 2xx, for example 500, is thrown via toApiError; a 2xx returns Unit.
        if (!response.isSuccessful) throw response.toApiError()
    }
}
