/*
 * Dagger factory that builds a PhotoViewerTracker.Factory from a TrackingUseCase and
 * CoroutineDispatchers. create wraps the two providers, and get resolves them and passes the
 * results to newInstance. The providers are resolved on each get call, never at construction.
 */
package com.cytezo.android.activity.property.photo;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoViewerTracker_Factory_Factory implements Factory<PhotoViewerTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PhotoViewerTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PhotoViewerTracker.Factory get() {
    // The two dependencies are fetched fresh on every call, so whether they are shared depends on
    // the providers' own scoping.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static PhotoViewerTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PhotoViewerTracker_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Static constructor path that needs no providers, for callers that already hold both
   * dependencies.
   */
  public static PhotoViewerTracker.Factory newInstance(TrackingUseCase useCase, CoroutineDispatchers dispatchers) {
    return new PhotoViewerTracker.Factory(useCase, dispatchers);
  }
}
