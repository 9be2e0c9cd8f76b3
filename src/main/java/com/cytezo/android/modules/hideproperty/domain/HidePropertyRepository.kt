package com.cytezo.android.modules.hideproperty.domain

import com.cytezo.android.modules.hideproperty.domain.entity.HideProperty

/**
 * Keeps which properties the user hid from their search results, and why.
 */
interface HidePropertyRepository {

    suspend fun sendhidePropertyStatus(params: HideProperty): Result<Unit>

    suspend fun sendHideFeedback(propertyId: Long, branchId: Long, reason: String): Result<Unit>
}
