/*
 * Translates between the sold-property domain values and the questionnaire screens of the
 * track-property flow, using Android string resource ids to stand for each answer. The option
 * lists give the ids to display and their order. The state maps pick which id is preselected from
 * a stored profile or mortgage type. isHomeOwner, hasMortgage and personalStatus turn a selected
 * id back into a domain answer. It also builds the three error screen states with their
 * call-to-action buttons, and the label for the user's relationship to a property; it holds no
 * mutable state, so calls may come in any order.
 */
package com.cytezo.sold.trackflow.presentation

import com.rightmovd.sold.R
import com.cytezo.sold.details.domain.SoldPropertyInfo
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType

class TrackPropertyFlowUiMapper {

    /**
     * The list order is the order the options are shown in, yes first; mapHomeOwnerQuestion
     * renders them in this order.
     */
    private val homeOwnerQuestionOptions = listOf(
        R.string.tracked_properties_questionnaire_home_owner_yes,
        R.string.tracked_properties_questionnaire_home_owner_no
    )

    /**
     * Same yes-then-no order as the home owner list, rendered by mapMortgageQuestion.
     */
    private val mortgageQuestionOptions = listOf(
        R.string.tracked_properties_questionnaire_mortgage_yes,
        R.string.tracked_properties_questionnaire_mortgage_no
    )

    /**
     * The keys serve twice: mapOf keeps insertion order, so they fix the display order of the four
     * status options, and personalStatus uses them to look up a selected id's
     * PersonalStatusOption.
     */
    private val personalStatusQuestionOptions = mapOf(
        R.string.tracked_properties_questionnaire_interest_buying to PersonalStatusOption.Buying,
        R.string.tracked_properties_questionnaire_interest_tenant to PersonalStatusOption.Tenant,
        R.string.tracked_properties_questionnaire_interest_landlord to PersonalStatusOption.Landlord,
        R.string.tracked_properties_questionnaire_interest_no_to_say to PersonalStatusOption.PreferNotToSay,
    )

    // Every profile other than home owner preselects the "no" answer
    private val homeOwnerStateMap = mapOf(
        UserProfileType.HOME_OWNER to R.string.tracked_properties_questionnaire_home_owner_yes,
        UserProfileType.LANDLORD to R.string.tracked_properties_questionnaire_home_owner_no,
        UserProfileType.TENANT to R.string.tracked_properties_questionnaire_home_owner_no,
        UserProfileType.BUYING_PROPERTY to R.string.tracked_properties_questionnaire_home_owner_no,
        UserProfileType.PREFER_NOT_TO_SAY to R.string.tracked_properties_questionnaire_home_owner_no,
    )

    /**
     * Only the two home-owner mortgage types are keyed, so any other stored userMortgage looks up
     * null and the mortgage question opens with nothing selected.
     */
    private val mortgageStateMap = mapOf(
        UserMortgageType.OWN_PROPERTY to R.string.tracked_properties_questionnaire_mortgage_no,
        UserMortgageType.HAVE_MORTGAGE to R.string.tracked_properties_questionnaire_mortgage_yes,
    )

    /**
     * HOME_OWNER is absent because home owners answer the mortgage question instead of this one,
     * so a home owner's stored profile gives no preselected status.
     */
    private val personalStatusStateMap = mapOf(
        UserProfileType.BUYING_PROPERTY to R.string.tracked_properties_questionnaire_interest_buying,
        UserProfileType.TENANT to R.string.tracked_properties_questionnaire_interest_tenant,
        UserProfileType.LANDLORD to R.string.tracked_properties_questionnaire_interest_landlord,
        UserProfileType.PREFER_NOT_TO_SAY to R.string.tracked_properties_questionnaire_interest_no_to_say,
    )

    /**
     * Profiles not keyed in homeOwnerStateMap, such as CURIOUS, RENTING_PROPERTY or UNSPECIFIED,
     * give null, so neither yes nor no is preselected.
     */
    fun getCurrentHomeOwnerState(propertyInfo: SoldPropertyInfo): Int? {
        return homeOwnerStateMap[propertyInfo.userProfile]
    }

    fun getCurrentMortgageState(propertyInfo: SoldPropertyInfo): Int? {
        return mortgageStateMap[propertyInfo.userMortgage]
    }

    fun getCurrentPersonalStatusState(propertyInfo: SoldPropertyInfo): Int? {
        return personalStatusStateMap[propertyInfo.userProfile]
    }

    /**
     * Makes one option per id in list order and marks the one equal to the given id. Example:
     * passing the no id gives [yes unselected, no selected]; null selects neither, which is how a
     * new tracking flow starts.
     */
    fun mapHomeOwnerQuestion(homeOwnerState: Int?): List<OptionUiModel> {
        return homeOwnerQuestionOptions.map { textId ->
            OptionUiModel(
                text = textId,
                isSelected = homeOwnerState != null && textId == homeOwnerState
            )
        }
    }

    /**
     * Anything other than the yes id, including null and the no id, counts as not a home owner.
     */
    fun isHomeOwner(state: Int?): Boolean {
        return state == R.string.tracked_properties_questionnaire_home_owner_yes
    }

    fun mapMortgageQuestion(mortgageState: Int?): List<OptionUiModel> {
        return mortgageQuestionOptions.map { textId ->
            OptionUiModel(
                text = textId,
                isSelected = mortgageState != null && textId == mortgageState
            )
        }
    }

    /**
     * Null and the no id both give false, so an unanswered mortgage question is treated as no
     * mortgage.
     */
    fun hasMortgage(state: Int?): Boolean {
        return state == R.string.tracked_properties_questionnaire_mortgage_yes
    }

    /**
     * Each map entry is destructured and its PersonalStatusOption value ignored; only the key ids
     * are rendered.
     */
    fun mapPersonalStatusQuestion(personalStatusState: Int?): List<OptionUiModel> {
        return personalStatusQuestionOptions.map { (textId, _) ->
            OptionUiModel(
                text = textId,
                isSelected = personalStatusState != null && textId == personalStatusState
            )
        }
    }

    /**
     * Reverse lookup from a selected id; null, or an id that is not one of the four status keys,
     * gives null.
     */
    fun personalStatus(state: Int?): PersonalStatusOption? {
        return state?.let { personalStatusQuestionOptions[it] }
    }

    /**
     * Retry and cancel events are parameters so one error screen serves tracking, untracking and
     * updating; retry is the Primary button and cancel the Secondary one.
     */
    fun mapSomethingWentWrongState(
        tryAgainUiEvent: TrackPropertyFlowUiEvent,
        cancelUiEvent: TrackPropertyFlowUiEvent
    ): TrackPropertyFlowState.Error {
        return TrackPropertyFlowState.Error(
            title = R.string.tracked_properties_questionnaire_error_something_s_gone_wrong,
            description = R.string.tracked_properties_questionnaire_error_something_s_gone_wrong_description,
            callToActions = listOf(
                ErrorCta(
                    text = R.string.tracked_properties_questionnaire_error_something_s_gone_wrong_cta_try_again,
                    type = ErrorCtaType.Primary,
                    uiEvent = tryAgainUiEvent
                ),
                ErrorCta(
                    text = R.string.tracked_properties_questionnaire_error_something_s_gone_wrong_cta_cancel,
                    type = ErrorCtaType.Secondary,
                    uiEvent = cancelUiEvent
                )
            )
        )
    }

    /**
     * Offers no retry: the Secondary button opens the tracked properties list and the Tertiary one
     * returns to the property.
     */
    fun mapMaxTrackedPropertiesErrorState(): TrackPropertyFlowState.Error {
        return TrackPropertyFlowState.Error(
            title = R.string.tracked_properties_questionnaire_error_maximum_tracked_properties_reached,
            description = R.string.tracked_properties_questionnaire_error_maximum_tracked_properties_reached_description,
            callToActions = listOf(
                ErrorCta(
                    text = R.string.tracked_properties_questionnaire_error_maximum_tracked_properties_reached_cta_view_tracked,
                    type = ErrorCtaType.Secondary,
                    uiEvent = TrackPropertyFlowUiEvent.ViewTrackedProperties
                ),
                ErrorCta(
                    text = R.string.tracked_properties_questionnaire_error_maximum_tracked_properties_reached_cta_go_back_to_property,
                    type = ErrorCtaType.Tertiary,
                    uiEvent = TrackPropertyFlowUiEvent.GoBackToProperty
                )
            ),
        )
    }

    /**
     * A single Secondary button that returns to the property; no retry is offered.
     */
    fun mapEstimateNotAvailableErrorState(): TrackPropertyFlowState.Error {
        return TrackPropertyFlowState.Error(
            title = R.string.tracked_properties_questionnaire_error_estimate_not_available,
            description = R.string.tracked_properties_questionnaire_error_estimate_not_available_description,
            callToActions = listOf(
                ErrorCta(
                    text = R.string.tracked_properties_questionnaire_error_estimate_not_available_cta_go_back_to_property,
                    type = ErrorCtaType.Secondary,
                    uiEvent = TrackPropertyFlowUiEvent.GoBackToProperty
                )
            )
        )
    }

    /**
     * Missing property info and the UNSPECIFIED profile both give the unspecified label.
     */
    fun mapRelationshipToProperty(propertyInfo: SoldPropertyInfo?): Int {
        if (propertyInfo == null) {
            return R.string.tracked_properties_property_settings_rel_unspecified
        }
        // The when has no else branch, so a new UserProfileType constant will not compile until it
        // gets a label here.
        return when (propertyInfo.userProfile) {
            UserProfileType.HOME_OWNER -> {
                R.string.tracked_properties_property_settings_rel_home_owner
            }

            UserProfileType.TENANT -> {
                R.string.tracked_properties_property_settings_rel_tenant
            }

            UserProfileType.LANDLORD -> {
                R.string.tracked_properties_property_settings_rel_landlord
            }

            UserProfileType.BUYING_PROPERTY -> {
                R.string.tracked_properties_property_settings_rel_buying_property
            }

            UserProfileType.RENTING_PROPERTY -> {
                R.string.tracked_properties_property_settings_rel_renting_property
            }

            UserProfileType.CURIOUS -> {
                R.string.tracked_properties_property_settings_rel_curious
            }

            UserProfileType.PREFER_NOT_TO_SAY -> {
                R.string.tracked_properties_property_settings_rel_prefer_not_to_say
            }

            UserProfileType.UNSPECIFIED -> {
                R.string.tracked_properties_property_settings_rel_unspecified
            }
        }
    }


}
