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
internal object `ComposableSingletons$EnquiriesListPropertyCardRowKt` {
    // Disclaimer shown inside the phone leads list.
    internal val `lambda$1984133582`: @Composable LazyItemScope.() -> Unit = {
        Notification(
            title = null,
            message = stringResource(R.string.phone_leads_empty_state_disclaimer),
            style = NotificationStyle.Success,
            modifier = Modifier.fillParentMaxWidth(),
        )
    }

    /**
     * Two cards that differ in the trailing flag (false, then true) and in the price qualifier
     * (the second has none), so both variants render side by side. The 8 is not derived from the
     * two cards listed.
     */
    internal val `lambda$1301032814`: @Composable () -> Unit = {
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
     * Fixed 500dp height with zero padding. The empty-state wrappers at 134 and 180 leave the
     * height unset.
     */
    internal val `lambda$1082902145`: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = `lambda$1301032814`,
        )
    }

    /**
     * Same cards as 32 but with no subtitle, and the second card carries "Off the market" where 32
     * passes null. Both trailing flags are false here.
     */
    internal val `lambda$568837233`: @Composable () -> Unit = {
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
     * Same 500dp frame as 69, around the no-subtitle row at 77.
     */
    internal val `lambda$_1802510396`: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = `lambda$568837233`,
        )
    }

    /**
     * Empty state: no cards, count 0 and a null category-click event. The phone leads empty state
     * at 169 still passes an event.
     */
    internal val `lambda$2059998143`: @Composable () -> Unit = {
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
     * No height is set, so the column sizes to the empty row.
     */
    internal val `lambda$1532752012`: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            content = `lambda$2059998143`,
        )
    }

    /**
     * A single phone lead card, so the count of 1 matches the list. The don't-add and add events
     * carry different ids (345 and 456), so the two actions can be told apart.
     */
    internal val `lambda$_1060900507`: @Composable () -> Unit = {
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
     * Same 500dp frame as 69, around the phone leads row at 141.
     */
    internal val `lambda$862719160`: @Composable () -> Unit = {
        RmPreviewColumn(
            modifier = Modifier.height(500.dp),
            contentPadding = PaddingValues(0.dp),
            content = `lambda$_1060900507`,
        )
    }

    /**
     * Phone leads empty state: no cards and count 0, with the category event still passed.
     */
    internal val `lambda$1858008104`: @Composable () -> Unit = {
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
     * Like 134, no height is set for the empty row.
     */
    internal val `lambda$93451445`: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            content = `lambda$1858008104`,
        )
    }
}
