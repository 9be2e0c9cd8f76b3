/*
 * Turns domain results into screen states and supplies the localized snackbar text. A successful
 * progression is wrapped in Content, errors collapse to one of two error states, and updatingStep
 * rewrites one step's completion flag inside an existing Content state. Because updatingStep is an
 * extension declared inside the class, callers need the mapper as a receiver in scope to call it.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.enquiries.domain.RenterChecklistUserProgression
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionStep
import com.cytezo.ui.R
import com.cytezo.utility.android.StringResolver

class RenterChecklistUserProgressionUiMapper(private val stringResolver: StringResolver) {
    fun toUi(userProgression: RenterChecklistUserProgression): RenterChecklistUserProgressionUiState =
        RenterChecklistUserProgressionUiState.Content(
            userProgression = userProgression,
        )

    /**
     * Only NoConnection gets its own state; every other EnquiriesError falls through to
     * SomethingWentWrong.
     */
    fun toUi(domain: EnquiriesError): RenterChecklistUserProgressionUiState =
        when (domain) {
            EnquiriesError.NoConnection -> RenterChecklistUserProgressionUiState.NoConnection
            else -> RenterChecklistUserProgressionUiState.SomethingWentWrong
        }

    // Marks the step with the given alias as checked or unchecked; non-content states are returned unchanged.
    fun RenterChecklistUserProgressionUiState.updatingStep(
        alias: String,
        isChecked: Boolean,
    ): RenterChecklistUserProgressionUiState = if (this is RenterChecklistUserProgressionUiState.Content) {
        // Builds new copies instead of changing the state in place; e.g. steps a(false), b(false)
        // with alias "b" and true give a(false), b(true).
        copy(
            userProgression = userProgression.run {
                copy(
                    steps = steps.map { step: RenterChecklistUserProgressionStep ->
                        if (step.alias == alias) {
                            step.copy(isCompleted = isChecked)
                        } else {
                            step
                        }
                    },
                )
            },
        )
    } else {
        this
    }

    /**
     * Resolves the string on each call rather than caching it.
     */
    fun errorSnackbarMessage() = stringResolver.resolve(R.string.something_went_wrong)

    fun errorSnackbarActionLabel() = stringResolver.resolve(R.string.try_again)
}
