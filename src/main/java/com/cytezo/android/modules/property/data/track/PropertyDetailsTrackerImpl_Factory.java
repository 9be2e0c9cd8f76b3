/*
 * Builds PropertyDetailsTrackerImpl objects that mix one injected dependency with two values known
 * only at the call site. The TrackingUseCase comes from the held provider, while the
 * PropertyDetailsInfo and carousel position are passed to get.
 */
package com.cytezo.android.modules.property.data.track;

import com.cytezo.domain.property.PropertyDetailsInfo;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

/**
 * Does not implement Dagger's Factory because get needs arguments;
 * PropertyDetailsTrackerImpl_Factory_Impl adapts it to the tracker's own Factory interface.
 */
public final class PropertyDetailsTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  public PropertyDetailsTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public PropertyDetailsTrackerImpl get(PropertyDetailsInfo propertyDetailsInfo,
      int carouselPosition) {
    return newInstance(useCaseProvider.get(), propertyDetailsInfo, carouselPosition);
  }

  public static PropertyDetailsTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new PropertyDetailsTrackerImpl_Factory(useCaseProvider);
  }

  public static PropertyDetailsTrackerImpl newInstance(TrackingUseCase useCase,
      PropertyDetailsInfo propertyDetailsInfo, int carouselPosition) {
    return new PropertyDetailsTrackerImpl(useCase, propertyDetailsInfo, carouselPosition);
  }
}
