package com.cytezo.android.modules.savedproperty.domain.usecase

/**
 * Tells subscribers that the save prompt for a property was dismissed without a choice.
 */
interface DismissableSaveActionEventPublisher {
    fun onSaveActionDismissed(propertyId: Long)
}
