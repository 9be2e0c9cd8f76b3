/*
 * Supplies AdvertisingIdentifierUseCase objects built from an AuthContext, a
 * ConsumerDetailsUseCase and a PermUserIdUseCase. create captures the three providers. get
 * resolves them in that order and passes the results to newInstance, which forwards them to the
 * constructor unchanged. The factory caches nothing, so each get yields a new use case object.
 */
package com.cytezo.ads.domain;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.track.domain.usecase.PermUserIdUseCase;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvertisingIdentifierUseCase_Factory implements Factory<AdvertisingIdentifierUseCase> {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<ConsumerDetailsUseCase> consumerDetailsUseCaseProvider;

  private final Provider<PermUserIdUseCase> permUserIdUseCaseProvider;

  private AdvertisingIdentifierUseCase_Factory(Provider<AuthContext> authContextProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsUseCaseProvider,
      Provider<PermUserIdUseCase> permUserIdUseCaseProvider) {
    this.authContextProvider = authContextProvider;
    this.consumerDetailsUseCaseProvider = consumerDetailsUseCaseProvider;
    this.permUserIdUseCaseProvider = permUserIdUseCaseProvider;
  }

  @Override
  public AdvertisingIdentifierUseCase get() {
    // Providers are resolved left to right, so if one throws, the later ones are never asked.
    return newInstance(authContextProvider.get(), consumerDetailsUseCaseProvider.get(), permUserIdUseCaseProvider.get());
  }

  public static AdvertisingIdentifierUseCase_Factory create(
      Provider<AuthContext> authContextProvider,
      Provider<ConsumerDetailsUseCase> consumerDetailsUseCaseProvider,
      Provider<PermUserIdUseCase> permUserIdUseCaseProvider) {
    return new AdvertisingIdentifierUseCase_Factory(authContextProvider, consumerDetailsUseCaseProvider, permUserIdUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without providers;
   * the arguments keep the constructor's order.
   */
  public static AdvertisingIdentifierUseCase newInstance(AuthContext authContext,
      ConsumerDetailsUseCase consumerDetailsUseCase, PermUserIdUseCase permUserIdUseCase) {
    return new AdvertisingIdentifierUseCase(authContext, consumerDetailsUseCase, permUserIdUseCase);
  }
}
