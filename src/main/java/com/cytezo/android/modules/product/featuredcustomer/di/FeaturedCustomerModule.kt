/*
 * Declares a binding that exposes the concrete tracker's factory as the domain
 * FeaturedCustomerTracker.Factory, so callers depend only on the interface.
 */
package com.cytezo.android.modules.product.featuredcustomer.di

import com.cytezo.android.modules.product.featuredcustomer.data.FeaturedCustomerTrackerImpl
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker

interface FeaturedCustomerModule {
    fun featuredCustomerTrackerFactory(trackerFactory: FeaturedCustomerTrackerImpl.Factory): FeaturedCustomerTracker.Factory
}
