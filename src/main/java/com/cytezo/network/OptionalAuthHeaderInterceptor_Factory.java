/*
 * Builds OptionalAuthHeaderInterceptor objects for Dagger from two providers: one for the auth
 * token source and one for the listener told about unauthorised access attempts. create stores the
 * providers. get resolves them and passes their values to newInstance, which calls the constructor
 * and can also be called with plain values.
 */
package com.cytezo.network;

import com.cytezo.domain.auth.AuthTokensProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OptionalAuthHeaderInterceptor_Factory implements Factory<OptionalAuthHeaderInterceptor> {
  // Kept as a provider rather than a value, so the token source is looked up each time get runs,
  // not once when the factory is built.
  private final Provider<AuthTokensProvider> tokenProvider;

  private final Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider;

  // Private, so the only way to get a factory is through create.
  private OptionalAuthHeaderInterceptor_Factory(Provider<AuthTokensProvider> tokenProvider,
      Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider) {
    this.tokenProvider = tokenProvider;
    this.unauthorisedAccessAttemptProvider = unauthorisedAccessAttemptProvider;
  }

  @Override
  public OptionalAuthHeaderInterceptor get() {
    // Both providers are asked again on every call, token source first, so each call returns a new
    // interceptor; whether the dependencies are shared is up to the providers.
    return newInstance(tokenProvider.get(), unauthorisedAccessAttemptProvider.get());
  }

  public static OptionalAuthHeaderInterceptor_Factory create(
      Provider<AuthTokensProvider> tokenProvider,
      Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider) {
    return new OptionalAuthHeaderInterceptor_Factory(tokenProvider, unauthorisedAccessAttemptProvider);
  }

  public static OptionalAuthHeaderInterceptor newInstance(AuthTokensProvider tokenProvider,
      UnauthorisedAccessAttemptListener unauthorisedAccessAttemptListener) {
    return new OptionalAuthHeaderInterceptor(tokenProvider, unauthorisedAccessAttemptListener);
  }
}
