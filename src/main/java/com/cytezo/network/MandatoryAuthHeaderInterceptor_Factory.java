/*
 * Builds MandatoryAuthHeaderInterceptor objects from three dependencies: an AuthTokensProvider, an
 * UnauthorisedAccessAttemptListener and an ErrorLogger. The constructor only stores their
 * providers, and get() resolves all three when it is called and passes them to newInstance(),
 * which also works on its own with ready objects. No caching happens here, so each get()
 * constructs a separate interceptor.
 */
package com.cytezo.network;

import com.cytezo.domain.auth.AuthTokensProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MandatoryAuthHeaderInterceptor_Factory implements Factory<MandatoryAuthHeaderInterceptor> {
  private final Provider<AuthTokensProvider> tokensProvider;

  private final Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private MandatoryAuthHeaderInterceptor_Factory(Provider<AuthTokensProvider> tokensProvider,
      Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    this.tokensProvider = tokensProvider;
    this.unauthorisedAccessAttemptProvider = unauthorisedAccessAttemptProvider;
    this.errorLoggerProvider = errorLoggerProvider;
  }

  @Override
  public MandatoryAuthHeaderInterceptor get() {
    // The providers are resolved in constructor-argument order on every call, so whether
    // interceptors share one token source or logger depends on how those providers hand out
    // instances.
    return newInstance(tokensProvider.get(), unauthorisedAccessAttemptProvider.get(), errorLoggerProvider.get());
  }

  public static MandatoryAuthHeaderInterceptor_Factory create(
      Provider<AuthTokensProvider> tokensProvider,
      Provider<UnauthorisedAccessAttemptListener> unauthorisedAccessAttemptProvider,
      Provider<ErrorLogger> errorLoggerProvider) {
    return new MandatoryAuthHeaderInterceptor_Factory(tokensProvider, unauthorisedAccessAttemptProvider, errorLoggerProvider);
  }

  /**
   * The parameters end in Provider but take resolved objects, which go to the constructor
   * unchanged and in the same order.
   */
  public static MandatoryAuthHeaderInterceptor newInstance(AuthTokensProvider tokensProvider,
      UnauthorisedAccessAttemptListener unauthorisedAccessAttemptProvider,
      ErrorLogger errorLoggerProvider) {
    return new MandatoryAuthHeaderInterceptor(tokensProvider, unauthorisedAccessAttemptProvider, errorLoggerProvider);
  }
}
