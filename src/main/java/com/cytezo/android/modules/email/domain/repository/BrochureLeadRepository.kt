package com.cytezo.android.modules.email.domain.repository

import com.cytezo.android.modules.email.domain.entity.BrochureLeadForm

/**
 * Sends a brochure request to the agent.
 */
interface BrochureLeadRepository {
    suspend fun sendBrochureLeadRequest(form: BrochureLeadForm): Result<Unit>
}
