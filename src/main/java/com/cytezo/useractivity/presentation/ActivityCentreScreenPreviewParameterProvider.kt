/*
 * Supplies sample UI states for Compose previews. It gives the three states without data, then
 * Data states with no sections, with two dated sections, and with a single one-item section.
 * Because values is a getter, every read builds new item models and states. All Data states share
 * the All filter.
 */
package com.cytezo.useractivity.presentation

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.useractivity.domain.UserActivity.SavedSearchNotification.SavedSearchNotificationType

class ActivityCentreScreenPreviewParameterProvider :
    PreviewParameterProvider<ActivityCentreUiState> {
    override val values: Sequence<ActivityCentreUiState>
        get() {
            // An empty section list gives a Data state with nothing to list.
            val sections = emptyList<ActivityCentreSection>()
            val selectedFilter = ActivityCentreFilter.All
            val dataState = ActivityCentreUiState.Data(sections, selectedFilter)

            // Today's two entries differ in read state and notification type: an unread new match
            // and a read price reduction, each with a null image URL.
            val todayItems = listOf(
                ActivityCentreItemUiModel(
                    id = 1,
                    propertyId = 1,
                    imageUrl = null,
                    chipLabel = "New match",
                    title = "£500,000 property in London",
                    transactionTypeLabel = "For sale",
                    timestamp = "Today, 11:50",
                    isUnread = true,
                    transactionType = TransactionType.BUY,
                    price = "£500,000",
                    notificationType = SavedSearchNotificationType.New
                ),
                ActivityCentreItemUiModel(
                    id = 2,
                    propertyId = 2,
                    imageUrl = null,
                    chipLabel = "Price reduced",
                    title = "£1,000,000 property in London",
                    transactionTypeLabel = "For sale",
                    timestamp = "Today, 10:50",
                    isUnread = false,
                    transactionType = TransactionType.BUY,
                    price = "£1,000,000",
                    notificationType = SavedSearchNotificationType.PriceReduction
                )
            )

            // Holds one unread new match, so the Yesterday section has fewer items than Today's.
            val yesterdayItems = listOf(
                ActivityCentreItemUiModel(
                    id = 3,
                    propertyId = 3,
                    imageUrl = null,
                    chipLabel = "New match",
                    title = "£750,000 property in London",
                    transactionTypeLabel = "For sale",
                    timestamp = "Yesterday, 15:30",
                    isUnread = true,
                    transactionType = TransactionType.BUY,
                    price = "£750,000",
                    notificationType = SavedSearchNotificationType.New
                )
            )

            // Sections appear in list order, Today before Yesterday, each titled with a plain
            // label.
            val sectionsWithData = listOf(
                ActivityCentreSection("Today", todayItems),
                ActivityCentreSection("Yesterday", yesterdayItems)
            )

            // Same filter as the empty state, so the only difference between them is the section
            // content.
            val dataStateWithSections =
                ActivityCentreUiState.Data(sectionsWithData, selectedFilter)
            // Reuses only the first of today's items. The third argument is passed as true, while
            // the other Data states rely on its default.
            val dataStateWithSection = ActivityCentreUiState.Data(
                listOf(ActivityCentreSection("Today", todayItems.take(1))),
                selectedFilter,
                true
            )

            // The sequence yields six states in this order: Loading, SignedOut and Onboarding
            // first, then the three Data variants.
            return sequenceOf<ActivityCentreUiState>(
                ActivityCentreUiState.Loading,
                ActivityCentreUiState.SignedOut,
                ActivityCentreUiState.Onboarding,
                dataState,
                dataStateWithSections,
                dataStateWithSection
            )
        }
}
