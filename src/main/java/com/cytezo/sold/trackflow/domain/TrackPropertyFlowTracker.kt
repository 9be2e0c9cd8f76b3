/*
 * Declares the analytics callbacks for the track-property and edit-relationship flows, with a
 * nested Factory that makes one tracker per SoldProperty. Most callbacks take a FormState
 * snapshot, whose notificationPreferences defaults to null. Submitted form steps arrive as
 * FormConcept values, and privacy policy taps carry a FormPage. Because it extends
 * NotificationOptInTracker, the same object also receives opt-in actions.
 */
package com.cytezo.sold.trackflow.domain

import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.trackflow.presentation.PersonalStatusOption

interface TrackPropertyFlowTracker : NotificationOptInTracker {

    /**
     * Every tracker is bound to one SoldProperty when it is created, so no callback takes the
     * property as a parameter.
     */
    interface Factory {
        fun create(property: SoldProperty): TrackPropertyFlowTracker
    }

    data class FormState(
        val isHomeOwner: Boolean,
        val status: PersonalStatusOption?,
        val notificationPreferences: NotificationPreferences? = null,
    )

    enum class FormPage {
        HomeOwner,
        Mortgage,
        PersonalStatus,
    }

    sealed interface FormConcept {
        data object Started : FormConcept
        data object RelationshipWithProperty : FormConcept
        data object Mortgage : FormConcept
        /**
         * This is the only concept that carries data: whether email notifications were turned on.
         */
        data class EmailNotification(
            val emailNotificationsEnabled: Boolean,
        ) : FormConcept
    }

    /**
     * The override is redeclared here, so implementers supply opt-in reporting alongside the flow
     * callbacks.
     */
    override fun notificationOptIn(action: NotificationOptInAction)

    // Track property flow
    fun navigateToTrackedProperties(state: FormState)
    fun navigateBackToProperty(state: FormState)
    fun trackPropertyCancel(state: FormState)
    fun trackPropertyAttempt(state: FormState)
    fun trackPropertySuccess(state: FormState)
    fun trackPropertyErrorGeneral(state: FormState)
    fun trackPropertyErrorNotFound(state: FormState)
    fun trackPropertyErrorMaxProperties(state: FormState)
    fun trackPropertyRetry(state: FormState)

    // Track property events
    fun notificationOptionsDisplayed(state: FormState)
    fun emailNotificationsEnabled(state: FormState)
    fun pushNotificationsEnabled(state: FormState)
    fun unTrackPropertyAttempt(state: FormState)
    fun unTrackPropertySuccess(state: FormState)
    fun unTrackPropertyCancel(state: FormState)
    fun unTrackPropertyRetry(state: FormState)
    fun unTrackPropertyError(state: FormState)
    fun privacyPolicy(url: String, page: FormPage)
    fun trackPropertyConceptSubmitted(concept: FormConcept)

    // Edit flow
    fun editRelationshipToProperty()
    fun editRelationshipAttempt(state: FormState)
    fun editRelationshipCancel(state: FormState)
    fun editRelationshipSuccess(state: FormState)
    fun editRelationshipErrorGeneral(state: FormState)
    fun editRelationshipRetry(state: FormState)
    fun trackPropertyEditConceptSubmitted(concept: FormConcept)
}
