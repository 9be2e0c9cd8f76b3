/*
 * Models the accept-invite landing screen as a closed set of states: Loading, Content, three Error
 * variants and NoConnection. Content holds an optional owner name, a flag for progress on the
 * continue action, and an optional snackbar whose text comes from its enum. Each Error variant
 * supplies its own title, body, action label and illustration ids, so one error layout can render
 * any variant by reading the interface properties.
 */
package com.cytezo.household.presentation.accept.landing

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cytezo.household.R
import com.cytezo.ui.R as UiR

internal sealed interface HouseholdAcceptInviteLandingUiState {

    data object Loading : HouseholdAcceptInviteLandingUiState

    /**
     * All fields have defaults, so Content() alone means no owner name, no progress shown and no
     * snackbar.
     */
    data class Content(
        val ownerName: String? = null,
        val isContinueLoading: Boolean = false,
        val snackbar: Snackbar? = null,
    ) : HouseholdAcceptInviteLandingUiState {
        enum class Snackbar(@StringRes val messageRes: Int) {
            Generic(R.string.household_landing_snackbar_generic),
            NoConnection(R.string.household_landing_snackbar_no_connection),
        }
    }

    // The generic error copy and illustration come from the shared :ui module's resources.
    sealed interface Error : HouseholdAcceptInviteLandingUiState {
        /**
         * The get: target puts the resource annotation on the getter, so lint can check the ids
         * that callers read.
         */
        @get:StringRes
        val titleRes: Int

        @get:StringRes
        val textRes: Int

        @get:StringRes
        val actionTextRes: Int

        @get:DrawableRes
        val imageRes: Int

        data object GroupNotFound : Error {
            override val titleRes = R.string.household_landing_error_group_not_found_title
            override val textRes = R.string.household_landing_error_group_not_found_body
            override val actionTextRes = R.string.household_landing_error_group_not_found_action
            /**
             * GroupNotFound and LinkExpired share this illustration and differ only in their
             * strings.
             */
            override val imageRes = R.drawable.illustration_household_invalid
        }

        data object LinkExpired : Error {
            override val titleRes = R.string.household_landing_error_link_expired_title
            override val textRes = R.string.household_landing_error_link_expired_body
            override val actionTextRes = R.string.household_landing_error_link_expired_action
            override val imageRes = R.drawable.illustration_household_invalid
        }

        data object Generic : Error {
            override val titleRes = UiR.string.something_gone_wrong_title
            override val textRes = UiR.string.something_gone_wrong_text
            override val actionTextRes = UiR.string.try_again
            override val imageRes = UiR.drawable.illustration_something_gone_wrong
        }
    }

    /**
     * NoConnection is not an Error, so it carries none of the title, text, action or image ids.
     */
    data object NoConnection : HouseholdAcceptInviteLandingUiState
}
