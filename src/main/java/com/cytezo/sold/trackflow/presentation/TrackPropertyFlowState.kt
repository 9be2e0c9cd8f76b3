/*
 * Models the states of a tracked-property questionnaire flow as a sealed set that a consumer can
 * handle exhaustively. The interface supplies defaults: no title or disclaimer,
 * AnimationPrompt.None, dismissible, and back navigation allowed. Each state overrides only what
 * differs. Title, disclaimer and text values are Android string resource ids, not text.
 */
package com.cytezo.sold.trackflow.presentation

import com.rightmovd.sold.R

sealed interface TrackPropertyFlowState {
    /**
     * These are getters with defaults rather than stored values, so every state that doesn't
     * override them reports the same result.
     */
    val title: Int? get() = null
    val disclaimer: Int? get() = null
    val animationPrompt: AnimationPrompt get() = AnimationPrompt.None
    val isDismissible: Boolean get() = true
    val canNavBack: Boolean get() = true

    /**
     * Title and disclaimer are declared in the class body, so they are left out of equals and copy
     * and stay fixed for this state.
     */
    data class QuestionPersonalStatus(
        val options: List<OptionUiModel>,
        override val animationPrompt: AnimationPrompt = AnimationPrompt.Next,
    ) : TrackPropertyFlowState {
        override val title: Int = R.string.tracked_properties_questionnaire_interest
        override val disclaimer: Int = R.string.tracked_properties_questionnaire_disclaimer2
    }

    /**
     * Here canNavBack is a constructor parameter, so a caller can re-enable back navigation
     * through copy.
     */
    data class QuestionHomeOwner(
        val options: List<OptionUiModel>,
        override val animationPrompt: AnimationPrompt = AnimationPrompt.None,
        override val canNavBack: Boolean = false,
    ) : TrackPropertyFlowState {
        override val title: Int = R.string.tracked_properties_questionnaire_home_owner
        override val disclaimer: Int = R.string.tracked_properties_questionnaire_disclaimer1
    }

    data class QuestionHasMortgage(
        val options: List<OptionUiModel>,
        override val animationPrompt: AnimationPrompt = AnimationPrompt.Next,
    ) : TrackPropertyFlowState {
        override val title: Int = R.string.tracked_properties_questionnaire_mortgage
        override val disclaimer: Int = R.string.tracked_properties_questionnaire_disclaimer1
    }

    data class QuestionEmailNotification(
        override val animationPrompt: AnimationPrompt = AnimationPrompt.Next,
    ) : TrackPropertyFlowState {
        override val title: Int = R.string.tracked_properties_questionnaire_monthly_email
    }

    /**
     * Both notification flags start false until a caller passes or copies in other values.
     */
    data class QuestionAlertsNotification(
        override val animationPrompt: AnimationPrompt = AnimationPrompt.Next,
        val emailsEnabled: Boolean = false,
        val pushNotificationsEnabled: Boolean = false,
    ) :
        TrackPropertyFlowState {
        override val title: Int = R.string.tracked_properties_questionnaire_monthly_alerts
    }

    /**
     * Unlike the questions, loading blocks both dismissal and back navigation by default.
     */
    data class Loading(
        val textRes: Int,
        override val isDismissible: Boolean = false,
        override val canNavBack: Boolean = false,
    ) : TrackPropertyFlowState

    /**
     * Error is the only state whose title must be supplied by the caller.
     */
    data class Error(
        override val title: Int,
        val description: Int,
        val callToActions: List<ErrorCta>,
        override val canNavBack: Boolean = false,
    ) : TrackPropertyFlowState

    data class PropertySettings(
        override val animationPrompt: AnimationPrompt = AnimationPrompt.None,
        override val title: Int = R.string.tracked_properties_property_settings,
        val relationshipToProperty: Int =
            R.string.tracked_properties_property_settings_rel_unspecified,
        val description: Int = R.string.tracked_properties_property_settings_description,
    ) : TrackPropertyFlowState {
        /**
         * Because this is declared in the body, copy cannot turn back navigation on for this
         * state.
         */
        override val canNavBack: Boolean = false
    }
}
