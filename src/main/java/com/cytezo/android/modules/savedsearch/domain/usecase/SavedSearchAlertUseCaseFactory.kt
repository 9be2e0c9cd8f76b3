/*
 * Builds the alert use case for a SavedSearchAlertType. A new search goes to the create factory
 * with only its criteria. An existing one goes to the edit factory with its id and current alert
 * settings.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase

/**
 * Picks the use case for what the alert screen was opened for.
 */
class SavedSearchAlertUseCaseFactory(
    private val editFactory: EditSavedSearchAlertUseCase.Factory,
    private val createFactory: CreateSavedSearchAlertUseCase.Factory,
) {

    /**
     * Each EditAlert field is passed by name, so the edit use case starts from what is stored for
     * that search.
     */
    fun create(type: SavedSearchAlertType): SavedSearchAlertUseCase = when (type) {
        is SavedSearchAlertType.SaveSearch -> createFactory.create(type.criteria)
        is SavedSearchAlertType.EditAlert -> editFactory.create(
            id = type.savedSearchId,
            sendFrequency = type.frequency,
            emailAlert = type.emailAlertsAvailable,
            pushAlert = type.pushNotificationEnabled,
        )
    }
}
