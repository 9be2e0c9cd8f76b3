/*
 * Turns the checklist use case's state into screen states and resolves the fixed strings used by
 * the delete dialog and error snackbar. The public toUi picks a branch per state and hands off to
 * private overloads, which copy domain fields across and map nested categories and their
 * progression summaries. The injected string resolver is the only state the mapper holds.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.RenterChecklist
import com.cytezo.enquiries.domain.RenterChecklistUseCase
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionCategory
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionCompletionStatus
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionSummary
import com.cytezo.utility.android.StringResolver

class RenterChecklistUiMapper(
    private val stringResolver: StringResolver
) {
    /**
     * Loading maps straight across, errors collapse to one of two error states, and loaded data is
     * wrapped in Content.
     */
    fun toUi(state: RenterChecklistUseCase.State): RenterChecklistUiState {
        return when (state) {
            RenterChecklistUseCase.State.Loading -> RenterChecklistUiState.Loading
            is RenterChecklistUseCase.State.Error -> toUi(state.error)
            is RenterChecklistUseCase.State.Content -> toUi(state.data)
        }
    }

    fun errorSnackbarMessage(): String {
        return stringResolver.resolve(R.string.failed_to_delete_the_checklist)
    }

    /**
     * The retry label comes from the shared UI module's resources, not this feature's R.
     */
    fun errorSnackbarActionLabel(): String {
        return stringResolver.resolve(com.cytezo.ui.R.string.try_again)
    }

    /**
     * The title, message and action label of the delete confirmation dialog each resolve one fixed
     * string resource.
     */
    fun deleteDialogTitle(): String {
        return stringResolver.resolve(R.string.are_you_sure_you_want_to_delete_your_checklist)
    }

    fun deleteDialogMessage(): String {
        return stringResolver.resolve(R.string.delete_dialog_message)
    }

    fun deleteDialogActionLabel(): String {
        return stringResolver.resolve(R.string.delete)
    }

    /**
     * Scalar fields and lists are passed through as they are, while categories are mapped one by
     * one, so an empty category list gives an empty UI list.
     */
    private fun toUi(domain: RenterChecklist): RenterChecklistUiState.Content {
        return RenterChecklistUiState.Content(
            RenterChecklistUi(
                propertyId = domain.propertyId,
                address = domain.address,
                photos = domain.photos,
                disclaimerTitle = domain.disclaimerTitle,
                disclaimerDescription = domain.disclaimerDescription,
                categories = domain.categories.map(::toUi),
                postcode = domain.postcode
            )
        )
    }

    /**
     * Only NoConnection is told apart; every other EnquiriesError value becomes
     * SomethingWentWrong.
     */
    private fun toUi(domain: EnquiriesError): RenterChecklistUiState {
        return when (domain) {
            EnquiriesError.NoConnection -> RenterChecklistUiState.NoConnection
            else -> RenterChecklistUiState.SomethingWentWrong
        }
    }

    /**
     * A Progress status of 3 completed out of 5 steps gives the badge "3/5", while a Text status
     * shows its text unchanged; isCompleted is read from the status, not derived from these
     * counts.
     */
    private fun toUi(summary: RenterChecklistUserProgressionSummary): UserProgressionUi {
        return UserProgressionUi(
            alias = summary.alias,
            title = summary.title,
            badge = when (val status = summary.completionStatus) {
                is RenterChecklistUserProgressionCompletionStatus.Progress -> {
                    "${status.totalStepsCompleted}/${status.totalSteps}"
                }

                is RenterChecklistUserProgressionCompletionStatus.Text -> {
                    status.text
                }
            },
            isCompleted = summary.completionStatus.isCompleted
        )
    }

    /**
     * Each progression in the category is mapped through the summary overload, keeping list order.
     */
    private fun toUi(category: RenterChecklistUserProgressionCategory): UserProgressionCategoryUi {
        return UserProgressionCategoryUi(
            title = category.title,
            subtitle = category.subtitle,
            userProgressions = category.userProgressions.map(::toUi)
        )
    }
}
