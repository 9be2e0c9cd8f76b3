/*
 * Builds FeaturedCustomerTrackerImpl objects by pairing a TrackingUseCase fetched from the
 * injected provider with a ScreenChannel passed in at call time, so the channel can differ per
 * tracker while the use case comes from the provider.
 */
package com.cytezo.android.modules.product.featuredcustomer.data;

import com.cytezo.android.modules.tracking.domain.entity.ScreenChannel;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import javax.inject.Provider;

public final class FeaturedCustomerTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  public FeaturedCustomerTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Calls the provider on every request, so each tracker receives whatever instance the provider
   * hands out at that moment.
   */
  public FeaturedCustomerTrackerImpl get(ScreenChannel screenChannel) {
    return newInstance(useCaseProvider.get(), screenChannel);
  }

  public static FeaturedCustomerTrackerImpl_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new FeaturedCustomerTrackerImpl_Factory(useCaseProvider);
  }

  public static FeaturedCustomerTrackerImpl newInstance(TrackingUseCase useCase,
      ScreenChannel screenChannel) {
    return new FeaturedCustomerTrackerImpl(useCase, screenChannel);
  }
}
