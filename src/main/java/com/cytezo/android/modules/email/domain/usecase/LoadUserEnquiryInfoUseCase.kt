package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.domain.entity.UserEnquiryInfo
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.user.UserFormPreferences

/**
 * Loads what the user entered on their last enquiry. Details that cannot be read count as none,
 * so the form then starts empty.
 */
class LoadUserEnquiryInfoUseCase(
    private val getUserFormPreferences: GetUserFormPreferencesUseCase,
    private val enquiryDetailsRepository: EnquiryDetailsLocalRepository,
) {
    suspend fun load(): UserEnquiryInfo =
        UserEnquiryInfo(
            formPreferences = getUserFormPreferences.get().getOrNull() ?: UserFormPreferences(),
            requestValuation = enquiryDetailsRepository.getRequestValuationPreference(),
            sellingSituation = enquiryDetailsRepository.getSellingSituationPreference(),
            rentingSituation = enquiryDetailsRepository.getRentingSituationPreference(),
        )
}
