/*
 * Decides which widget, if any, the saved hub shows and records interaction with it; both steps
 * suspend and defer to PropertyListWidgetUseCase.
 */
package com.cytezo.android.modules.saved.hub.domain

import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase

class SavedHubWidgetUseCase(
    private val introducingListsUseCase: PropertyListWidgetUseCase,
) {
    /**
     * Returns LISTS unless the widget is hidden, and null otherwise so no widget is shown.
     */
    suspend fun getWidgetToShow(): WidgetType? = when {
        isListsWidgetEnabled() -> WidgetType.LISTS
        else -> null
    }

    private suspend fun isListsWidgetEnabled(): Boolean = !introducingListsUseCase.isWidgetHidden()

    /**
     * Each widget type maps to its own interaction call; LISTS forwards to setWidgetInteracted.
     */
    suspend fun markWidgetAsInteracted(widgetType: WidgetType) {
        when (widgetType) {
            WidgetType.LISTS -> introducingListsUseCase.setWidgetInteracted()
        }
    }

    enum class WidgetType {
        LISTS,
    }
}
