package com.cytezo.android.modules.home.presentation

import com.cytezo.domain.sold.SoldSearchCriteria
import com.cytezo.filter.criteria.CriteriaContract
import com.cytezo.routes.Route

/**
 * One-off actions the homepage asks its fragment to carry out.
 */
sealed interface HomepageViewCommand {
    data class NavigateTo(val route: Route) : HomepageViewCommand

    /** Opens the filters screen; its result comes back through onFiltersResultReceived. */
    data class OpenFilters(val input: CriteriaContract.Input) : HomepageViewCommand

    data class OpenSoldSearch(val criteria: SoldSearchCriteria) : HomepageViewCommand

    data class OpenUrl(val url: String) : HomepageViewCommand

    data object TriggerInAppReview : HomepageViewCommand
}
