/*
 * Pairs a list id with its pending save call, which yields Unit or a SavePropertyError.
 */
package com.cytezo.android.modules.saved.listmodal.domain

import com.cytezo.domain.result.Answer
import com.cytezo.domain.savedproperty.SavePropertyError
import kotlinx.coroutines.Deferred

internal data class PropertyToListRequest(
    val listId: String,
    val deferredRequest: Deferred<Answer<Unit, SavePropertyError>>
)
