/*
 * Produces LabsViewModel objects from four providers: the labs use case, the tracker, a string
 * resolver and coroutine dispatchers. The constructor is private, so construction goes through
 * create. Each get call resolves all four providers and passes the values, in constructor order,
 * to newInstance.
 */
package com.cytezo.account.labs.presentation;

import com.cytezo.account.labs.domain.LabsTracker;
import com.cytezo.config.labs.domain.LabsUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LabsViewModel_Factory implements Factory<LabsViewModel> {
  private final Provider<LabsUseCase> useCaseProvider;

  private final Provider<LabsTracker> trackerProvider;

  // Supplies the stringResolver constructor parameter, even though the field has a shorter name.
  private final Provider<StringResolver> stringResProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LabsViewModel_Factory(Provider<LabsUseCase> useCaseProvider,
      Provider<LabsTracker> trackerProvider, Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.stringResProvider = stringResProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LabsViewModel get() {
    // No result is cached, so each call builds a separate view model with its dependencies
    // resolved again.
    return newInstance(useCaseProvider.get(), trackerProvider.get(), stringResProvider.get(), dispatchersProvider.get());
  }

  public static LabsViewModel_Factory create(Provider<LabsUseCase> useCaseProvider,
      Provider<LabsTracker> trackerProvider, Provider<StringResolver> stringResProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LabsViewModel_Factory(useCaseProvider, trackerProvider, stringResProvider, dispatchersProvider);
  }

  // Static wrapper around the constructor that can be used without any provider.
  public static LabsViewModel newInstance(LabsUseCase useCase, LabsTracker tracker,
      StringResolver stringResolver, CoroutineDispatchers dispatchers) {
    return new LabsViewModel(useCase, tracker, stringResolver, dispatchers);
  }
}
