/*
 * Assembles RenterChecklistsViewModel from providers of its use case, UI mapper, tracker,
 * RenterChecklistMessages and coroutine dispatchers. create stores the five providers. Each get
 * then pulls one value from each, in field order, and newInstance hands them to the view model
 * constructor in that order. The factory keeps no view model, so every get returns a new one,
 * sharing only whatever the providers themselves reuse.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.RenterChecklistsTracker;
import com.cytezo.enquiries.domain.RenterChecklistsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsViewModel_Factory implements Factory<RenterChecklistsViewModel> {
  /**
   * Providers rather than values, so each dependency is resolved afresh when get runs.
   */
  private final Provider<RenterChecklistsUseCase> checklistsUseCaseProvider;

  private final Provider<RenterChecklistsUiMapper> mapperProvider;

  private final Provider<RenterChecklistsTracker> trackerProvider;

  private final Provider<RenterChecklistMessages> renterChecklistMessagesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so construction goes through create.
   */
  private RenterChecklistsViewModel_Factory(Provider<RenterChecklistsUseCase> checklistsUseCaseProvider,
      Provider<RenterChecklistsUiMapper> mapperProvider,
      Provider<RenterChecklistsTracker> trackerProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.checklistsUseCaseProvider = checklistsUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.renterChecklistMessagesProvider = renterChecklistMessagesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsViewModel get() {
    // The order here must follow newInstance: use case, mapper, tracker, messages, then
    // dispatchers.
    return newInstance(checklistsUseCaseProvider.get(), mapperProvider.get(), trackerProvider.get(), renterChecklistMessagesProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsViewModel_Factory create(
      Provider<RenterChecklistsUseCase> checklistsUseCaseProvider,
      Provider<RenterChecklistsUiMapper> mapperProvider,
      Provider<RenterChecklistsTracker> trackerProvider,
      Provider<RenterChecklistMessages> renterChecklistMessagesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Returns a new factory per call; no single instance is shared.
    return new RenterChecklistsViewModel_Factory(checklistsUseCaseProvider, mapperProvider, trackerProvider, renterChecklistMessagesProvider, dispatchersProvider);
  }

  /**
   * Passes the five given dependencies to the view model constructor unchanged and in the same
   * order.
   */
  public static RenterChecklistsViewModel newInstance(
      RenterChecklistsUseCase renterChecklistsUseCase,
      RenterChecklistsUiMapper renterChecklistsUiMapper,
      RenterChecklistsTracker renterChecklistsTracker,
      RenterChecklistMessages renterChecklistMessages, CoroutineDispatchers coroutineDispatchers) {
    return new RenterChecklistsViewModel(renterChecklistsUseCase, renterChecklistsUiMapper, renterChecklistsTracker, renterChecklistMessages, coroutineDispatchers);
  }
}
