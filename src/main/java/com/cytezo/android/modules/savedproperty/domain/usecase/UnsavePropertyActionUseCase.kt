/*
 * Contract for removing a saved property by id, returning Unit or a SavePropertyError.
 */
package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.SavePropertyError

interface UnsavePropertyActionUseCase {
    suspend fun unsaveProperty(
        id: Long,
        shouldPublishEvents: Boolean = true
    ): Answer<Unit, SavePropertyError>
}
