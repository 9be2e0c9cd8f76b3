/*
 * Builds MediaGalleryTracker objects from a mix of caller-supplied and injected values. Each get
 * call supplies the screen channel, screen name, property id, selected media type and initial
 * screen tag value. The tracking use case and coroutine dispatchers come from providers stored at
 * create time. The class implements no Dagger interface itself; MediaGalleryTracker_Factory_Impl
 * wraps it to expose MediaGalleryTracker.Factory.
 */
package com.cytezo.property.mediagallery.domain;

import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MediaGalleryTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public MediaGalleryTracker get(ScreenChannel screenChannel, ScreenName screen, Long propertyId,
      String selectedMediaType, String initialScreenTagValue) {
    // The providers are read on each call, and their results go after the five runtime arguments,
    // matching the tracker constructor's parameter order.
    return newInstance(screenChannel, screen, propertyId, selectedMediaType, initialScreenTagValue, useCaseProvider.get(), dispatchersProvider.get());
  }

  public static MediaGalleryTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MediaGalleryTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static MediaGalleryTracker newInstance(ScreenChannel screenChannel, ScreenName screen,
      Long propertyId, String selectedMediaType, String initialScreenTagValue,
      TrackingUseCase useCase, CoroutineDispatchers dispatchers) {
    return new MediaGalleryTracker(screenChannel, screen, propertyId, selectedMediaType, initialScreenTagValue, useCase, dispatchers);
  }
}
