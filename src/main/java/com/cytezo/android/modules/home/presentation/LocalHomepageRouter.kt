/*
 * Turns a local homepage's link into a LocalHomepageDestination. toDestination branches on the
 * link type. Branch, billboard, property and search links become in-app routes. A plain Link is
 * resolved by the homepage's own subtype, and Rightmove and Advert URLs go through
 * webAnalyticsURLDecorator via externalWithAppendQueryParams. Only the search-results case calls
 * loadResultsPreference.
 */
package com.cytezo.android.modules.home.presentation

import com.cytezo.android.modules.branch.createBranchDetailsRoute
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepageLink
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity
import com.cytezo.android.modules.property.presentation.createPropertyDetailsRoute
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.routes.Route
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator

class LocalHomepageRouter(
    private val loadResultsPreference: LoadResultsViewPreferenceUseCase,
    private val webAnalyticsURLDecorator: WebAnalyticsURLDecorator,
) {
    /**
     * Only the Billboard branch uses position. It is passed to LocalHomepageBillboardActivity as
     * localHomepagePosition, alongside the link's own localHomepage.
     */
    suspend fun toDestination(
        localHomepage: LocalHomepage,
        position: Int,
    ): LocalHomepageDestination =
        when (val link = localHomepage.link) {
            is LocalHomepageLink.BranchDetails ->
                LocalHomepageDestination.Internal(
                    createBranchDetailsRoute(link.branchId),
                )
            is LocalHomepageLink.Billboard ->
                LocalHomepageDestination.Internal(
                    Route
                        .to(LocalHomepageBillboardActivity::class.java)
                        .param(key = "localHomepage", value = link.localHomepage)
                        .param("localHomepagePosition", position)
                        .create(),
                )
            is LocalHomepageLink.Link -> {
                // For a plain Link, the homepage's subtype decides the outcome, not the link. Only
                // Rightmove and Advert get analytics query params appended, and any other subtype
                // opens link.url unchanged.
                when (localHomepage) {
                    is LocalHomepage.Rightmove -> {
                        // A sold-prices Rightmove homepage ignores link.url entirely and always
                        // yields the SoldPrices destination.
                        if (localHomepage.isSoldPrices) {
                            LocalHomepageDestination.SoldPrices
                        } else {
                            // Other Rightmove banners are tagged with a fixed content string,
                            // whereas adverts pass their own utm value as the content.
                            externalWithAppendQueryParams(
                                url = link.url,
                                content = "local homepage banner - RM destination",
                            )
                        }
                    }
                    is LocalHomepage.Advert ->
                        externalWithAppendQueryParams(
                            url = link.url,
                            content = localHomepage.utm,
                        )
                    else -> LocalHomepageDestination.External(link.url)
                }
            }
            is LocalHomepageLink.PropertyDetails ->
                LocalHomepageDestination.Internal(
                    createPropertyDetailsRoute(link.propertyID),
                )
            is LocalHomepageLink.SearchResults -> {
                // The search is built from the link's location ID and transaction type with
                // default filters. It opens in whichever results view loadResultsPreference
                // returns.
                LocalHomepageDestination.Internal(
                    PropertySearchRoutes.createSearchRoute(
                        resultsViewType = loadResultsPreference.invoke(),
                        criteria =
                            PropertySearchCriteria(
                                location = SearchableLocation(link.locationID),
                                transactionType = link.transactionType,
                                filters = PropertySearchFilters(),
                            ),
                    ),
                )
            }
        }

    /**
     * Hands url and content to webAnalyticsURLDecorator.appendQueryParams and wraps the returned
     * string as an External destination.
     */
    fun externalWithAppendQueryParams(
        url: String,
        content: String,
    ): LocalHomepageDestination =
        LocalHomepageDestination.External(webAnalyticsURLDecorator.appendQueryParams(url, content))
}
