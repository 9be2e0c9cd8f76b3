@file:JvmName("FavouritePropertiesRepositoryKt")

package com.cytezo.android.modules.savedproperty.data

import com.cytezo.domain.savedproperty.CollaborationState
import com.cytezo.domain.savedproperty.SavedProperties

private const val MAX_ALLOWED_PROPERTIES_ERROR_CODE = 422
private const val PAGE_SIZE = 25
/**
 * Shared Unauthorised result with no properties and a default CollaborationState.
 */
val UNAUTHORISED_STATE = SavedProperties(
    emptyList(),
    CollaborationState(),
    SavedProperties.Status.Unauthorised,
    null
)
