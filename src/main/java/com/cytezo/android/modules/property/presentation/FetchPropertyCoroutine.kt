/*
 * Fetches one property by id through the presenter's use case and returns its RMResult unchanged.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.utils.RMResult
import com.cytezo.domain.property.Property

internal suspend fun fetchPropertyCoroutine(
    component: PropertyComponentPresenter,
    propertyId: Long,
): RMResult<Property> = component.useCase.invoke(id = propertyId)
