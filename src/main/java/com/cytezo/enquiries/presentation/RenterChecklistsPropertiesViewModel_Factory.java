/*
 * Assembles RenterChecklistsPropertiesViewModel from five providers: the properties use case, the
 * UI mapper, the checklist creation use case, the tracker and the coroutine dispatchers. create
 * only stores the providers. Each get call then asks every provider once, in field order, and
 * passes the results to newInstance, which forwards them to the view model constructor in that
 * same order. No view model is kept here, so each get yields a fresh instance. Whether the
 * dependencies inside it are shared depends on what each provider returns.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesTracker;
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsPropertiesViewModel_Factory implements Factory<RenterChecklistsPropertiesViewModel> {
  /**
   * Providers are stored instead of values so that dependencies are resolved at get time, not when
   * the factory is built.
   */
  private final Provider<RenterChecklistsPropertiesUseCase> propertiesProvider;

  private final Provider<RenterChecklistsPropertiesUiMapper> mapperProvider;

  private final Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider;

  private final Provider<RenterChecklistsPropertiesTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create.
   */
  private RenterChecklistsPropertiesViewModel_Factory(
      Provider<RenterChecklistsPropertiesUseCase> propertiesProvider,
      Provider<RenterChecklistsPropertiesUiMapper> mapperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistsPropertiesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.propertiesProvider = propertiesProvider;
    this.mapperProvider = mapperProvider;
    this.createRenterChecklistUseCaseProvider = createRenterChecklistUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsPropertiesViewModel get() {
    // Argument order must match newInstance's parameters: properties use case, mapper, create use
    // case, tracker, then dispatchers. Swapping two providers of different types would not
    // compile, but the order still has to track the constructor.
    return newInstance(propertiesProvider.get(), mapperProvider.get(), createRenterChecklistUseCaseProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsPropertiesViewModel_Factory create(
      Provider<RenterChecklistsPropertiesUseCase> propertiesProvider,
      Provider<RenterChecklistsPropertiesUiMapper> mapperProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistUseCaseProvider,
      Provider<RenterChecklistsPropertiesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Every call makes a new factory; unlike the key factories, there is no shared instance.
    return new RenterChecklistsPropertiesViewModel_Factory(propertiesProvider, mapperProvider, createRenterChecklistUseCaseProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Forwards its five ready-made arguments to the view model constructor in the same order, with
   * nothing checked or changed.
   */
  public static RenterChecklistsPropertiesViewModel newInstance(
      RenterChecklistsPropertiesUseCase renterChecklistsPropertiesUseCase,
      RenterChecklistsPropertiesUiMapper renterChecklistsPropertiesUiMapper,
      CreateRenterChecklistUseCase createRenterChecklistUseCase,
      RenterChecklistsPropertiesTracker renterChecklistsPropertiesTracker,
      CoroutineDispatchers coroutineDispatchers) {
    return new RenterChecklistsPropertiesViewModel(renterChecklistsPropertiesUseCase, renterChecklistsPropertiesUiMapper, createRenterChecklistUseCase, renterChecklistsPropertiesTracker, coroutineDispatchers);
  }
}
