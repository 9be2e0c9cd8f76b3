/*
 * Routes local homepage tracking to two trackers: the MIS tracker sends and saves homepage views,
 * and the GA tracker records carousel, click and advert events. The branch depends on the homepage
 * subtype. Customer homepages record MIS views through ifCustomer, and adverts send GA advert
 * events through ifAdvert. Every navigation also sends a general GA click.
 */
package com.cytezo.android.modules.localhomepage.domain.track

import com.cytezo.android.modules.localhomepage.domain.entity.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.entity.ifAdvert
import com.cytezo.android.modules.localhomepage.domain.entity.ifCustomer
import com.cytezo.android.modules.mis.domain.LocalHomepageView
import com.cytezo.android.modules.mis.domain.LocalHomepageViewType

class LocalHomePageTracker(
    private val gaTracker: LocalHomepageGaTracker,
    private val misTracker: LocalHomepageMisTracker,
) {

    fun viewVisible() {
        misTracker.sendHomepageViews()
    }

    suspend fun trackSlideCarousel(localHomepage: LocalHomepage, position: Int, isNext: Boolean) {
        gaTracker.trackSlideCarousel(localHomepage, position, isNext)
    }

    suspend fun trackNavigation(homepage: LocalHomepage, position: Int) {
        // A customer records a detail view and an advert records an advert click. After that,
        // every homepage also sends the general click event with its own link URL.
        homepage.ifCustomer { saveHomepageView(this, position, LocalHomepageViewType.DETAIL_VIEW) }
        homepage.ifAdvert { gaTracker.trackAdvertNavigation(this) }

        gaTracker.trackNavigation(homepage, position, homepage.link.url)
    }

    suspend fun onLocalHomepageViewed(homepage: LocalHomepage, position: Int) {
        homepage.ifAdvert { gaTracker.advertViewed(this) }

        homepage.ifCustomer {
            // Customer homepages that are not for the requested location count as backfill views
            // instead of regular views.
            val type = if (isForRequestedLocation) {
                LocalHomepageViewType.REGULAR_VIEW
            } else {
                LocalHomepageViewType.BACKFILL_VIEW
            }
            saveHomepageView(this, position, type)
        }
    }

    private suspend fun saveHomepageView(
        homepage: LocalHomepage.Customer,
        position: Int,
        viewType: LocalHomepageViewType,
    ) {
        misTracker.saveHomepageView(
            LocalHomepageView(
                viewType = viewType,
                customerID = homepage.customerID,
                advertID = homepage.identifier,
                locationID = homepage.locationID,
                position = position,
            ),
        )
    }
}
