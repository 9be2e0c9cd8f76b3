/*
 * Turns archive domain results and errors into screen state, and builds the snackbars shown after
 * an archive-status change succeeds or fails. All texts come from the injected StringResolver.
 * Each card gets ready-made click and unarchive events, so the UI only forwards them.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.domain.EnquiriesArchive
import com.cytezo.enquiries.domain.EnquiriesArchiveProperty
import com.cytezo.enquiries.domain.EnquiriesError
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.StringResolver

class EnquiriesArchiveUiMapper(
    private val stringResolver: StringResolver,
) {

    /**
     * isArchived picks the archiving or unarchiving success text, with the address filled in. When
     * showUndo is false, actionText is null, so no action label is supplied.
     */
    fun updatedArchivedStatusSnackbar(
        address: String,
        isArchived: Boolean,
        showUndo: Boolean,
        onActionClick: () -> Unit,
    ): SnackbarUi =
        SnackbarUi.Active(
            message = if (isArchived) {
                stringResolver.getString(R.string.success_archiving, address)
            } else {
                stringResolver.getString(R.string.success_unarchiving, address)
            },
            actionText = if (showUndo) stringResolver.resolve(R.string.undo) else null,
            actionClicked = onActionClick,
        )

    /**
     * Unlike the success snackbar, the retry label is always set, taken from the shared UI
     * module's strings; the caller's onActionClick decides what retrying does.
     */
    fun errorUpdatingArchivedStatusSnackbar(
        isArchived: Boolean,
        onActionClick: () -> Unit,
    ): SnackbarUi =
        SnackbarUi.Active(
            message =
                if (isArchived) {
                    stringResolver.resolve(R.string.error_archiving)
                } else {
                    stringResolver.resolve(R.string.error_unarchiving)
                },
            actionText = stringResolver.resolve(com.cytezo.ui.R.string.try_again),
            actionClicked = onActionClick,
        )

    /**
     * Only NoConnection gets its own state; every other error becomes SomethingWentWrong.
     */
    fun toUi(error: EnquiriesError): EnquiriesArchiveUiState =
        when (error) {
            EnquiriesError.NoConnection -> EnquiriesArchiveUiState.NoConnection
            else -> EnquiriesArchiveUiState.SomethingWentWrong
        }

    fun toUi(domain: EnquiriesArchive): EnquiriesArchiveUiState {
        // An empty list maps to Empty even when total is nonzero, so total reaches the UI only
        // alongside at least one card.
        if (domain.properties.isEmpty()) {
            return EnquiriesArchiveUiState.Empty
        }
        return EnquiriesArchiveUiState.Data(
            total = domain.total,
            properties = domain.properties.map {
                it.toUi()
            },
        )
    }

    /**
     * Counts of zero or less become null, e.g. 0 bedrooms gives null while 3 stays 3. Unavailable
     * properties get the transparency flag. External cards open by URL and channel, all others by
     * id.
     */
    private fun EnquiriesArchiveProperty.toUi(): EnquiriesArchivePropertyCardUi =
        EnquiriesArchivePropertyCardUi(
            id = id,
            price = displayPrice,
            priceQualifier = priceQualifier,
            type = propertyType,
            bedrooms = bedrooms.takeIf { it > 0 },
            bathrooms = bathrooms.takeIf { it > 0 },
            address = address,
            images = imageUrls,
            footerText = timestampRelativeText,
            isExternal = isExternal,
            status = propertyStatus,
            showImageWithTransparency = isAvailable.not(),
            cardClicked = if (isExternal) {
                EnquiriesArchiveUiEvent.ExternalPropertyClicked(
                    url = propertyUrl,
                    channel = channel
                )
            } else {
                EnquiriesArchiveUiEvent.PropertyClicked(id)
            },
            ctaClicked = EnquiriesArchiveUiEvent.UnarchiveClicked(
                propertyId = id,
                address = address,
            ),
        )
}
