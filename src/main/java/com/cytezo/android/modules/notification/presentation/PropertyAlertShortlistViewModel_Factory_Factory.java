/*
 * Supplies PropertyAlertShortlistViewModel.Factory objects from six Dagger providers. These hold a
 * factory for the get-shortlist use case, the tracker factory, the UiModel factory, the shortlist
 * mapper, the user activity repository and coroutine dispatchers. Two of the inputs have the types
 * built by PropertyAlertShortlistUiModel_Factory_Factory and PropertyAlertShortlistMapper_Factory
 * in this package, and the tracker factory type is the same one injected into the activity and
 * passed to the UiModel factory. Each get reads every provider once and constructs a new Factory
 * through newInstance, with no caching.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.useractivity.domain.UserActivityRepository;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyAlertShortlistViewModel_Factory_Factory implements Factory<PropertyAlertShortlistViewModel.Factory> {
    private final Provider<GetPropertyAlertShortlistUseCase.Factory> useCaseFactoryProvider;

    private final Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider;

    /**
     * The field is named content, but it supplies the UiModel factory, which is passed to the
     * constructor as its contentFactory argument.
     */
    private final Provider<PropertyAlertShortlistUiModel.Factory> contentFactoryProvider;

    private final Provider<PropertyAlertShortlistMapper> mapperProvider;

    private final Provider<UserActivityRepository> userActivityRepositoryProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private PropertyAlertShortlistViewModel_Factory_Factory(
            Provider<GetPropertyAlertShortlistUseCase.Factory> useCaseFactoryProvider,
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider,
            Provider<PropertyAlertShortlistUiModel.Factory> contentFactoryProvider,
            Provider<PropertyAlertShortlistMapper> mapperProvider,
            Provider<UserActivityRepository> userActivityRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.useCaseFactoryProvider = useCaseFactoryProvider;
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.contentFactoryProvider = contentFactoryProvider;
        this.mapperProvider = mapperProvider;
        this.userActivityRepositoryProvider = userActivityRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public PropertyAlertShortlistViewModel.Factory get() {
        // The argument order follows the Factory constructor: use case factory, tracker factory,
        // content factory, mapper, repository, then dispatchers.
        return newInstance(useCaseFactoryProvider.get(), trackerFactoryProvider.get(), contentFactoryProvider.get(), mapperProvider.get(), userActivityRepositoryProvider.get(), dispatchersProvider.get());
    }

    public static PropertyAlertShortlistViewModel_Factory_Factory create(
            Provider<GetPropertyAlertShortlistUseCase.Factory> useCaseFactoryProvider,
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider,
            Provider<PropertyAlertShortlistUiModel.Factory> contentFactoryProvider,
            Provider<PropertyAlertShortlistMapper> mapperProvider,
            Provider<UserActivityRepository> userActivityRepositoryProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new PropertyAlertShortlistViewModel_Factory_Factory(useCaseFactoryProvider, trackerFactoryProvider, contentFactoryProvider, mapperProvider, userActivityRepositoryProvider, dispatchersProvider);
    }

    /**
     * Builds the Factory directly from resolved objects; get funnels through here, so this is the
     * single call site of the constructor in this class.
     */
    public static PropertyAlertShortlistViewModel.Factory newInstance(
            GetPropertyAlertShortlistUseCase.Factory useCaseFactory,
            PropertyAlertShortlistTracker.Factory trackerFactory,
            PropertyAlertShortlistUiModel.Factory contentFactory, PropertyAlertShortlistMapper mapper,
            UserActivityRepository userActivityRepository, CoroutineDispatchers dispatchers) {
        return new PropertyAlertShortlistViewModel.Factory(useCaseFactory, trackerFactory, contentFactory, mapper, userActivityRepository, dispatchers);
    }
}
