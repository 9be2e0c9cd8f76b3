/*
 * Holds two ready-made composable lambdas that each draw one EnquiriesListPropertyCard from a
 * fixed EnquiriesListPropertyCardUi, so the card can be shown without live data. Both samples pass
 * identical field values, a PropertyClicked card event and a "Viewed" button carrying a
 * MoveToNextCategoryClicked event with TransactionType.BUY. The only difference between them is
 * isPinnedProperty. Each passes Modifier.height(IntrinsicSize.Min), which sizes the card to its
 * content's minimum intrinsic height. The events handler is a remembered lambda that ignores every
 * event, so taps on the card or button change nothing.
 */
package com.cytezo.enquiries.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent

/**
 * As a Kotlin object, each lambda is created once, when the object is first accessed. Every caller
 * then reuses that same instance instead of building a new one.
 */
internal object ComposableSingletonsEnquiriesListPropertyCard {
    // Pinned property card sample
    val pinnedPropertyCard: @Composable () -> Unit =
        @Composable {
            // Pinned sample: isPinnedProperty is true. Nullable isDepositAllowed is set to null
            // and canShowWithdrawQuoteLabel to false, so the card draws its no-deposit-info,
            // no-withdraw-label case. If the EnquiriesListPropertyCardUi or event constructors
            // gain or reorder parameters, both samples must be updated alike.
            EnquiriesListPropertyCard(
                modifier = Modifier.height(IntrinsicSize.Min),
                enquiriesListPropertyCardUi =
                    EnquiriesListPropertyCardUi(
                        id = 1L,
                        primaryTitle = "£20,000",
                        secondaryTitle = "Guide price",
                        propertyType = "Flat",
                        noBeds = 2,
                        noBaths = 3,
                        street = "Address",
                        imageUrl = "Image URL",
                        isSold = false,
                        iconIdRes = R.drawable.paperplaneregular,
                        lastInteractionText = "Sent yesterday",
                        isDepositAllowed = null,
                        canShowWithdrawQuoteLabel = false,
                        clickEvent = EnquiriesListUiEvent.PropertyClicked(1234, "", ""),
                        button =
                            EnquiriesListPropertyCardUi.Button(
                                text = "Viewed",
                                clickEvent =
                                    EnquiriesListUiEvent.MoveToNextCategoryClicked(
                                        234,
                                        "",
                                        emptyList<String>(),
                                        "",
                                        TransactionType.BUY,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                    ),
                            ),
                        isPinnedProperty = true,
                    ),
                eventsHandler = remember { { _: EnquiriesListUiEvent -> } },
            )
        }

    // Unpinned property card sample
    val unpinnedPropertyCard: @Composable () -> Unit =
        @Composable {
            // Unpinned twin of the sample above, with every other argument copied unchanged. Any
            // visual difference between the two cards therefore comes only from isPinnedProperty
            // being false.
            EnquiriesListPropertyCard(
                modifier = Modifier.height(IntrinsicSize.Min),
                enquiriesListPropertyCardUi =
                    EnquiriesListPropertyCardUi(
                        id = 1L,
                        primaryTitle = "£20,000",
                        secondaryTitle = "Guide price",
                        propertyType = "Flat",
                        noBeds = 2,
                        noBaths = 3,
                        street = "Address",
                        imageUrl = "Image URL",
                        isSold = false,
                        iconIdRes = R.drawable.paperplaneregular,
                        lastInteractionText = "Sent yesterday",
                        isDepositAllowed = null,
                        canShowWithdrawQuoteLabel = false,
                        clickEvent = EnquiriesListUiEvent.PropertyClicked(1234, "", ""),
                        button =
                            EnquiriesListPropertyCardUi.Button(
                                text = "Viewed",
                                clickEvent =
                                    EnquiriesListUiEvent.MoveToNextCategoryClicked(
                                        234,
                                        "",
                                        emptyList<String>(),
                                        "",
                                        TransactionType.BUY,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                    ),
                            ),
                        isPinnedProperty = false,
                    ),
                eventsHandler = remember { { _: EnquiriesListUiEvent -> } },
            )
        }
}
