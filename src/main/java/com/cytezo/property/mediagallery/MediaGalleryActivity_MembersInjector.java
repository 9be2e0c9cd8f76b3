/*
 * Fills three injected fields of MediaGalleryActivity: the orientation locker, the view-model
 * factory and the tracker factory. create stores one provider per field. injectMembers reads each
 * provider and assigns the result through the static inject methods, which write straight to the
 * activity's fields, so those fields must be visible from this package. Each static method can
 * also be called on its own to set just one field.
 */
package com.cytezo.property.mediagallery;

import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryActivity_MembersInjector implements MembersInjector<MediaGalleryActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<MediaGalleryViewModel.Factory> viewModelFactoryProvider;

  private final Provider<MediaGalleryTracker.Factory> trackerFactoryProvider;

  private MediaGalleryActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MediaGalleryViewModel.Factory> viewModelFactoryProvider,
      Provider<MediaGalleryTracker.Factory> trackerFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  public static MembersInjector<MediaGalleryActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MediaGalleryViewModel.Factory> viewModelFactoryProvider,
      Provider<MediaGalleryTracker.Factory> trackerFactoryProvider) {
    return new MediaGalleryActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(MediaGalleryActivity instance) {
    // Fields are set in this order: orientation locker, view-model factory, tracker factory. Each
    // provider is read once per injectMembers call, so injecting two activities reads every
    // provider twice.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  public static void injectOrientationLocker(MediaGalleryActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // This is a plain field write with no null check, so whatever the provider returned is stored
    // as is.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(MediaGalleryActivity instance,
      MediaGalleryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerFactory(MediaGalleryActivity instance,
      MediaGalleryTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
