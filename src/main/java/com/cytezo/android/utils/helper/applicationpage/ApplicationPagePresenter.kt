/*
 * Turns one homepage link into at most one action on its view. Billboard links do nothing, and
 * plain links open their URL. Branch and property links navigate to detail routes. Search-result
 * links read the stored results-view preference inside io, within an interact block from
 * DisposableCoroutineScope, then build and navigate to a search route.
 */
package com.cytezo.android.utils.helper.applicationpage

import com.cytezo.android.modules.branch.createBranchDetailsRoute
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.coroutine.DisposableCoroutineScope

class ApplicationPagePresenter(
    private val loadResultsPreference: LoadResultsViewPreferenceUseCase,
    private val view: ApplicationPageView,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    /**
     * Creates a presenter bound to the given view; ApplicationPageHelper passes itself.
     */
    interface Factory {
        fun create(view: ApplicationPageView): ApplicationPagePresenter
    }

    fun actionLink(link: LocalHomepageLink) {
        when (link) {
            is LocalHomepageLink.Billboard -> {}
            is LocalHomepageLink.Link -> view.openUrl(link.url)
            is LocalHomepageLink.BranchDetails -> view.navigateTo(
                createBranchDetailsRoute(link.branchId),
            )

            is LocalHomepageLink.PropertyDetails -> view.navigateTo(
                createPropertyDetailsRoute(link.propertyID),
            )

            is LocalHomepageLink.SearchResults -> interact {
                // The stored preference decides which results view the search route opens.
                val viewType = io { loadResultsPreference() }
                // The criteria carry only the link's location identifier and transaction type.
                // Filters start as a default PropertySearchFilters, so no other filter values
                // reach the search.
                val route = PropertySearchRoutes.createSearchRoute(
                    viewType,
                    PropertySearchCriteria(
                        location = SearchableLocation(identifier = link.locationID),
                        transactionType = link.transactionType,
                        filters = PropertySearchFilters(),
                    ),
                )

                view.navigateTo(route)
            }
        }
    }
}
