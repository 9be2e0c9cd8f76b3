/*
 * Adapts MediaGalleryTracker_Factory to the MediaGalleryTracker.Factory interface by forwarding
 * each create call, with its arguments unchanged, to the delegate's get. The two static methods
 * wrap a new adapter in InstanceFactory, so the provider each one returns always yields that same
 * adapter object.
 */
package com.cytezo.property.mediagallery.domain;

import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryTracker_Factory_Impl implements MediaGalleryTracker.Factory {
  private final MediaGalleryTracker_Factory delegateFactory;

  public MediaGalleryTracker_Factory_Impl(MediaGalleryTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaGalleryTracker create(ScreenChannel screenChannel, ScreenName screen, Long propertyId,
      String selectedMediaType, String initialScreenTagValue) {
    return delegateFactory.get(screenChannel, screen, propertyId, selectedMediaType, initialScreenTagValue);
  }

  public static Provider<MediaGalleryTracker.Factory> create(
      MediaGalleryTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryTracker_Factory_Impl(delegateFactory));
  }

  // Same as the static create above, but typed as dagger.internal.Provider instead of
  // javax.inject.Provider, for callers that need that type.
  public static dagger.internal.Provider<MediaGalleryTracker.Factory> createFactoryProvider(
      MediaGalleryTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryTracker_Factory_Impl(delegateFactory));
  }
}
