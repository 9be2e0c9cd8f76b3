package com.cytezo.useractivity.presentation

sealed interface ActivityCentreUiState {

    data object Loading : ActivityCentreUiState

    data object SignedOut : ActivityCentreUiState

    /**
     * Shown while the user has no activity and no saved search sends push notifications.
     */
    data object Onboarding : ActivityCentreUiState

    data class Data(
        val sections: List<ActivityCentreSection>,
        val selectedFilter: ActivityCentreFilter,
        val disclaimerEnabled: Boolean = false,
    ) : ActivityCentreUiState {

        /**
         * With the unread filter each section keeps only its unread cards, and a section left
         * empty is dropped.
         */
        val filteredSections: List<ActivityCentreSection> = when (selectedFilter) {
            ActivityCentreFilter.All -> sections
            ActivityCentreFilter.Unread -> sections
                .map { section -> section.copy(items = section.items.filter { it.isUnread }) }
                .filter { it.items.isNotEmpty() }
        }

        val unreadActivitiesCount: Int = sections.sumOf { section -> section.items.count { it.isUnread } }

        val toolbarMenuUiState = ActivityCentreToolbarMenuUiState(showMarkAllAsRead = unreadActivitiesCount > 0)
    }
}
