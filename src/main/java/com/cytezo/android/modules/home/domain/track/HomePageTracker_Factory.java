/*
 * Builds HomePageTracker objects for Dagger from a tracking use case, a deeplink event creator and
 * coroutine dispatchers. The private constructor is reached only through create(), which stores
 * the three providers. get() resolves all three on each call and forwards them to newInstance, the
 * one place the tracker's constructor is invoked.
 */
package com.cytezo.android.modules.home.domain.track;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePageTracker_Factory implements Factory<HomePageTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private HomePageTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Nothing is cached here: every get() calls newInstance and so runs the HomePageTracker
  // constructor once.
  @Override
  public HomePageTracker get() {
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get(), dispatchersProvider.get());
  }

  public static HomePageTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new HomePageTracker_Factory(useCaseProvider, deeplinkEventCreatorProvider, dispatchersProvider);
  }

  public static HomePageTracker newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator, CoroutineDispatchers dispatchers) {
    return new HomePageTracker(useCase, deeplinkEventCreator, dispatchers);
  }
}
