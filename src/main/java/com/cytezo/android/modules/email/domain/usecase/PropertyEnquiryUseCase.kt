/*
 * Sends standard, pre-qualification and new-homes property enquiries through one shared path. Each
 * public method passes its repository call as a block to saveForm. saveForm first stores the
 * user's trimmed form preferences and any valuation, selling or letting flags. It then runs the
 * block, and on Success marks that the user interacted with leads. Preferences are therefore
 * written before the send, whatever its result.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.toUserFormPreferences
import com.cytezo.android.modules.email.trimFields
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository
import com.cytezo.android.modules.email.domain.repository.PropertyEnquiryRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryUseCase
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Success
import com.cytezo.domain.user.UserFormPreferences

class PropertyEnquiryUseCase(
    private val userFormPreferencesUseCase: UpdateFormPreferencesUseCase,
    private val ratingInteractionsRepository: RatingInteractionsRepository,
    private val repository: PropertyEnquiryRepository,
    private val enquiryDetailsRepository: EnquiryDetailsLocalRepository,
    private val enhancedLeadsUserDetailsRepository: SaveEnhancedLeadsUserDetails,
) : SendPropertyEnquiryUseCase,
    PropertyPreQualEnquiryUseCase,
    NewHomesEnquiryUseCase {

    override suspend fun sendPropertyEnquiry(form: PropertyEnquiryForm): Answer<EnquirySent, Throwable> {
        return saveForm(form) { formPreferences ->
            repository.sendPropertyEnquiry(formPreferences, form)
        }
    }

    override suspend fun sendPreQualPropertyEnquiry(preQualForm: PreQualificationLeadEntity): Answer<EnquirySent, Throwable> {
        // Uses the enquiry nested in the pre-qualification entity, so its contact preferences are
        // saved the same way as a standard enquiry's.
        return saveForm(preQualForm.enquiry) { formPreferences ->
            enhancedLeadsUserDetailsRepository.save(preQualForm.aboutTheMove, preQualForm.employmentStatus, preQualForm.aboutYou.message)
            repository.sendPreQualPropertyEnquiry(
                formPreferences,
                preQualForm.enquiry,
                preQualForm.aboutTheMove,
                preQualForm.aboutYou,
                preQualForm.creditCheck,
                preQualForm.leadType,
                preQualForm.employmentStatus
            )
        }
    }

    override suspend fun sendEnquiry(
        form: PropertyEnquiryForm,
        aboutTheMove: NewHomesAboutMoveEntity,
        appointment: NewHomesAppointmentEntity,
        leadType: String,
    ): Answer<EnquirySent, Throwable> {
        // The new-homes send ignores the trimmed preferences and passes the raw form instead,
        // though the preferences are still saved first.
        return saveForm(form) { _ ->
            repository.sendNewHomesEnquiry(
                form,
                aboutTheMove,
                appointment,
                leadType
            )
        }
    }

    /**
     * Runs the local saves, then the send block, and returns the block's answer unchanged; a
     * failed answer is passed back as it is.
     */
    private suspend fun saveForm(
        form: PropertyEnquiryForm,
        block: suspend (formPreferences: UserFormPreferences) -> Answer<EnquirySent, Throwable>
    ): Answer<EnquirySent, Throwable> {

        // Save form preferences & property valuation flags
        val formPreference = form.toUserFormPreferences().trimFields()
        // The same trimmed value saved here is what the block receives.
        userFormPreferencesUseCase.update(formPreference)
        // Each flag is saved only when non-null; a null flag makes no repository call.
        form.isValuation?.let { enquiryDetailsRepository.saveRequestValuationPreference(it) }
        form.propertyToSell?.let { enquiryDetailsRepository.saveSellingSituationPreference(it) }
        form.propertyToLet?.let { enquiryDetailsRepository.saveRentingSituationPreference(it) }

        // Perform enquiry send to backend
        val answer = block(formPreference)
        // Only a Success records the interaction; the sent value itself is not used.
        if (answer is Success) {
            answer.value.let { ratingInteractionsRepository.setInteractedWithSaveOrLeads() }
        }
        return answer
    }
}
