/*
 * Drives the local homepage screen: it loads the pages through the use case and hands them to the
 * view, sets the title, and on a tap logs and tracks the click before routing to a billboard
 * screen or to the application page. Reporting and tracking run in background blocks that return
 * nothing to the view. Loading uses interact with an io step, so the list reaches the view after
 * the fetch completes. Every view call goes through a nullable view and is skipped when none is
 * attached.
 */
package com.cytezo.android.modules.localhomepage.presentation

import com.cytezo.android.activity.branch.LocalHomepageBillboardActivity
import com.cytezo.android.modules.applicationpage.domain.MobileApplicationPageResult
import com.cytezo.android.modules.localhomepage.data.LocalHomepage
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase
import com.cytezo.android.utils.helper.mis.MISRequestService
import com.cytezo.android.utils.presentation.BasePresenter
import com.cytezo.routes.Route

class LocalHomepagePresenter(
    private val misService: MISRequestService,
    private val useCase: LocalHomepageUseCase,
    private val tracker: LocalHomePageTracker,
    dispatchers: CoroutineDispatchers,
    view: LocalHomepagePresenter.View,
) : BasePresenter<LocalHomepagePresenter.View>(dispatchers, view) {

    fun viewVisible() {
        background {
            // Sends the stored homepage view counts first and clears them afterwards, so counts
            // are not dropped before they are reported.
            misService.apply {
                sendCurrentMisLocalHomepageViews()
                clearMisLocalHomepageViews()
                clearCurrentLocalHomepageTrackingInfo()
            }
        }
    }

    fun determineTitle(localHomepage: LocalHomepage) {
        // A missing name gives an empty title instead of null.
        view?.setTitle(localHomepage.name?.toUpperCase() ?: "")
    }

    fun localHomepageSelected(localHomepage: LocalHomepage, position: Long) {
        background {
            misService.logLocalHomepageClick(localHomepage, position, false)
            misService.saveLocalHomepageTrackingInfo(localHomepage, position)
            tracker.trackNavigation(
                localHomepage.isRightmoveAd,
                position.toInt(),
                localHomepage.originalUrl,
            )
        }
        // Navigation starts straight away and does not wait for the background logging.
        view?.apply {
            localHomepage.billboardImageUrl.let {
                // A null or empty billboard URL skips the billboard and opens the application
                // page, passing the homepage itself as the result.
                if (it.isNullOrEmpty()) {
                    navigateToApplicationPage(localHomepage)
                } else {
                    navigateTo(
                        Route.to(LocalHomepageBillboardActivity::class.java)
                            .param("localHomepage", localHomepage)
                            .param("localHomepageSlotId", position)
                            .create(),
                    )
                }
            }
        }
    }

    fun loadLocalHomepages() {
        interact {
            val localHomepages = io { useCase.getLocalHomepages() }
            view?.displayLocalHomepages(localHomepages)
        }
    }

    fun onBannerSwiped(isRightMoveAd: Boolean, selectedPosition: Int, isNext: Boolean) {
        background {
            tracker.trackSlideCarousel(isRightMoveAd, selectedPosition, isNext)
        }
    }

    interface View {
        fun displayLocalHomepages(pages: List<LocalHomepage>)

        fun navigateTo(route: Route)

        fun navigateToApplicationPage(result: MobileApplicationPageResult)

        fun setTitle(title: String)
    }

    interface Factory {
        fun create(view: LocalHomepagePresenter.View): LocalHomepagePresenter
    }
}
