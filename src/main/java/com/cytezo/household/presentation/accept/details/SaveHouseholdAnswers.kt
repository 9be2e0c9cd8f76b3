/*
 * Saves the applicant's answers after an invite is accepted. Form preferences are saved only when
 * a details form exists, and saving the employment status is always attempted.
 */
package com.cytezo.household.presentation.accept.details

import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.household.domain.accept.model.ApplicantSituation

internal suspend fun saveHouseholdAnswers(
    model: HouseholdAcceptInviteDetailsViewModel,
    form: HouseholdAcceptInviteDetailsUiState.Details.Form?,
    preferences: UserFormPreferences,
    situation: ApplicantSituation,
) {
    // Each save is attempted independently; failures are ignored.
    if (form != null) {
        runCatching { model.updateFormPreferences.update(preferences) }
    }
    runCatching { model.saveEmploymentStatus(situation.employmentStatus) }
}
