/*
 * Declares Koin factories, so each injection creates a new card presenter or featured-customer
 * position service.
 */
package com.cytezo.android.modules.propertysearch.di

import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerPositionService
import com.cytezo.android.modules.propertysearch.presentation.binder.PropertyCardPresenter
import com.cytezo.android.modules.propertysearch.presentation.binder.PropertyCardView
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val searchModule = module {

    // Callers must pass the card view as an injection parameter.
    factory { (propertyCardView: PropertyCardView) ->
        PropertyCardPresenter(get(), propertyCardView)
    }

    factory {
        // Needs an Android context registered with Koin for resources.
        FeaturedCustomerPositionService(
            resources = androidContext().resources,
            localStore = get()
        )
    }
}
