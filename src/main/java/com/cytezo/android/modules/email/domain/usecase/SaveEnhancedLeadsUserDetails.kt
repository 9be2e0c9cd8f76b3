/*
 * Contract for storing enhanced lead details: the about-the-move answers, employment status and
 * message; PropertyEnquiryUseCase calls it before a pre-qualification send.
 */
package com.cytezo.android.modules.email.domain.usecase

import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.domain.form.PreQualEmploymentStatus

interface SaveEnhancedLeadsUserDetails {
    fun save(
        aboutTheMove: AboutTheMoveEntity,
        employmentStatus: PreQualEmploymentStatus,
        message: String,
    )
}
