package com.cytezo.android.modules.savedproperty.domain.usecase

/**
 * Tells subscribers which lists hold a property once the lists modal has applied its changes.
 */
interface PropertyListModalEventPublisher : DismissableSaveActionEventPublisher {
    fun onPropertyListModalResult(
        propertyId: Long,
        listsContainingProperty: Set<String>,
        resultMessage: String,
        authErrorEncountered: Boolean,
    )
}
