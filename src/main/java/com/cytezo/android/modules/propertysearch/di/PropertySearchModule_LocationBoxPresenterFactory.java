/*
 * Supplies LocationBoxPresenter.Factory instances, a factory type rather than the presenter
 * itself, by passing a LoadLastLocationService and a CoroutineDispatchers to
 * PropertySearchModule.locationBoxPresenter. Both inputs come from providers resolved on each
 * get() call. The static proxy method performs the module call and the null check for both the
 * injected path and direct callers.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.activity.fragment.search.LocationBoxPresenter;
import com.cytezo.android.modules.propertysearch.domain.services.LoadLastLocationService;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LocationBoxPresenterFactory
    implements Factory<LocationBoxPresenter.Factory> {
  private final PropertySearchModule module;

  private final Provider<LoadLastLocationService> loadLastLocationServiceProvider;

  /**
   * This provider supplies the CoroutineDispatchers handed to the module together with the
   * last-location service.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertySearchModule_LocationBoxPresenterFactory(PropertySearchModule module,
      Provider<LoadLastLocationService> loadLastLocationServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.loadLastLocationServiceProvider = loadLastLocationServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocationBoxPresenter.Factory get() {
    // The last-location service is resolved before the dispatchers. Because nothing is cached,
    // every call builds through the module with freshly resolved inputs.
    return proxyLocationBoxPresenter(module, loadLastLocationServiceProvider.get(), dispatchersProvider.get());
  }

  public static PropertySearchModule_LocationBoxPresenterFactory create(
      PropertySearchModule module,
      Provider<LoadLastLocationService> loadLastLocationServiceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertySearchModule_LocationBoxPresenterFactory(module, loadLastLocationServiceProvider, dispatchersProvider);
  }

  public static LocationBoxPresenter.Factory proxyLocationBoxPresenter(PropertySearchModule instance,
      LoadLastLocationService loadLastLocationService, CoroutineDispatchers dispatchers) {
    // checkNotNull throws a NullPointerException with this message if the module returns a null
    // presenter factory.
    return Preconditions.checkNotNull(instance.locationBoxPresenter(loadLastLocationService, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
