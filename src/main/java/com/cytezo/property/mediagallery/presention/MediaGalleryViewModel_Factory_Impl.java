/*
 * Implements MediaGalleryViewModel.Factory over MediaGalleryViewModel_Factory, so code that knows
 * only the interface can build a view model from its six runtime values while the delegate adds
 * the injected services. Each create call forwards the arguments, in order, to the delegate's get.
 * The static methods wrap one adapter in InstanceFactory, giving a provider that returns that same
 * adapter on every get.
 */
package com.cytezo.property.mediagallery.presention;

import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.track.domain.entity.ScreenChannel;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryViewModel_Factory_Impl implements MediaGalleryViewModel.Factory {
  private final MediaGalleryViewModel_Factory delegateFactory;

  public MediaGalleryViewModel_Factory_Impl(MediaGalleryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaGalleryViewModel create(List<? extends VideoTour> videoTours, String brochureUrl,
      List<PropertyPhoto.Photo> photos, List<PropertyPhoto.FloorPlan> floorPlans,
      ScreenChannel screenChannel, MediaGalleryTracker tracker) {
    return delegateFactory.get(videoTours, brochureUrl, photos, floorPlans, screenChannel, tracker);
  }

  public static Provider<MediaGalleryViewModel.Factory> create(
      MediaGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryViewModel_Factory_Impl(delegateFactory));
  }

  // Builds the same adapter as the static create, but returns it as a dagger.internal.Provider for
  // callers that want that type.
  public static dagger.internal.Provider<MediaGalleryViewModel.Factory> createFactoryProvider(
      MediaGalleryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryViewModel_Factory_Impl(delegateFactory));
  }
}
