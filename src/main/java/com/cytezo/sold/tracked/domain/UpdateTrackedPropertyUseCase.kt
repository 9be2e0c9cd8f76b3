/*
 * Contract for changing a tracked property's email and push flags, either of which may be null,
 * together with the profile and mortgage answers.
 */
package com.cytezo.sold.tracked.domain

import com.cytezo.domain.result.Answer

interface UpdateTrackedPropertyUseCase {
    suspend fun updateTrackProperty(
        trackerId: String,
        emailNotification: Boolean?,
        pushNotification: Boolean?,
        userProfile: UserProfileType,
        userMortgage: UserMortgageType,
    ): Answer<Unit, TrackedPropertiesError>
}
