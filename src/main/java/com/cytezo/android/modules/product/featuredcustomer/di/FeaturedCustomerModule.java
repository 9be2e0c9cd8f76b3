/*
 * Dagger module that supplies FeaturedCustomerPresenter.Factory, built from a mobile-application
 * URL use case and coroutine dispatchers.
 */
package com.cytezo.android.modules.product.featuredcustomer.di;

import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase;
import com.cytezo.android.modules.product.featuredcustomer.ui.FeaturedCustomerPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.Module;
import dagger.Provides;

@Module
public class FeaturedCustomerModule {

    @Provides
    public FeaturedCustomerPresenter.Factory presenter(
            GetUrlToMobileApplicationUseCase gutmauc,
            CoroutineDispatchers dispatchers
    ) {
        // A new presenter factory is built on every call because this provides method carries no
        // scope annotation.
        return new FeaturedCustomerPresenter.Factory(gutmauc, dispatchers);
    }
}
