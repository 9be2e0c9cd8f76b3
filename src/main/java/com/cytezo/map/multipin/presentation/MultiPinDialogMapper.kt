/*
 * Builds the map screen's dialog states as MultiPinDialog.Active values, each pairing an
 * AlertDialogConfig with a MultiPinDialogType tag. The tag names the kind of prompt, so whoever
 * shows the dialog can tell prompts apart. Each builder resolves its text through the injected
 * StringResolver when it is called. No state is kept between calls, so the builders can be called
 * in any order.
 */
package com.cytezo.map.multipin.presentation

import com.cytezo.map.R
import com.cytezo.map.multipin.domain.model.MultiPinDismissibleError
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.utility.android.StringResolver
import com.cytezo.ui.R.string as Strings

internal class MultiPinDialogMapper(
    private val stringRes: StringResolver,
) {
    /**
     * Neither when expression has an else branch, so as expressions they must cover every error
     * case, and a new case has to be added to both. For example, Unauthorised gives the
     * unauthorised title and message, one OK button and type Close.
     */
    fun map(error: MultiPinDismissibleError): MultiPinDialog {
        val config = when (error) {
            MultiPinDismissibleError.SearchOutsideUK -> AlertDialogConfig(
                title = stringRes.resolve(R.string.map_search_outside_uk_title),
                message = stringRes.resolve(R.string.map_search_outside_uk_message),
                positiveButtonText = stringRes.resolve(Strings.ok),
            )

            MultiPinDismissibleError.Unauthorised -> AlertDialogConfig(
                title = stringRes.resolve(R.string.map_unauthorised_error_title),
                message = stringRes.resolve(R.string.map_unauthorised_error_message),
                positiveButtonText = stringRes.resolve(Strings.ok),
            )

            MultiPinDismissibleError.ExceededFilterableLimit -> AlertDialogConfig(
                title = stringRes.resolve(R.string.map_exceeded_filterable_limit_title),
                message = stringRes.resolve(R.string.map_exceeded_filterable_limit_message),
                positiveButtonText = stringRes.resolve(Strings.ok),
            )
        }

        // The type is chosen apart from the text: SearchOutsideUK maps to Dismiss and
        // ExceededFilterableLimit maps to ResetFilters, even though all three configs show just
        // one OK button.
        val type = when (error) {
            MultiPinDismissibleError.SearchOutsideUK -> MultiPinDialogType.Dismiss
            MultiPinDismissibleError.Unauthorised -> MultiPinDialogType.Close
            MultiPinDismissibleError.ExceededFilterableLimit -> MultiPinDialogType.ResetFilters
        }

        return MultiPinDialog.Active(config, type)
    }

    /**
     * This dialog has two buttons: positive is try again and negative is OK. Its LoadNextPage tag
     * is the only place LoadNextPage is produced here.
     */
    fun paginationFailure(): MultiPinDialog =
        MultiPinDialog.Active(
            config = AlertDialogConfig(
                title = stringRes.resolve(R.string.map_pagination_error_title),
                message = stringRes.resolve(R.string.map_pagination_error_message),
                positiveButtonText = stringRes.resolve(Strings.try_again),
                negativeButtonText = stringRes.resolve(Strings.ok),
            ),
            type = MultiPinDialogType.LoadNextPage,
        )

    /**
     * The caller's message is used as given, without resolving it, while the title still comes
     * from resources.
     */
    fun unsavableSearch(message: String): MultiPinDialog =
        MultiPinDialog.Active(
            config = AlertDialogConfig(
                title = stringRes.resolve(R.string.map_cannot_save_search_title),
                message = message,
                positiveButtonText = stringRes.resolve(Strings.ok),
            ),
            type = MultiPinDialogType.Dismiss,
        )

    /**
     * This is the only builder that sets checkboxText. It pairs confirm and cancel buttons under
     * the UnsaveSearch tag.
     */
    fun deleteSavedSearch(): MultiPinDialog =
        MultiPinDialog.Active(
            config = AlertDialogConfig(
                title = stringRes.resolve(R.string.map_confirm_delete_search_title),
                message = stringRes.resolve(R.string.map_confirm_delete_search_message),
                positiveButtonText = stringRes.resolve(Strings.confirm),
                negativeButtonText = stringRes.resolve(Strings.cancel),
                checkboxText = stringRes.resolve(R.string.map_confirm_delete_checkbox),
            ),
            type = MultiPinDialogType.UnsaveSearch,
        )

    /**
     * There is no message, only a title. This is the only builder that marks its positive button
     * as destructive.
     */
    fun clearDrawnArea(): MultiPinDialog =
        MultiPinDialog.Active(
            config = AlertDialogConfig(
                title = stringRes.resolve(R.string.map_confirm_clear_drawn_area_title),
                positiveButtonText = stringRes.resolve(R.string.map_clear_drawn_area_button),
                isPositiveButtonDestructive = true,
                negativeButtonText = stringRes.resolve(Strings.cancel),
            ),
            type = MultiPinDialogType.ClearDrawnArea,
        )

    /**
     * It shares the Dismiss tag with SearchOutsideUK and unsavableSearch, so the tag alone cannot
     * tell these dialogs apart.
     */
    fun deleteSavedSearchFailed(): MultiPinDialog =
        MultiPinDialog.Active(
            config = AlertDialogConfig(
                title = stringRes.resolve(R.string.map_search_unsaved_error_title),
                message = stringRes.resolve(R.string.map_search_unsaved_error_message),
                positiveButtonText = stringRes.resolve(Strings.ok),
            ),
            type = MultiPinDialogType.Dismiss,
        )
}
