/*
 * Creates FeaturedCustomerWebViewClient instances. It holds the dependencies injected once, so
 * callers pass only a FeaturedCustomerTracker, which can differ for each client. Every create call
 * returns a new client. The shared services and the presenter factory are passed in the order the
 * client constructor takes them, with the tracker last.
 */
package com.cytezo.android.modules.product.featuredcustomer

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.web.http.AppCommandProcessor
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper

class FeaturedCustomerWebViewClientFactory(
    private val appCommandProcessor: AppCommandProcessor,
    private val applicationPageHelper: ApplicationPageHelper,
    private val localStore: LocalStore,
    private val featuredCustomerMisLoggingService: FeaturedCustomerMisLoggingService,
    private val featuredCustomerPresenterFactory: FeaturedCustomerPresenter.Factory,
) {
    fun create(
        tracker: FeaturedCustomerTracker
    ): FeaturedCustomerWebViewClient =
        FeaturedCustomerWebViewClient(
            appCommandProcessor,
            applicationPageHelper,
            localStore,
            featuredCustomerMisLoggingService,
            featuredCustomerPresenterFactory,
            tracker,
        )
}
