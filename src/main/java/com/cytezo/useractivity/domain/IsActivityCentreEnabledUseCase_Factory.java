/*
 * Creates IsActivityCentreEnabledUseCase from a single saved-searches use case provider. get reads
 * that provider and forwards the value to newInstance, which calls the constructor. Because the
 * constructor is private, create is the only way to obtain a factory.
 */
package com.cytezo.useractivity.domain;

import com.cytezo.domain.savesearch.usecase.GetSavedSearchesModernUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsActivityCentreEnabledUseCase_Factory implements Factory<IsActivityCentreEnabledUseCase> {
  private final Provider<GetSavedSearchesModernUseCase> getSavedSearchesModernUseCaseProvider;

  private IsActivityCentreEnabledUseCase_Factory(
      Provider<GetSavedSearchesModernUseCase> getSavedSearchesModernUseCaseProvider) {
    this.getSavedSearchesModernUseCaseProvider = getSavedSearchesModernUseCaseProvider;
  }

  @Override
  public IsActivityCentreEnabledUseCase get() {
    // The dependency is resolved on every get call, so each call constructs a new use case.
    return newInstance(getSavedSearchesModernUseCaseProvider.get());
  }

  public static IsActivityCentreEnabledUseCase_Factory create(
      Provider<GetSavedSearchesModernUseCase> getSavedSearchesModernUseCaseProvider) {
    return new IsActivityCentreEnabledUseCase_Factory(getSavedSearchesModernUseCaseProvider);
  }

  public static IsActivityCentreEnabledUseCase newInstance(
      GetSavedSearchesModernUseCase getSavedSearchesModernUseCase) {
    return new IsActivityCentreEnabledUseCase(getSavedSearchesModernUseCase);
  }
}
