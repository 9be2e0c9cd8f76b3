/*
 * Builds SoldPropertyViewModel objects for a property id given at call time, together with nine
 * injected dependencies. The providers are stored in fields. On every call, get(id) reads each one
 * and passes the id, followed by their values, to newInstance. newInstance calls the view model's
 * constructor in that same order. SoldPropertyViewModel_Factory_Impl wraps this class behind
 * SoldPropertyViewModel.Factory.
 */
package com.cytezo.sold.details.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.details.domain.SoldPropertyErrorTracker;
import com.cytezo.sold.details.domain.SoldPropertyUseCase;
import com.cytezo.sold.results.domain.TrackedPropertyEventSub;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SoldPropertyViewModel_Factory {
  private final Provider<SoldPropertyUseCase> useCaseProvider;

  private final Provider<SoldPropertyUiMapper> mapperProvider;

  /**
   * This is the interface SoldPropertyUiModel_Factory_Impl implements, so the view model gets a
   * way to build ui models from runtime values rather than any ui model itself.
   */
  private final Provider<SoldPropertyUiModel.Factory> uiModelFactoryProvider;

  /**
   * The error tracker needs no runtime value, so it comes straight from a plain provider, unlike
   * the ui models, which go through a factory.
   */
  private final Provider<SoldPropertyErrorTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<TrackedPropertyEventSub> eventSubProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  /**
   * SignInLauncher is injected here, whereas SoldPropertyUiModel.Factory takes one as a call
   * argument.
   */
  private final Provider<SignInLauncher> signInLauncherProvider;

  private SoldPropertyViewModel_Factory(Provider<SoldPropertyUseCase> useCaseProvider,
      Provider<SoldPropertyUiMapper> mapperProvider,
      Provider<SoldPropertyUiModel.Factory> uiModelFactoryProvider,
      Provider<SoldPropertyErrorTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<StringResolver> stringResProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.uiModelFactoryProvider = uiModelFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stringResProvider = stringResProvider;
    this.eventSubProvider = eventSubProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  public SoldPropertyViewModel get(String id) {
    // Only the id comes from the caller; the nine provider values follow it in field order, and
    // each call constructs a new view model.
    return newInstance(id, useCaseProvider.get(), mapperProvider.get(), uiModelFactoryProvider.get(), trackerProvider.get(), dispatchersProvider.get(), stringResProvider.get(), eventSubProvider.get(), remoteConfigUseCaseProvider.get(), signInLauncherProvider.get());
  }

  public static SoldPropertyViewModel_Factory create(
      Provider<SoldPropertyUseCase> useCaseProvider, Provider<SoldPropertyUiMapper> mapperProvider,
      Provider<SoldPropertyUiModel.Factory> uiModelFactoryProvider,
      Provider<SoldPropertyErrorTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<StringResolver> stringResProvider,
      Provider<TrackedPropertyEventSub> eventSubProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new SoldPropertyViewModel_Factory(useCaseProvider, mapperProvider, uiModelFactoryProvider, trackerProvider, dispatchersProvider, stringResProvider, eventSubProvider, remoteConfigUseCaseProvider, signInLauncherProvider);
  }

  /**
   * The id is a plain String handed straight to the constructor; nothing on this path checks it
   * for null or emptiness.
   */
  public static SoldPropertyViewModel newInstance(String id, SoldPropertyUseCase useCase,
      SoldPropertyUiMapper mapper, SoldPropertyUiModel.Factory uiModelFactory,
      SoldPropertyErrorTracker tracker, CoroutineDispatchers dispatchers, StringResolver stringRes,
      TrackedPropertyEventSub eventSub, RemoteConfigUseCase remoteConfigUseCase,
      SignInLauncher signInLauncher) {
    return new SoldPropertyViewModel(id, useCase, mapper, uiModelFactory, tracker, dispatchers, stringRes, eventSub, remoteConfigUseCase, signInLauncher);
  }
}
