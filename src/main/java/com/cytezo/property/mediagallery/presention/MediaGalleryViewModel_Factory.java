/*
 * Builds MediaGalleryViewModel objects by combining per-screen data with injected services. Each
 * get call supplies the video tours, brochure URL, photos, floor plans, screen channel and
 * tracker. The navigator, string resolver, UI mapper factory and coroutine dispatchers are read
 * from providers stored by create. A mapper factory is injected instead of a mapper because
 * MediaGalleryUiMapper is built from callbacks, not from providers.
 */
package com.cytezo.property.mediagallery.presention;

import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;
import com.cytezo.property.mediagallery.domain.MediaGalleryNavigator;
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryViewModel_Factory {
  private final Provider<MediaGalleryNavigator> navigatorProvider;

  private final Provider<StringResolver> stringResProvider;

  // Holds the provider of MediaGalleryUiMapper.Factory, the interface that
  // MediaGalleryUiMapper_Factory_Impl implements over the callback-taking mapper factory.
  private final Provider<MediaGalleryUiMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MediaGalleryViewModel_Factory(Provider<MediaGalleryNavigator> navigatorProvider,
      Provider<StringResolver> stringResProvider,
      Provider<MediaGalleryUiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.navigatorProvider = navigatorProvider;
    this.stringResProvider = stringResProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public MediaGalleryViewModel get(List<? extends VideoTour> videoTours, String brochureUrl,
      List<PropertyPhoto.Photo> photos, List<PropertyPhoto.FloorPlan> floorPlans,
      ScreenChannel screenChannel, MediaGalleryTracker tracker) {
    // The six runtime arguments come first and the four provider results after them, with each
    // provider read once per call. This order must match newInstance and the view model
    // constructor.
    return newInstance(videoTours, brochureUrl, photos, floorPlans, screenChannel, tracker, navigatorProvider.get(), stringResProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  public static MediaGalleryViewModel_Factory create(
      Provider<MediaGalleryNavigator> navigatorProvider, Provider<StringResolver> stringResProvider,
      Provider<MediaGalleryUiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MediaGalleryViewModel_Factory(navigatorProvider, stringResProvider, mapperFactoryProvider, dispatchersProvider);
  }

  // Static path that takes all ten values directly. The lists and other arguments are passed
  // through unchanged, with no copying or null checks here.
  public static MediaGalleryViewModel newInstance(List<? extends VideoTour> videoTours,
      String brochureUrl, List<PropertyPhoto.Photo> photos, List<PropertyPhoto.FloorPlan> floorPlans,
      ScreenChannel screenChannel, MediaGalleryTracker tracker, MediaGalleryNavigator navigator,
      StringResolver stringRes, MediaGalleryUiMapper.Factory mapperFactory,
      CoroutineDispatchers dispatchers) {
    return new MediaGalleryViewModel(videoTours, brochureUrl, photos, floorPlans, screenChannel, tracker, navigator, stringRes, mapperFactory, dispatchers);
  }
}
