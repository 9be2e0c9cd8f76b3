/*
 * Builds RenterChecklistUserProgressionViewModel by combining five caller-supplied values
 * (enquiryId, question, description, answer, enquiryStatus) with four injected dependencies: the
 * progression use case, UI mapper, tracker and dispatchers. Because it needs runtime values, it
 * does not implement Dagger's Factory and exposes a five-argument get instead.
 * RenterChecklistUserProgressionViewModel_Factory_Impl receives calls on the view model's own
 * Factory interface and forwards them here.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.RenterChecklistUserProgressionTracker;
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenterChecklistUserProgressionViewModel_Factory {
  // Providers are resolved only when get(...) runs, one lookup each per created view model.
  private final Provider<RenterChecklistUserProgressionUseCase> userProgressionProvider;

  private final Provider<RenterChecklistUserProgressionUiMapper> mapperProvider;

  private final Provider<RenterChecklistUserProgressionTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistUserProgressionViewModel_Factory(
      Provider<RenterChecklistUserProgressionUseCase> userProgressionProvider,
      Provider<RenterChecklistUserProgressionUiMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.userProgressionProvider = userProgressionProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Caller values come first, then the resolved providers, matching newInstance. For example,
  // get(7L, q, d, a, 2) constructs a view model with enquiryId 7 and enquiryStatus 2, plus one
  // value from each provider.
  public RenterChecklistUserProgressionViewModel get(long enquiryId, String question,
      String description, String answer, int enquiryStatus) {
    return newInstance(enquiryId, question, description, answer, enquiryStatus, userProgressionProvider.get(), mapperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistUserProgressionViewModel_Factory create(
      Provider<RenterChecklistUserProgressionUseCase> userProgressionProvider,
      Provider<RenterChecklistUserProgressionUiMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistUserProgressionViewModel_Factory(userProgressionProvider, mapperProvider, trackerProvider, dispatchersProvider);
  }

  // Nine positional arguments. The three String parameters are interchangeable by type, so their
  // order at every call site must follow question, description, answer.
  public static RenterChecklistUserProgressionViewModel newInstance(long enquiryId, String question,
      String description, String answer, int enquiryStatus,
      RenterChecklistUserProgressionUseCase rcupuc, RenterChecklistUserProgressionUiMapper mapper,
      RenterChecklistUserProgressionTracker tracker, CoroutineDispatchers dispatchers) {
    return new RenterChecklistUserProgressionViewModel(enquiryId, question, description, answer, enquiryStatus, rcupuc, mapper, tracker, dispatchers);
  }
}
