/*
 * Supplies one fixed list of two enquiry categories to EnquiriesListContent, plus a preview that
 * shows that list in an RmPreviewColumn. The first category is empty with a count of 0. The second
 * holds two property cards with a count of 2, so both an empty and a filled category appear
 * together. The preview reuses listContent directly, so editing the sample data changes the
 * preview too.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListCategoryUi
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.ui.preview.RmPreviewColumn

// Shared composable lambdas for the enquiries list preview.
internal object ComposableSingletonsEnquiriesListContent {
    /**
     * Each enquiriesCount matches the size of its properties list: 0 for the empty list and 2 for
     * the two cards. Keep these in step when editing the sample. The two cards are built
     * positionally and differ only in their id (1L and 2L) and their final boolean (false, then
     * true). That difference shows both values of that flag side by side. They share the same
     * PropertyClicked and MoveToNextCategoryClicked payloads. The null and 1 after the category
     * list are positional arguments, and the trailing empty lambda ignores every event.
     */
    internal val listContent: @Composable () -> Unit = {
        val data = emptyList<EnquiriesListPropertyCardUi>()
        EnquiriesListContent(
            listOf(
                EnquiriesListCategoryUi(
                    title = "New Enquiries",
                    description = "You have new enquiries waiting",
                    enquiriesCount = 0,
                    properties = data,
                    messageOutcomeUserOptions = null
                ), EnquiriesListCategoryUi(
                    title = "Viewed Enquiries",
                    description = "Enquiries you've viewed",
                    enquiriesCount = 2,
                    properties = listOf(
                        EnquiriesListPropertyCardUi(
                            1L,
                            "\u00a320,000",
                            "Guide price",
                            "Flat",
                            2,
                            3,
                            "Address",
                            "Image URL",
                            false,
                            R.drawable.paperplaneregular,
                            "Sent yesterday",
                            null,
                            false,
                            EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                            EnquiriesListPropertyCardUi.Button(
                                "Viewed",
                                EnquiriesListUiEvent.MoveToNextCategoryClicked(
                                    234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                                )
                            ),
                            false
                        ), EnquiriesListPropertyCardUi(
                            2L,
                            "\u00a320,000",
                            "Guide price",
                            "Flat",
                            2,
                            3,
                            "Address",
                            "Image URL",
                            false,
                            R.drawable.paperplaneregular,
                            "Sent yesterday",
                            null,
                            false,
                            EnquiriesListUiEvent.PropertyClicked(1234L, "", ""),
                            EnquiriesListPropertyCardUi.Button(
                                "Viewed",
                                EnquiriesListUiEvent.MoveToNextCategoryClicked(
                                    234L, "", emptyList(), "", TransactionType.BUY, "", "", "", "", ""
                                )
                            ),
                            true
                        )
                    ),
                    messageOutcomeUserOptions = null
                )
            ),
            null,
            1,
        ) {}
    }

    /**
     * Zero content padding lays the list out without extra inset from the preview column.
     */
    internal val listContentPreview: @Composable () -> Unit = {
        RmPreviewColumn(
            contentPadding = PaddingValues(0.dp),
            content = listContent,
        )
    }
}
