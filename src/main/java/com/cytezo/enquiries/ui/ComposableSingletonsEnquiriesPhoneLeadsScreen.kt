/*
 * Provides a preview of the phone leads screen fed with a fixed sample state, plus a shared
 * loading lambda for animated content. The preview builds one EnquiriesPhoneLeadsUiState.Data
 * holding a single property card whose click, toggle and add events all point at property 1. It
 * then renders that state through EnquiriesPhoneLeadsScreenInternal with a fresh SnackbarHostState
 * and a no-op event handler, so interacting with the preview changes nothing.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsCategoryPropertyCardUi
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiEvent
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiState
import com.cytezo.ui.LoadingScreen

object ComposableSingletonsEnquiriesPhoneLeadsScreen {
    internal val phoneLeadsScreenPreview: @Composable () -> Unit =
        @Composable {
            // Every text field gets a short literal so the card layout can be checked, and
            // selectable is false so the card shows its non-selectable form.
            val data =
                EnquiriesPhoneLeadsUiState.Data(
                    createdLeadText = "Title",
                    buttonBottomPadding = 3,
                    propertyCards =
                        listOf(
                            EnquiriesPhoneLeadsCategoryPropertyCardUi(
                                propertyId = 1,
                                price = "Price",
                                priceQualifierData = "Price qualifier",
                                propertySubType = "Type",
                                buttonTopSpacing = 3,
                                cardBottomSpacing = 6,
                                address = "Address",
                                imageUrls = listOf("Image 1"),
                                footerText = "Footer text",
                                labelText = "Status",
                                selectable = false,
                                onClick = EnquiriesPhoneLeadsUiEvent.PropertyClicked(1, Channel.CommercialLettings),
                                onToggleSelected = EnquiriesPhoneLeadsUiEvent.DontAddEnquiryClicked(1, ""),
                                onAddClicked = EnquiriesPhoneLeadsUiEvent.AddEnquiryClicked(1, ""),
                            ),
                        ),
                )
            // onUiEvent ignores every event, so the card's events are built but never acted on.
            EnquiriesPhoneLeadsScreenInternal(
                data = data,
                addNumber = false,
                snackbarHostState = SnackbarHostState(),
                onUiEvent = {},
            )
        }

    /**
     * Typed as an AnimatedVisibilityScope extension so it can be passed wherever animated content
     * is expected.
     */
    internal val loadingScreen: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingScreen()
        }
}
