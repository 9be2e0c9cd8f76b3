/*
 * Builds RenterChecklistViewModel from a caller-supplied itemPosition plus providers of the
 * checklist use case, UI mapper, tracker and dispatchers. Because it takes a runtime argument, it
 * exposes get(long) rather than implementing Dagger's Factory.
 * RenterChecklistViewModel_Factory_Impl forwards the view model's Factory.create(itemPosition)
 * calls to it.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.RenterChecklistTracker;
import com.cytezo.enquiries.domain.RenterChecklistUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistViewModel_Factory {
  // Resolved afresh inside each get(long) call, not when the factory is created.
  private final Provider<RenterChecklistUseCase> checklistProvider;

  private final Provider<RenterChecklistUiMapper> mapperProvider;

  private final Provider<RenterChecklistTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistViewModel_Factory(Provider<RenterChecklistUseCase> checklistProvider,
      Provider<RenterChecklistUiMapper> mapperProvider,
      Provider<RenterChecklistTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.checklistProvider = checklistProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // itemPosition passes through untouched. For example, get(3L) constructs a view model with
  // position 3 and one value from each provider.
  public RenterChecklistViewModel get(long itemPosition) {
    return newInstance(itemPosition, checklistProvider.get(), mapperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistViewModel_Factory create(
      Provider<RenterChecklistUseCase> checklistProvider,
      Provider<RenterChecklistUiMapper> mapperProvider,
      Provider<RenterChecklistTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistViewModel_Factory(checklistProvider, mapperProvider, trackerProvider, dispatchersProvider);
  }

  // Order (itemPosition, use case, mapper, tracker, dispatchers) mirrors the view model
  // constructor and must stay in step with it.
  public static RenterChecklistViewModel newInstance(long itemPosition,
      RenterChecklistUseCase rcuc, RenterChecklistUiMapper mapper, RenterChecklistTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistViewModel(itemPosition, rcuc, mapper, tracker, dispatchers);
  }
}
