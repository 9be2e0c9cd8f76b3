/*
 * Creates BrochureTracker objects from an injected TrackingUseCase plus a set of analytics
 * properties supplied by the caller. get resolves the use case provider on each call. The set
 * reference goes to the tracker unchecked, so it receives whatever set the caller built, including
 * an empty one.
 */
package com.cytezo.android.modules.brochure.domain.track;

import com.cytezo.track.domain.entity.AnalyticsProperty;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Provider;

import java.util.Set;

public final class BrochureTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private BrochureTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public BrochureTracker get(Set<? extends AnalyticsProperty> properties) {
    return newInstance(useCaseProvider.get(), properties);
  }

  public static BrochureTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new BrochureTracker_Factory(useCaseProvider);
  }

  public static BrochureTracker newInstance(TrackingUseCase useCase,
      Set<? extends AnalyticsProperty> properties) {
    return new BrochureTracker(useCase, properties);
  }
}
