/*
 * Holds the injected TrackingUseCase provider for PropertyValuationTrackerImpl while leaving
 * ScreenName to the caller, so get(screenName) combines one provided value with one runtime
 * argument before calling the constructor.
 */
package com.cytezo.android.modules.localvaluationalert.data.track;

import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyValuationTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  public PropertyValuationTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public PropertyValuationTrackerImpl get(ScreenName screenName) {
    return newInstance(useCaseProvider.get(), screenName);
  }

  public static PropertyValuationTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider) {
    return new PropertyValuationTrackerImpl_Factory(useCaseProvider);
  }

  public static PropertyValuationTrackerImpl newInstance(TrackingUseCase useCase,
      ScreenName screenName) {
    return new PropertyValuationTrackerImpl(useCase, screenName);
  }
}
