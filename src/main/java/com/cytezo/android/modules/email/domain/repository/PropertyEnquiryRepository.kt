/*
 * Each of the three suspending calls returns an Answer: EnquirySent on success, or a Throwable on
 * failure. Callers can therefore treat every kind of enquiry the same way once it is sent.
 */
package com.cytezo.android.modules.email.domain.repository

import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAboutMoveEntity
import com.cytezo.android.modules.email.newhomes.domain.entity.NewHomesAppointmentEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.result.Answer
import com.cytezo.domain.user.UserFormPreferences

/**
 * Sends property enquiries to the agent, in their plain, pre-qualified and new-homes forms.
 */
interface PropertyEnquiryRepository {
    /**
     * The base call. It takes only the user's saved form preferences and the lead form.
     */
    suspend fun sendPropertyEnquiry(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm,
    ): Answer<EnquirySent, Throwable>

    /**
     * Takes the same inputs as the base call, plus the answers from each pre-qualified step, the
     * lead type and the employment status.
     */
    suspend fun sendPreQualPropertyEnquiry(
        userFormPreferences: UserFormPreferences,
        form: PropertyEnquiryForm,
        aboutTheMove: AboutTheMoveEntity,
        aboutYou: AboutYouEntity,
        creditCheck: CreditCheckEntity,
        leadType: String,
        employmentStatus: PreQualEmploymentStatus,
    ): Answer<EnquirySent, Throwable>

    /**
     * Unlike the other two calls, this one takes no UserFormPreferences. The lead type is passed
     * as a plain string.
     */
    suspend fun sendNewHomesEnquiry(
        form: PropertyEnquiryForm,
        aboutTheMove: NewHomesAboutMoveEntity,
        appointment: NewHomesAppointmentEntity,
        leadType: String,
    ): Answer<EnquirySent, Throwable>
}
