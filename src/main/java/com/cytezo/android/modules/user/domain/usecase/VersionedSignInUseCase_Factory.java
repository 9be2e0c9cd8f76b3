/*
 * Builds VersionedSignInUseCase for Dagger from two sign-in use cases and a RemoteConfigUseCase.
 * All three providers are resolved on each get() and passed to the constructor through
 * newInstance().
 */
package com.cytezo.android.modules.user.domain.usecase;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionedSignInUseCase_Factory implements Factory<VersionedSignInUseCase> {
  private final Provider<SignInUseCase> signInV1Provider;

  /**
   * Fully qualified because it shares the simple name SignInUseCase with the same-package type
   * that the unqualified name on the field above resolves to.
   */
  private final Provider<com.cytezo.account.authentication.domain.SignInUseCase> signInV2Provider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  public VersionedSignInUseCase_Factory(Provider<SignInUseCase> signInV1Provider,
      Provider<com.cytezo.account.authentication.domain.SignInUseCase> signInV2Provider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.signInV1Provider = signInV1Provider;
    this.signInV2Provider = signInV2Provider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VersionedSignInUseCase get() {
    // Resolves the v1 use case, the v2 use case and remote config in constructor order. No
    // configuration is read here, so both sign-in versions are obtained on each call.
    return newInstance(signInV1Provider.get(), signInV2Provider.get(), remoteConfigProvider.get());
  }

  public static VersionedSignInUseCase_Factory create(Provider<SignInUseCase> signInV1Provider,
      Provider<com.cytezo.account.authentication.domain.SignInUseCase> signInV2Provider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new VersionedSignInUseCase_Factory(signInV1Provider, signInV2Provider, remoteConfigProvider);
  }

  public static VersionedSignInUseCase newInstance(SignInUseCase signInV1UseCase,
      com.cytezo.account.authentication.domain.SignInUseCase signInV2UseCase,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new VersionedSignInUseCase(signInV1UseCase, signInV2UseCase, remoteConfigUseCase);
  }
}
