/*
 * Builds PhotoViewerTracker.Factory objects for Dagger from a TrackingUseCase and
 * CoroutineDispatchers. create stores the two providers. Each get call resolves both, use case
 * first, and passes them to newInstance, which constructs a fresh PhotoViewerTracker.Factory.
 * newInstance can also be called directly when the caller already holds both dependencies.
 */
package com.cytezo.property.photoviewer.domain;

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
public final class PhotoViewerTracker_Factory_Factory implements Factory<PhotoViewerTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PhotoViewerTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PhotoViewerTracker.Factory get() {
    // Nothing is cached here, so every call yields a new PhotoViewerTracker.Factory. Whether the
    // use case and dispatchers are shared between results depends only on their own providers.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static PhotoViewerTracker_Factory_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PhotoViewerTracker_Factory_Factory(useCaseProvider, dispatchersProvider);
  }

  public static PhotoViewerTracker.Factory newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new PhotoViewerTracker.Factory(useCase, dispatchers);
  }
}
