/*
 * Hides and shows properties and sends hide feedback through one HidePropertyClient, serving as
 * both the repository and the use case, so sendhidePropertyStatus simply forwards to setHidden.
 */
package com.cytezo.android.modules.hideproperty.data

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient
import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository
import com.cytezo.android.modules.hideproperty.domain.entity.HideProperty
import com.cytezo.android.modules.hideproperty.domain.usecase.HidePropertyUseCase

/**
 * Hides and shows properties, and sends the reasons, through the hidden-properties service.
 */
class HidePropertyApiRepository(
    private val client: HidePropertyClient,
) : HidePropertyRepository, HidePropertyUseCase {

    override suspend fun sendhidePropertyStatus(params: HideProperty): Result<Unit> =
        setHidden(params.propertyId, params.hidden)

    /**
     * hidden true sends the POST and false the DELETE; an exception from the request and a failed
     * transformApiResponse result both end as a failed Result for the caller.
     */
    override suspend fun setHidden(propertyId: Long, hidden: Boolean): Result<Unit> = runCatching {
        if (hidden) client.hide(propertyId) else client.show(propertyId)
    }.mapCatching { it.transformApiResponse().getOrThrow() }

    override suspend fun sendHideFeedback(propertyId: Long, branchId: Long, reason: String): Result<Unit> = runCatching {
        client.sendFeedback(propertyId, branchId, reason)
    }.mapCatching { it.transformApiResponse().getOrThrow() }
}
