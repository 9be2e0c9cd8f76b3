/*
 * Sends a property valuation request built from a form and records its outcome. The form is turned
 * into trimmed user preferences, which are stored first. The same preferences then go into an
 * enquiry along with the stored consumer UUID, if there is one. On success, any consumer details
 * in the response are saved and a save-or-leads interaction is marked.
 */
package com.cytezo.android.modules.localvaluationalert.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.localvaluationalert.domain.entity.PropertyValuationForm
import com.cytezo.android.modules.localvaluationalert.repository.LocalValuationAlertRepository
import com.cytezo.android.modules.localvaluationalert.repository.LocalValuationEnquiry
import com.cytezo.android.modules.localvaluationalert.toUserFormPreferences
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.modules.user.domain.usecase.UpdateFormPreferencesUseCase
import com.cytezo.android.modules.user.toDto
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase

class RequestPropertyValuationUseCase(
    private val userFormPreferencesUseCase: UpdateFormPreferencesUseCase,
    private val repository: LocalValuationAlertRepository,
    private val consumerDetails: ConsumerDetailsUseCase,
    private val ratingInteractionsRepository: RatingInteractionsRepository,
) : UseCase<PropertyValuationForm, ConsentOptions>() {

    override suspend fun performOperation(params: PropertyValuationForm): Result<ConsentOptions> {
        // Trimming happens once, so the stored preferences and the enquiry's DTO carry identical
        // values.
        val preferences = params.toUserFormPreferences().trimFields()
        // This runs before the request, so the preferences are stored even when the request later
        // fails.
        userFormPreferencesUseCase.update(preferences)
        // consumerUuid is null when no consumer details are stored yet.
        val enquiry = LocalValuationEnquiry(
            formId = params.selectedIds,
            formPreferences = preferences.toDto(),
            note = params.comments,
            outcodeId = params.outcodeId,
            consumerUuid = consumerDetails.get()
                ?.consumerUuid,
        )
        // The repository's Result is returned unchanged; the also block only adds side effects.
        return repository.requestPropertyValuation(enquiry)
            .also {
                if (it.isSuccess) {
                    // Details are saved only when the response carries them, but the interaction
                    // flag is set on every success.
                    it.getOrNull()?.consumerDetails
                        ?.let { details ->
                            consumerDetails.save(
                                consumerDetails = details,
                            )
                        }
                    ratingInteractionsRepository.setInteractedWithSaveOrLeads()
                }
            }
    }
}
