/*
 * Supplies GoogleAdTargetingUseCase objects that combine loading of recent search targeting data,
 * data consent purposes, auth tokens and remote config. create stores four providers. get resolves
 * them and calls newInstance, which passes the four values to the constructor in the same order.
 * No value is cached, so every get builds a new use case and asks each provider again.
 */
package com.cytezo.ads.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthTokensProvider;
import com.cytezo.domain.consent.DataConsentPurposesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleAdTargetingUseCase_Factory implements Factory<GoogleAdTargetingUseCase> {
  private final Provider<LoadRecentSearchAdTargetingDataUseCase> loadRecentSearchAdTargetingDataUseCaseProvider;

  private final Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider;

  /**
   * Holds the AuthTokensProvider under the shorter name tokensProvider; newInstance and the
   * constructor receive it as tokens, the third of the four arguments.
   */
  private final Provider<AuthTokensProvider> tokensProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private GoogleAdTargetingUseCase_Factory(
      Provider<LoadRecentSearchAdTargetingDataUseCase> loadRecentSearchAdTargetingDataUseCaseProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider,
      Provider<AuthTokensProvider> tokensProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    this.loadRecentSearchAdTargetingDataUseCaseProvider = loadRecentSearchAdTargetingDataUseCaseProvider;
    this.dataConsentPurposesUseCaseProvider = dataConsentPurposesUseCaseProvider;
    this.tokensProvider = tokensProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
  }

  @Override
  public GoogleAdTargetingUseCase get() {
    // The argument order must match newInstance: search data loader, consent purposes, tokens,
    // then remote config. Java evaluates them left to right, so a provider that throws stops the
    // later ones from being resolved.
    return newInstance(loadRecentSearchAdTargetingDataUseCaseProvider.get(), dataConsentPurposesUseCaseProvider.get(), tokensProvider.get(), remoteConfigUseCaseProvider.get());
  }

  public static GoogleAdTargetingUseCase_Factory create(
      Provider<LoadRecentSearchAdTargetingDataUseCase> loadRecentSearchAdTargetingDataUseCaseProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider,
      Provider<AuthTokensProvider> tokensProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider) {
    return new GoogleAdTargetingUseCase_Factory(loadRecentSearchAdTargetingDataUseCaseProvider, dataConsentPurposesUseCaseProvider, tokensProvider, remoteConfigUseCaseProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies; no provider is touched and
   * the values reach the constructor unchanged.
   */
  public static GoogleAdTargetingUseCase newInstance(
      LoadRecentSearchAdTargetingDataUseCase loadRecentSearchAdTargetingDataUseCase,
      DataConsentPurposesUseCase dataConsentPurposesUseCase, AuthTokensProvider tokens,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new GoogleAdTargetingUseCase(loadRecentSearchAdTargetingDataUseCase, dataConsentPurposesUseCase, tokens, remoteConfigUseCase);
  }
}
