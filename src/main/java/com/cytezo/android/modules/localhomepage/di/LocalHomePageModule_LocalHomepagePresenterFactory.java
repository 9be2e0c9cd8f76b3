/*
 * Supplies a LocalHomepagePresenter to Dagger, built by LocalHomePageModule from a
 * TrackEventUseCase and a CoroutineDispatchers. get resolves both of its providers on every call,
 * hands the values to the module and checks that the result is not null. The static proxy method
 * makes the same module call with values already in hand, and create wraps the constructor.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.modules.localhomepage.presentation.LocalHomepagePresenter;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_LocalHomepagePresenterFactory implements Factory<LocalHomepagePresenter> {
    private final LocalHomePageModule module;

    /**
     * Provider of the TrackEventUseCase that the module receives as its first argument.
     */
    private final Provider<TrackEventUseCase> serviceProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    public LocalHomePageModule_LocalHomepagePresenterFactory(LocalHomePageModule module,
            Provider<TrackEventUseCase> serviceProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public LocalHomepagePresenter get() {
        // Java evaluates arguments left to right, so the use case is resolved before the
        // dispatchers. If that provider throws, the dispatchers provider is never called and no
        // presenter is built.
        LocalHomepagePresenter provided = module.localHomepagePresenter(serviceProvider.get(), dispatchersProvider.get());
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static LocalHomePageModule_LocalHomepagePresenterFactory create(LocalHomePageModule module,
            Provider<TrackEventUseCase> serviceProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new LocalHomePageModule_LocalHomepagePresenterFactory(module, serviceProvider, dispatchersProvider);
    }

    public static LocalHomepagePresenter proxyLocalHomepagePresenter(LocalHomePageModule instance,
            TrackEventUseCase service, CoroutineDispatchers dispatchers) {
        LocalHomepagePresenter provided = instance.localHomepagePresenter(service, dispatchers);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
