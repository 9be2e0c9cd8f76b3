/*
 * Holds fixed composable lambdas that build sample enquiry list rows from hard-coded card data,
 * plus preview wrappers that place each sample inside RmPreviewColumn. Each row lambda builds a
 * list of EnquiriesListPropertyCardUi or EnquiriesListPhoneLeadsPropertyCardUi values. It passes
 * them positionally, with a title, an optional subtitle, an integer, click events and a no-op
 * trailing lambda, to EnquiriesListPropertyCardRow or EnquiriesListPhoneLeadsPropertyCardRow. Each
 * preview lambda reads its matching row lambda only when it is invoked, so the order of
 * declarations inside the object does not matter. phoneLeadsDisclaimer is a LazyItemScope
 * extension, so it can only run inside a lazy list item, where fillParentMaxWidth makes it span
 * the list's width. The object keeps no mutable state, and no value is shared between lambdas.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListPhoneLeadsPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreviewColumn

// Shared composable content for the enquiries list rows and their previews.
internal object ComposableSingletonsEnquiriesListPropertyCardRow {
    // Disclaimer shown inside the phone leads list.
    internal val phoneLeadsDisclaimer: @Composable LazyItemScope.() -> Unit = {
        Notification(
            title = null,
            message = stringResource(R.string.phone_leads_empty_state_disclaimer),
            style = NotificationStyle.Success,
            modifier = Modifier.fillParentMaxWidth(),
        )
    }

    /**
     * Two sample cards that differ in id, price text, whether a price label is given (the second
     * card passes null) and the final flag (false, then true). Both cards share the same
     * property-click and next-category events, with the same ids. The integer 8 after the list
     * does not match its two entries, so this sample shows the row receiving that value as given
     * rather than computed from the list. The boolean after it is false, and the trailing lambda
     * does nothing, so clicks in the preview have no effect beyond building the events.
     */
    internal val propertyCardRow: @Composable () -> Unit = {
        EnquiriesListPropertyCardRow(
            "Initial enquiry",
            "It may take a few minutes for new enquiries to appear.",
            listOf(
                EnquiriesListPropertyCardUi(
                    1L, "\u00a320,000", "Guide price", "Flat", 2, 3, "Address", "Image URL", false,
                    R.drawable.paperplaneregular, "Sent yesterday", null, false,
                    EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                    EnquiriesListPropertyCardUi.Button(
                        "Viewed",
                        EnquiriesListUiEvent.MoveToNextCategoryClicked(
                            234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                        )
                    ),
                    false
                ),
                EnquiriesListPropertyCardUi(
                    2L, "\u00a350,000", null, "Flat", 2, 3, "Address", "Image URL", false,
                    R.drawable.paperplaneregular, "Sent yesterday", null, false,
                    EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                    EnquiriesListPropertyCardUi.Button(
                        "Viewed",
                        EnquiriesListUiEvent.MoveToNextCategoryClicked(
                            234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                        )
                    ),
                    true
                ),
            ),
            8,
            false,
            EnquiriesListUiEvent.CategoryClicked("1", "title", true),
            {},
        )
    }

    /**
     * Fixed 500dp height with zero padding. The empty-state wrappers, emptyPropertyCardRowPreview
     * and emptyPhoneLeadsPropertyCardRowPreview, leave the height unset.
     */
    internal val propertyCardRowPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = propertyCardRow,
        )
    }

    /**
     * Same cards as propertyCardRow but with no subtitle, and the second card carries "Off the
     * market" where propertyCardRow passes null. Both trailing flags are false here.
     */
    internal val noSubtitlePropertyCardRow: @Composable () -> Unit = {
        EnquiriesListPropertyCardRow(
            "Initial enquiry",
            null,
            listOf(
                EnquiriesListPropertyCardUi(
                    1L, "\u00a320,000", "Guide price", "Flat", 2, 3, "Address", "Image URL", false,
                    R.drawable.paperplaneregular, "Sent yesterday", null, false,
                    EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                    EnquiriesListPropertyCardUi.Button(
                        "Viewed",
                        EnquiriesListUiEvent.MoveToNextCategoryClicked(
                            234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                        )
                    ),
                    false
                ),
                EnquiriesListPropertyCardUi(
                    2L, "\u00a350,000", null, "Flat", 2, 3, "Address", "Image URL", false,
                    R.drawable.paperplaneregular, "Sent yesterday", "Off the market", false,
                    EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                    EnquiriesListPropertyCardUi.Button(
                        "Viewed",
                        EnquiriesListUiEvent.MoveToNextCategoryClicked(
                            234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                        )
                    ),
                    false
                ),
            ),
            8,
            false,
            EnquiriesListUiEvent.CategoryClicked("1", "title", true),
            {},
        )
    }

    /**
     * Same 500dp frame as propertyCardRowPreview, around noSubtitlePropertyCardRow.
     */
    internal val noSubtitlePropertyCardRowPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = noSubtitlePropertyCardRow,
        )
    }

    /**
     * Empty state: no cards, count 0 and a null category-click event. The phone leads empty state,
     * emptyPhoneLeadsPropertyCardRow, still passes an event.
     */
    internal val emptyPropertyCardRow: @Composable () -> Unit = {
        EnquiriesListPropertyCardRow(
            "Initial enquiry",
            null,
            emptyList(),
            0,
            false,
            null,
            {},
        )
    }

    /**
     * Wraps emptyPropertyCardRow with zero content padding. The modifier argument is omitted, so
     * RmPreviewColumn falls back to its own default modifier.
     */
    internal val emptyPropertyCardRowPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            content = emptyPropertyCardRow,
        )
    }

    /**
     * Phone leads variant with one card and a matching count of 1. Unlike
     * EnquiriesListPropertyCardUi, each card carries three separate events: the property click,
     * DontAddEnquiryClicked (id 345) and AddEnquiryClicked (id 456). It has no button object,
     * image resource or send-status flag. The row call also has no boolean between the count and
     * the category event, and its category event is PhoneLeadsCategoryClicked(true) rather than a
     * CategoryClicked with an id and title. The subtitle is null, as in noSubtitlePropertyCardRow.
     */
    internal val phoneLeadsPropertyCardRow: @Composable () -> Unit = {
        EnquiriesListPhoneLeadsPropertyCardRow(
            "Initial enquiry",
            null,
            listOf(
                EnquiriesListPhoneLeadsPropertyCardUi(
                    1L, "\u00a320,000", "Guide price", "Flat", 2, 3, "Address", "Image URL",
                    "Sent yesterday", null, false,
                    EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                    EnquiriesListUiEvent.DontAddEnquiryClicked(345L, ""),
                    EnquiriesListUiEvent.AddEnquiryClicked(456L, ""),
                    false
                )
            ),
            1,
            EnquiriesListUiEvent.PhoneLeadsCategoryClicked(true),
            {},
        )
    }

    /**
     * Same 500dp frame as propertyCardRowPreview, around phoneLeadsPropertyCardRow.
     */
    internal val phoneLeadsPropertyCardRowPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = phoneLeadsPropertyCardRow,
        )
    }

    /**
     * Differs from phoneLeadsPropertyCardRow only in its empty card list and a count of 0. The
     * title, the null subtitle, the PhoneLeadsCategoryClicked(true) event and the no-op trailing
     * lambda are unchanged, so any difference between the two previews comes from the empty list
     * alone.
     */
    internal val emptyPhoneLeadsPropertyCardRow: @Composable () -> Unit = {
        EnquiriesListPhoneLeadsPropertyCardRow(
            "Initial enquiry",
            null,
            emptyList(),
            0,
            EnquiriesListUiEvent.PhoneLeadsCategoryClicked(true),
            {},
        )
    }

    /**
     * Like emptyPropertyCardRowPreview, no height is set for the empty row.
     */
    internal val emptyPhoneLeadsPropertyCardRowPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            content = emptyPhoneLeadsPropertyCardRow,
        )
    }
}
