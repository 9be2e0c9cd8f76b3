/*
 * Builds FAQsTracker objects for Dagger. The factory keeps a provider of TrackingUseCase. Each get
 * call pulls a use case from that provider and passes it to the tracker constructor through
 * newInstance.
 */
package com.cytezo.account.faq.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FAQsTracker_Factory implements Factory<FAQsTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private FAQsTracker_Factory(Provider<TrackingUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FAQsTracker get() {
    // Every call makes a new tracker. Whether the use case is shared depends only on how the
    // provider itself behaves.
    return newInstance(useCaseProvider.get());
  }

  public static FAQsTracker_Factory create(Provider<TrackingUseCase> useCaseProvider) {
    return new FAQsTracker_Factory(useCaseProvider);
  }

  public static FAQsTracker newInstance(TrackingUseCase useCase) {
    return new FAQsTracker(useCase);
  }
}
