/*
 * Supplies fixed sample data for previewing the renter checklist. One lambda draws
 * RenterChecklistScreen in its Content state, and the other draws DisclaimerModal on its own. Each
 * is a parameterless composable held in a property of a single object, so it is built once.
 * Because it is marked @Composable, it must be invoked from within composition.
 */
package com.cytezo.enquiries.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.cytezo.enquiries.presentation.RenterChecklistUi
import com.cytezo.enquiries.presentation.RenterChecklistUiState
import com.cytezo.enquiries.presentation.UserProgressionCategoryUi
import com.cytezo.enquiries.presentation.UserProgressionUi
import com.cytezo.ui.layout.DialogState
import com.cytezo.ui.text.RichText

internal object ComposableSingletonsRenterChecklistScreen {

    /**
     * The sample leaves disclaimer and productList empty and fills only userProgression with two
     * categories: one whose categoryDescription is null and one that has text. Each category holds
     * one subscribed and one unsubscribed product, and progression appears both as a fraction such
     * as "2/3" and as a span such as "2 weeks".
     */
    internal val renterChecklistScreenPreview: @Composable () -> Unit =
        @Composable {
            // Both flags are passed as false and the CTA callback does nothing, so the preview
            // needs no handlers. The remember calls keep the same SnackbarHostState and
            // DialogState across recompositions rather than building new ones on each pass.
            RenterChecklistScreen(
                state = RenterChecklistUiState.Content(
                    content = RenterChecklistUi(
                        propertyId = 123L,
                        propertyAddress = "1 Sample Street, Exampleton, Demoshire, ZZ99 9ZZ",
                        disclaimer = listOf(),
                        disclaimerScope = "Not shared with agent",
                        productList = listOf(),
                        userProgression = listOf(
                            UserProgressionCategoryUi(
                                category = "Paperwork",
                                categoryDescription = null,
                                products = listOf(
                                    UserProgressionUi(
                                        title = "Holding deposit",
                                        productKey = "HOLDING_DEPOSIT",
                                        progression = "2/3",
                                        isSubscribed = false
                                    ),
                                    UserProgressionUi(
                                        title = "Referencing",
                                        productKey = "REFERENCING",
                                        progression = "2/3",
                                        isSubscribed = true
                                    )
                                )
                            ),
                            UserProgressionCategoryUi(
                                category = "Home setup",
                                categoryDescription = "Before move",
                                products = listOf(
                                    UserProgressionUi(
                                        title = "Removals",
                                        productKey = "REMOVALS",
                                        progression = "2 weeks",
                                        isSubscribed = true
                                    ),
                                    UserProgressionUi(
                                        title = "Broadband",
                                        productKey = "BROADBAND",
                                        progression = "1 month",
                                        isSubscribed = false
                                    )
                                )
                            )
                        ),
                        postCode = "ZZ99 9ZZ"
                    )
                ),
                isProductLoading = false,
                showServiceErrorSnackbar = false,
                snackbarHostState = remember { SnackbarHostState() },
                dialogState = remember { DialogState() },
                onClickSubscribedCta = {}
            )
        }

    /**
     * Renders the modal alone with a single plain paragraph whose spans list is empty, so no part
     * of the text carries formatting. The scope string matches the disclaimerScope used in the
     * screen preview.
     */
    internal val disclaimerModalPreview: @Composable () -> Unit =
        @Composable {
            DisclaimerModal(
                scope = "Not shared with agent",
                disclaimerRichText = listOf(
                    RichText.Text(
                        text = "This checklist is only visible to you. Any information provided here will not be shared with your letting agent or landlord.",
                        spans = emptyList()
                    )
                )
            )
        }
}
