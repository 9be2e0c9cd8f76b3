/*
 * Sends property, pre-qualification, new-homes and brochure enquiries through ContactBranchClient,
 * building the request bodies with ContactBranchMapper or NewHomesEnquiryDataMapper. Each enquiry
 * method ends in saveResponseAndMap once the response has become a success, so consumer details
 * and lead permissions are stored only for accepted enquiries. Exceptions from mapping or the
 * network are caught: the enquiry methods wrap their work in runCatchingRMResult and return an
 * Answer, while the brochure method uses try/catch and returns a Kotlin Result.
 */
package com.cytezo.android.modules.email.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm
import com.cytezo.android.modules.email.domain.entity.EnquiryResponse
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.repository.BrochureLeadRepository
import com.cytezo.android.modules.email.domain.repository.PropertyEnquiryRepository
import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.failure
import com.cytezo.domain.result.map
import com.cytezo.domain.result.success
import com.cytezo.domain.result.toRMResult
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.network.toApiError
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.result.runCatchingRMResult

class ContactBranchApiRepository(
    private val client: ContactBranchClient,
    private val mapper: ContactBranchMapper,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val saveLeadPermissions: SaveLeadPermissions,
    private val newHomesMapper: NewHomesEnquiryDataMapper
) : PropertyEnquiryRepository,
    BrochureLeadRepository {

    override suspend fun sendPropertyEnquiry(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm
    ): Answer<EnquirySent, Throwable> = runCatchingRMResult {
        val enquiryDto = mapper.toPropertyEnquiryDTO(userFormPreferences, form)
        // Only Channel.ResidentialNewHomes sends this DTO to the new-homes endpoint. Every other
        // channel posts to the general property endpoint with no leadType.
        val response = if (form.channel != Channel.ResidentialNewHomes) {
            client.sendPropertyEnquiry(enquiryDto)
        } else {
            client.sendNewHomePropertyEnquiry(enquiryDto)
        }
        // The response goes through transformApiResponse and toRMResult. saveResponseAndMap runs
        // inside map, so it runs only on a success, and a failed response stores nothing.
        response
            .transformApiResponse()
            .toRMResult()
            .map { saveResponseAndMap(it) }
    }

    override suspend fun sendPreQualPropertyEnquiry(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm,
        aboutTheMove: AboutTheMoveEntity,
        aboutYou: AboutYouEntity,
        creditCheck: CreditCheckEntity,
        leadType: String,
        employmentStatus: PreQualEmploymentStatus
    ): Answer<EnquirySent, Throwable> = runCatchingRMResult {
        val enquiryDto = mapper.toPreQualPropertyEnquiryDto(
            userFormPreferences = userFormPreferences,
            form = form,
            aboutTheMove = aboutTheMove,
            aboutYou = aboutYou,
            creditCheck = creditCheck,
            employmentStatus = employmentStatus
        )
        // This call differs from sendPropertyEnquiry in two ways: it always uses the general
        // endpoint whatever the channel, and it passes leadType as a query parameter.
        client
            .sendPropertyEnquiry(requestDto = enquiryDto, leadType = leadType)
            .transformApiResponse()
            .toRMResult()
            .map { saveResponseAndMap(it) }
    }

    /**
     * map { } turns the transformed response into Unit, so the caller learns only whether the call
     * succeeded. The catch is on Throwable, so it also covers exceptions thrown while building the
     * DTO.
     */
    override suspend fun sendBrochureLeadRequest(form: BrochureLeadForm): Result<Unit> {
        return try {
            val brochureDTO = mapper.toBrochureEnquiryDTO(form)
            client
                .sendBrochureLeadRequest(brochureDTO)
                .transformApiResponse()
                .map { }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Each save is skipped when its field is null, and both saves run before mapping. An exception
     * from either save leaves this method and reaches the caller's runCatchingRMResult block
     * instead of producing an EnquirySent.
     */
    private suspend fun saveResponseAndMap(response: EnquiryResponse): EnquirySent {
        response.consumerUuid?.let {
            consumerDetails.save(ConsumerDetails(consumerUuid = it, siteId = response.siteId))
        }
        response.permissions?.toPermissionsList()?.let { permissions ->
            saveLeadPermissions.savePermissions(permissions)
        }
        return mapper.toDomain(response)
    }

    override suspend fun sendNewHomesEnquiry(
        form: PropertyEnquiryForm,
        aboutTheMove: NewHomesAboutMoveEntity,
        appointment: NewHomesAppointmentEntity,
        leadType: String
    ): Answer<EnquirySent, Throwable> {
        return runCatchingRMResult(false) {
            val enquiryDto = newHomesMapper.mapRequest(
                form = form,
                aboutTheMove = aboutTheMove,
                appointment = appointment
            )
            // This response is checked by hand here rather than through transformApiResponse.
            val response = client.sendNewHomesEnquiry(enquiryDto, leadType)
            // The result depends on three cases. A body with a successful status saves the data
            // and succeeds. A body with an unsuccessful status fails with toApiError. A null body
            // fails with toApiError whatever the status, so a successful reply with an empty body
            // still counts as a failure.
            response.body()?.let {
                if (response.isSuccessful) {
                    success(saveResponseAndMap(it))
                } else {
                    val error = response.toApiError()
                    failure(error)
                }
            } ?: failure(response.toApiError())
        }
    }
}
