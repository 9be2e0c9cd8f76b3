/*
 * Assembles an EnquiriesListViewModel for Dagger from five dependencies: a preferences use case, a
 * list use case, an events tracker, a factory for EnquiriesListMapperUi and coroutine dispatchers.
 * Each is held as a Provider and resolved only when get runs, so constructing this factory builds
 * none of them. get resolves all five and forwards them to newInstance in the order the view
 * model's constructor declares. create and the public constructor are interchangeable ways to
 * obtain this factory.
 */
package com.cytezo.android.modules.enquiries.presentation;

import com.cytezo.android.modules.enquiries.domain.EnquiriesListEventsTracker;
import com.cytezo.android.modules.enquiries.domain.EnquiriesListUseCase;
import com.cytezo.android.modules.enquiries.domain.EnquiriesPreferencesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnquiriesListViewModel_Factory implements Factory<EnquiriesListViewModel> {
  private final Provider<EnquiriesPreferencesUseCase> enquiriesPreferencesUseCaseProvider;

  private final Provider<EnquiriesListUseCase> useCaseProvider;

  private final Provider<EnquiriesListEventsTracker> trackerProvider;

  /**
   * The mapper arrives as EnquiriesListMapperUi.Factory, not as a mapper instance, and is passed
   * through unchanged.
   */
  private final Provider<EnquiriesListMapperUi.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public EnquiriesListViewModel_Factory(
      Provider<EnquiriesPreferencesUseCase> enquiriesPreferencesUseCaseProvider,
      Provider<EnquiriesListUseCase> useCaseProvider,
      Provider<EnquiriesListEventsTracker> trackerProvider,
      Provider<EnquiriesListMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.enquiriesPreferencesUseCaseProvider = enquiriesPreferencesUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesListViewModel get() {
    // Every call resolves all five providers again and returns a new view model, so any
    // collaborator from an unscoped provider is fresh for each instance.
    return newInstance(enquiriesPreferencesUseCaseProvider.get(), useCaseProvider.get(), trackerProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesListViewModel_Factory create(
      Provider<EnquiriesPreferencesUseCase> enquiriesPreferencesUseCaseProvider,
      Provider<EnquiriesListUseCase> useCaseProvider,
      Provider<EnquiriesListEventsTracker> trackerProvider,
      Provider<EnquiriesListMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesListViewModel_Factory(enquiriesPreferencesUseCaseProvider, useCaseProvider, trackerProvider, mapperFactoryProvider, dispatchersProvider);
  }

  /**
   * Static, so callers holding ready dependencies can build the view model without providers; get
   * routes through it so both paths reach the constructor in one place.
   */
  public static EnquiriesListViewModel newInstance(
      EnquiriesPreferencesUseCase enquiriesPreferencesUseCase, EnquiriesListUseCase useCase,
      EnquiriesListEventsTracker tracker, EnquiriesListMapperUi.Factory mapperFactory,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesListViewModel(enquiriesPreferencesUseCase, useCase, tracker, mapperFactory, dispatchers);
  }
}
