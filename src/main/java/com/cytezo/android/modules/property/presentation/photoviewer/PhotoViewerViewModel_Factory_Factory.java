/*
 * Dagger factory that builds PhotoViewerViewModel.Factory instances. Each get() reads a
 * StringResolver, ImageCarouselManager, CoroutineDispatchers and PhotoViewerTracker.Factory from
 * its providers. It passes them to newInstance, which calls the Factory constructor directly.
 * create wraps the four providers in a new factory, and newInstance can be called with ready-made
 * instances.
 */
package com.cytezo.android.modules.property.presentation.photoviewer;

import com.cytezo.android.activity.property.photo.PhotoViewerTracker;
import com.cytezo.android.modules.propertysearch.presentation.presenters.ImageCarouselManager;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoViewerViewModel_Factory_Factory implements Factory<PhotoViewerViewModel.Factory> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ImageCarouselManager> imageCarouselManagerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PhotoViewerTracker.Factory> trackerFactoryProvider;

  public PhotoViewerViewModel_Factory_Factory(
      Provider<StringResolver> stringResolverProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.imageCarouselManagerProvider = imageCarouselManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PhotoViewerViewModel.Factory get() {
    // Every call asks each provider again and returns a new Factory, so sharing of the
    // dependencies rests on the providers' own scoping.
    return newInstance(stringResolverProvider.get(), imageCarouselManagerProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static PhotoViewerViewModel_Factory_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    // Arguments keep constructor order; swapping two providers of different types would not
    // compile, so the order is checked by the types.
    return new PhotoViewerViewModel_Factory_Factory(stringResolverProvider, imageCarouselManagerProvider, dispatchersProvider, trackerFactoryProvider);
  }

  public static PhotoViewerViewModel.Factory newInstance(StringResolver stringResolver,
      ImageCarouselManager imageCarouselManager, CoroutineDispatchers dispatchers,
      PhotoViewerTracker.Factory trackerFactory) {
    // Unlike the DeviceInfo factory there is no null check, since a constructor call cannot return
    // null.
    return new PhotoViewerViewModel.Factory(stringResolver, imageCarouselManager, dispatchers, trackerFactory);
  }
}
