/*
 * Drives the featured-customer cards: it resolves a tapped URL to a mobile application page and
 * hands the result to the view. It also forwards card binding and selection to the tracker. The
 * lookup runs inside interact, with the use case called on io, and each tracking call is wrapped
 * in a background block. Factory holds the shared use case and dispatchers, while each presenter
 * gets its own view and tracker.
 */
package com.cytezo.android.modules.product.featuredcustomer.ui

import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult
import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.coroutine.DisposableCoroutineScope

import kotlinx.coroutines.Job

class FeaturedCustomerPresenter(
    private val getUrlToMobileApplicationUseCase: GetUrlToMobileApplicationUseCase,
    private val tracker: FeaturedCustomerTracker,
    private val view: FeaturedCustomerView,
    dispatchers: CoroutineDispatchers,
) : DisposableCoroutineScope(dispatchers) {

    class Factory(
        private val useCase: GetUrlToMobileApplicationUseCase,
        private val dispatchers: CoroutineDispatchers,
    ) {
        fun create(view: FeaturedCustomerView, tracker: FeaturedCustomerTracker): FeaturedCustomerPresenter =
            FeaturedCustomerPresenter(useCase, tracker, view, dispatchers)
    }

    /**
     * Returns the Job so callers can wait on the lookup or cancel it; success navigates the view,
     * while failure is only logged and the view is not told.
     */
    fun fetchMobileApplicationPage(url: String): Job = interact {
        val result = io { getUrlToMobileApplicationUseCase.execute(url) }
        result
            .onSuccess(::urlToMobileApplicationSuccess)
            .onFailure(::urlToMobileApplicationFailure)
    }

    fun cardSelected(url: String) {
        background {
            tracker.cardSelected(url)
        }
    }

    /**
     * Called as each card binds, which records the position that later selection events reuse.
     */
    fun cardBound(position: Int) {
        background {
            tracker.cardVisible(position)
        }
    }

    private fun urlToMobileApplicationSuccess(urlToMobileApplicationResult: UrlToMobileApplicationResult) {
        view.navigateToMobileApplicationPage(urlToMobileApplicationResult)
    }

    private fun urlToMobileApplicationFailure(error: Throwable) {
        ErrorTracker.log(this, error)
    }
}
