/*
 * Registers a Koin factory that builds a sold-by-me card presenter for a view the caller supplies.
 */
package com.cytezo.android.modules.product.soldbyme.di

import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardView
import org.koin.core.module.Module
import org.koin.dsl.module

val soldByMeModule: Module = module(override = false, createdAtStart = false) {
    // Each lookup builds a new presenter; the view must be passed as a parameter, and Koin
    // resolves the other three arguments.
    factory { (view: SoldByMeCardView) ->
        SoldByMeCardPresenter(get(), get(), get(), view)
    }
}
