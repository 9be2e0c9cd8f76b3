/*
 * Maps each SavedEvent case, in one exhaustive when, to a SavedEventUiMapperResult, resolving
 * snackbar text through the injected StringResolver. Attempts mark the heart busy. Successes,
 * failures, modal results and dismissals clear it. List renames and creations give an empty
 * result. The three failure cases share one helper, which picks the message from the error kind
 * and from whether a save or an unsave failed.
 */
package com.cytezo.android.modules.savedproperty.presentation

import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.domain.savedproperty.SavedEvent
import com.cytezo.ui.R
import com.cytezo.utility.android.StringResolver

/**
 * Turns a saved-property event into what a screen showing that property changes: whether it is
 * saved, whether its heart is still busy, the message to show, and the error of a failed save or
 * unsave. Fields left null leave the screen as it is.
 */
class SavedEventUiMapper(
    private val stringResolver: StringResolver,
) {

    /**
     * Because the when is an expression, adding a SavedEvent subtype stops this compiling until it
     * gets a case. A blank modal message is dropped, and an auth error is attached only when the
     * modal reports one. A failed add-to-list passes null, so the saved state stays as it was.
     */
    @Suppress("DEPRECATION")
    fun process(event: SavedEvent): SavedEventUiMapperResult = when (event) {
        is SavedEvent.AddToFavouritesAttempt,
        is SavedEvent.RemoveFromFavouritesAttempt,
        is SavedEvent.AddToListAttempt -> SavedEventUiMapperResult(heartActionInProgress = true)

        is SavedEvent.AddToFavouritesSuccess -> SavedEventUiMapperResult(
            isInList = true,
            heartActionInProgress = false,
        )

        is SavedEvent.RemoveFromFavouritesSuccess -> SavedEventUiMapperResult(
            isInList = false,
            heartActionInProgress = false,
            snackbarText = stringResolver.resolve(R.string.save_action_unsave_success),
        )

        is SavedEvent.AddToListSuccess -> SavedEventUiMapperResult(
            isInList = true,
            heartActionInProgress = false,
            snackbarText = stringResolver.resolve(R.string.save_action_add_to_list_success),
        )

        // A failed save leaves the property unsaved, a failed unsave leaves it saved.
        is SavedEvent.AddToFavouritesFailure -> failure(event, event.error, isInList = false, fromSave = true)
        is SavedEvent.AddToListFailure -> failure(event, event.error, isInList = null, fromSave = true)
        is SavedEvent.RemoveFromFavouritesFailure -> failure(event, event.error, isInList = true, fromSave = false)

        is SavedEvent.PropertyListModalResult -> SavedEventUiMapperResult(
            isInList = event.propertyIsInList,
            heartActionInProgress = false,
            snackbarText = event.resultMessage.takeIf { it.isNotBlank() },
            saveError = SavedEventUiMapperResult.Error(
                isAuthError = true,
                originatesFromSaveAttempt = true,
            ).takeIf { event.authErrorEncountered },
        )

        is SavedEvent.SaveActionDismissed -> SavedEventUiMapperResult(heartActionInProgress = false)

        is SavedEvent.ListRenamed,
        is SavedEvent.ListCreated -> SavedEventUiMapperResult()
    }

    /**
     * Builds the result shared by failures: heart no longer busy, the given saved state, a
     * resolved message, and an error whose auth flag comes from the event itself rather than from
     * error.
     */
    private fun failure(
        event: SavedEvent,
        error: SavePropertyError,
        isInList: Boolean?,
        fromSave: Boolean,
    ) = SavedEventUiMapperResult(
        isInList = isInList,
        heartActionInProgress = false,
        snackbarText = stringResolver.resolve(
            when (error) {
                // This string comes from the app module's R, the other two from the ui module's R.
                SavePropertyError.Connectivity -> com.cytezo.android.R.string.saved_properties_save_property_no_connection_error_message
                // Example: an Api error on AddToListFailure (fromSave true) shows
                // save_action_save_error, but on RemoveFromFavouritesFailure it shows the generic
                // text.
                SavePropertyError.Api -> if (fromSave) R.string.save_action_save_error else R.string.save_action_generic_error
                SavePropertyError.Unauthorised -> R.string.save_action_generic_error
            },
        ),
        saveError = SavedEventUiMapperResult.Error(
            isAuthError = event.isAuthError(),
            originatesFromSaveAttempt = fromSave,
        ),
    )
}
