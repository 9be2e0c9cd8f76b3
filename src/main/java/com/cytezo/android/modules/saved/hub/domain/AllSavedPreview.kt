/*
 * Outcome of loading all saved properties: the property list on success, otherwise an error or
 * unauthorised state.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.domain.savedproperty.SavedProperty

sealed interface AllSavedPreview {
    data class Success(val properties: List<SavedProperty>) : AllSavedPreview
    object Error : AllSavedPreview
    object Unauthorised : AllSavedPreview
}
