package com.cytezo.android.modules.savedproperty.domain.usecase

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.SavePropertyError

interface SavePropertyActionUseCase {
    /**
     * With shouldPublishEvents false the save happens quietly, for callers that publish a
     * combined result themselves.
     */
    suspend fun saveProperty(
        id: Long,
        shouldPublishEvents: Boolean = true
    ): Answer<Unit, SavePropertyError>
}
