/*
 * Produces PropertyValuationTracker instances that need a runtime ScreenName along with two
 * injected dependencies. The tracking use case and deeplink event creator come from providers,
 * while the caller passes the screen name to get. Because get takes an argument, this class
 * implements no Factory interface; PropertyValuationTracker_Factory_Impl exposes it through
 * PropertyValuationTracker.Factory.
 */
package com.cytezo.android.modules.localvaluationalert.data.track;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

public final class PropertyValuationTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  public PropertyValuationTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
  }

  public PropertyValuationTracker get(ScreenName screenName) {
    // The screen name is passed through untouched as the third constructor argument; only the
    // other two come from providers.
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get(), screenName);
  }

  public static PropertyValuationTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
    return new PropertyValuationTracker_Factory(useCaseProvider, deeplinkEventCreatorProvider);
  }

  public static PropertyValuationTracker newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator, ScreenName screenName) {
    return new PropertyValuationTracker(useCase, deeplinkEventCreator, screenName);
  }
}
