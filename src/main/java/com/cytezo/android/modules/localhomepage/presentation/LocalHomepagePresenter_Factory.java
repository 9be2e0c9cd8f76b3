/*
 * Builds LocalHomepagePresenter objects that need a View, given at call time, along with four
 * dependencies taken from providers. Providers are held instead of values, so every get(view) asks
 * each provider again and constructs a new presenter. Whether those dependencies are shared
 * depends on how the providers are scoped elsewhere. create is the static entry point for wiring,
 * and newInstance makes the constructor call with view as the last argument.
 */
package com.cytezo.android.modules.localhomepage.presentation;

import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase;
import com.cytezo.android.utils.helper.mis.MISRequestService;

import javax.inject.Provider;

public final class LocalHomepagePresenter_Factory {
  private final Provider<MISRequestService> misServiceProvider;

  private final Provider<LocalHomepageUseCase> useCaseProvider;

  private final Provider<LocalHomePageTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LocalHomepagePresenter_Factory(Provider<MISRequestService> misServiceProvider,
      Provider<LocalHomepageUseCase> useCaseProvider,
      Provider<LocalHomePageTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.misServiceProvider = misServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * This does not implement Dagger's Factory, because the view cannot come from the graph.
   * LocalHomepagePresenter_Factory_Impl reaches presenters through this method.
   */
  public LocalHomepagePresenter get(LocalHomepagePresenter.View view) {
    return newInstance(misServiceProvider.get(), useCaseProvider.get(), trackerProvider.get(), dispatchersProvider.get(), view);
  }

  public static LocalHomepagePresenter_Factory create(Provider<MISRequestService> misServiceProvider,
      Provider<LocalHomepageUseCase> useCaseProvider,
      Provider<LocalHomePageTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocalHomepagePresenter_Factory(misServiceProvider, useCaseProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Takes plain values, not providers, so callers that already hold the dependencies can build a
   * presenter directly.
   */
  public static LocalHomepagePresenter newInstance(MISRequestService misService,
      LocalHomepageUseCase useCase, LocalHomePageTracker tracker,
      CoroutineDispatchers dispatchers, LocalHomepagePresenter.View view) {
    return new LocalHomepagePresenter(misService, useCase, tracker, dispatchers, view);
  }
}
