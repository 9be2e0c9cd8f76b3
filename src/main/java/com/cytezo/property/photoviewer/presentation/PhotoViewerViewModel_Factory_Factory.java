/*
 * Supplies PhotoViewerViewModel.Factory instances to Dagger by combining a StringResolver,
 * CoroutineDispatchers and a PhotoViewerTracker.Factory. create captures three providers. get
 * resolves them and delegates to newInstance, which calls the constructor with the values in the
 * same order. The third dependency has the type that PhotoViewerTracker_Factory_Factory returns
 * from its get method.
 */
package com.cytezo.property.photoviewer.presentation;

import com.cytezo.property.photoviewer.domain.PhotoViewerTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoViewerViewModel_Factory_Factory implements Factory<PhotoViewerViewModel.Factory> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<PhotoViewerTracker.Factory> trackerFactoryProvider;

  private PhotoViewerViewModel_Factory_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public PhotoViewerViewModel.Factory get() {
    // Each call resolves all three providers in order (string resolver, dispatchers, tracker
    // factory) and returns a new PhotoViewerViewModel.Factory, with nothing kept between calls.
    return newInstance(stringResolverProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get());
  }

  public static PhotoViewerViewModel_Factory_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    return new PhotoViewerViewModel_Factory_Factory(stringResolverProvider, dispatchersProvider, trackerFactoryProvider);
  }

  // This static entry point skips the providers when the caller already has the three values, and
  // it passes them to the constructor unchanged.
  public static PhotoViewerViewModel.Factory newInstance(StringResolver stringResolver,
      CoroutineDispatchers dispatchers, PhotoViewerTracker.Factory trackerFactory) {
    return new PhotoViewerViewModel.Factory(stringResolver, dispatchers, trackerFactory);
  }
}
