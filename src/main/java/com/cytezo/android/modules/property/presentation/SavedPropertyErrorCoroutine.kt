/*
 * Saves or unsaves a property by identifier through the presenter's save use case, choosing by the
 * target state, and returns the resulting SavePropertyError.
 */
package com.cytezo.android.modules.property.presentation

import com.cytezo.android.modules.propertysearch.presentation.views.SavedState
import com.cytezo.android.modules.savedproperty.domain.entity.SavePropertyError
import com.cytezo.domain.property.Property

internal suspend fun savedPropertyErrorCoroutine(
    component: PropertyComponentPresenter,
    state: SavedState,
    property: Property,
): SavePropertyError =
    if (state == SavedState.SAVED) {
        // SAVED means the caller wants the property saved. Any other state unsaves it.
        component.saveProperty.save(identifier = property.identifier)
    } else {
        component.saveProperty.unsave(identifier = property.identifier)
    }
