/*
 * Renders one row of a lazy list by looking up the confirmation item at the given index and
 * choosing a composable for its subtype. Every interactive row routes its callbacks back into the
 * single onUiEvent sink. Each callback is built once and kept with remember, so it is only rebuilt
 * when its keys change.
 */
package com.cytezo.android.modules.email.ui.confirmation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle

internal class LeadConfirmationItemContent(
    private val items: List<LeadConfirmationUiItem>,
    private val onUiEvent: (LeadConfirmationUiEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = when (val item = items[index]) {
        is LeadConfirmationUiItem.ConfirmationBanner -> Notification(
            item.title,
            item.description,
            style = NotificationStyle.Success,
        )

        is LeadConfirmationUiItem.EnquiryDetailsItem -> EnquiryDetailsItem(
            state = item,
            onNavigateToSentEnquiries = remember(onUiEvent) { onEnquiryDetailsEvent(onUiEvent) },
        )

        is LeadConfirmationUiItem.Household -> HouseholdCard(
            state = item.state,
            onRetryButtonClicked = remember(onUiEvent) { onHouseholdPrimaryClick(onUiEvent) },
            onInviteButtonClicked = remember(onUiEvent) { onHouseholdSecondaryClick(onUiEvent) },
        )

        is LeadConfirmationUiItem.MortgageInPrinciple -> MipItem(
            mortgageInPrinciple = item,
            onMipClick = remember(onUiEvent, item) { onMipClick(onUiEvent, item) },
        )

        LeadConfirmationUiItem.EnquiryDetailsErrorItem -> EnquireErrorItem(
            onButtonClick = remember(onUiEvent) { onEnquireErrorClick(onUiEvent) },
        )

        LeadConfirmationUiItem.EnquiryDetailsLoadingItem -> EnquireLoadingItem(
            onButtonClick = remember(onUiEvent) { onEnquireLoadingClick(onUiEvent) },
        )

        LeadConfirmationUiItem.LocalValuationAlert -> LvaItem(
            onLvaClick = remember(onUiEvent) { onLvaClick(onUiEvent) },
        )

        LeadConfirmationUiItem.MipLoadingItem -> MipLoadingItem()
    }
}
