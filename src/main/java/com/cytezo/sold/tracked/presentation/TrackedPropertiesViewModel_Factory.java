/*
 * Builds TrackedPropertiesViewModel objects from five providers. create() stores them, and each
 * get() reads every provider once and hands the values to newInstance(), which calls the
 * constructor directly. Each get() therefore yields a new view model. Whether the use case,
 * tracker, remote config, device info and dispatchers are shared depends on the providers passed
 * in.
 */
package com.cytezo.sold.tracked.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertiesTracker;
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedPropertiesViewModel_Factory implements Factory<TrackedPropertiesViewModel> {
  // Set only in the private constructor and read only in get(). Every one of the five is needed,
  // since get() calls each of them.
  private final Provider<TrackedPropertiesUseCase> useCaseProvider;

  private final Provider<TrackedPropertiesTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackedPropertiesViewModel_Factory(Provider<TrackedPropertiesUseCase> useCaseProvider,
      Provider<TrackedPropertiesTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackedPropertiesViewModel get() {
    // Arguments are evaluated left to right, so the use case provider is queried first and the
    // dispatchers provider last.
    return newInstance(useCaseProvider.get(), trackerProvider.get(), remoteConfigProvider.get(), deviceInfoProvider.get(), dispatchersProvider.get());
  }

  public static TrackedPropertiesViewModel_Factory create(
      Provider<TrackedPropertiesUseCase> useCaseProvider,
      Provider<TrackedPropertiesTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackedPropertiesViewModel_Factory(useCaseProvider, trackerProvider, remoteConfigProvider, deviceInfoProvider, dispatchersProvider);
  }

  // Lets code that already holds the five dependencies build the view model without providers. The
  // parameter order mirrors the constructor.
  public static TrackedPropertiesViewModel newInstance(TrackedPropertiesUseCase useCase,
      TrackedPropertiesTracker tracker, RemoteConfigUseCase remoteConfig, DeviceInfo deviceInfo,
      CoroutineDispatchers dispatchers) {
    return new TrackedPropertiesViewModel(useCase, tracker, remoteConfig, deviceInfo, dispatchers);
  }
}
