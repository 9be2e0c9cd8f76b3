/*
 * Produces EnquiriesExploreResourcesViewModel.Factory objects for Dagger from four providers: the
 * category UI mapper, the what's-next use case, a category tracker factory and coroutine
 * dispatchers. create() captures the providers. Each get() resolves them, and newInstance hands
 * them to the nested Factory constructor, so a new Factory comes back on every call.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.EnquiriesCategoryTracker;
import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesExploreResourcesViewModel_Factory_Factory implements Factory<EnquiriesExploreResourcesViewModel.Factory> {
  private final Provider<EnquiriesCategoryUiMapper> mapperProvider;

  private final Provider<EnquiriesWhatsNextUseCase> enquiriesWhatsNextUseCaseProvider;

  /**
   * Takes the same EnquiriesCategoryTracker.Factory type as the category view model factory. It is
   * fetched but not invoked here.
   */
  private final Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesExploreResourcesViewModel_Factory_Factory(
      Provider<EnquiriesCategoryUiMapper> mapperProvider,
      Provider<EnquiriesWhatsNextUseCase> enquiriesWhatsNextUseCaseProvider,
      Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.enquiriesWhatsNextUseCaseProvider = enquiriesWhatsNextUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesExploreResourcesViewModel.Factory get() {
    // Resolves the providers in the order of the Factory's constructor parameters. No value is
    // cached between calls.
    return newInstance(mapperProvider.get(), enquiriesWhatsNextUseCaseProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesExploreResourcesViewModel_Factory_Factory create(
      Provider<EnquiriesCategoryUiMapper> mapperProvider,
      Provider<EnquiriesWhatsNextUseCase> enquiriesWhatsNextUseCaseProvider,
      Provider<EnquiriesCategoryTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesExploreResourcesViewModel_Factory_Factory(mapperProvider, enquiriesWhatsNextUseCaseProvider, trackerFactoryProvider, dispatchersProvider);
  }

  /**
   * Builds the nested Factory from dependencies that are already resolved, without going through
   * providers.
   */
  public static EnquiriesExploreResourcesViewModel.Factory newInstance(
      EnquiriesCategoryUiMapper mapper, EnquiriesWhatsNextUseCase enquiriesWhatsNextUseCase,
      EnquiriesCategoryTracker.Factory trackerFactory, CoroutineDispatchers dispatchers) {
    return new EnquiriesExploreResourcesViewModel.Factory(mapper, enquiriesWhatsNextUseCase, trackerFactory, dispatchers);
  }
}
