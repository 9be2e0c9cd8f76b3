/*
 * Suspending check for whether the list widget is hidden, plus recording interaction.
 */
package com.cytezo.android.modules.saved.listpreview.domain

interface PropertyListWidgetUseCase {
    suspend fun isWidgetHidden(): Boolean

    suspend fun setWidgetInteracted()
}
