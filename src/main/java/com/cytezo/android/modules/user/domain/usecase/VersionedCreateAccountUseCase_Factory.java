/*
 * Builds VersionedCreateAccountUseCase for Dagger from two create-account use cases and a
 * RemoteConfigUseCase. All three providers are resolved on each get() and passed to the
 * constructor through newInstance().
 */
package com.cytezo.android.modules.user.domain.usecase;

import com.cytezo.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionedCreateAccountUseCase_Factory implements Factory<VersionedCreateAccountUseCase> {
  /**
   * Written without a package, CreateAccountUseCase resolves to the type in this package because
   * none is imported. The second one must be written fully qualified because it shares the same
   * simple name.
   */
  private final Provider<CreateAccountUseCase> createAccountV1Provider;

  private final Provider<com.cytezo.account.authentication.domain.CreateAccountUseCase> createAccountV2Provider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  public VersionedCreateAccountUseCase_Factory(
      Provider<CreateAccountUseCase> createAccountV1Provider,
      Provider<com.cytezo.account.authentication.domain.CreateAccountUseCase> createAccountV2Provider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.createAccountV1Provider = createAccountV1Provider;
    this.createAccountV2Provider = createAccountV2Provider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public VersionedCreateAccountUseCase get() {
    // Both use-case versions are resolved on every call regardless of remote config, because
    // nothing in this factory reads the configuration.
    return newInstance(createAccountV1Provider.get(), createAccountV2Provider.get(), remoteConfigProvider.get());
  }

  public static VersionedCreateAccountUseCase_Factory create(
      Provider<CreateAccountUseCase> createAccountV1Provider,
      Provider<com.cytezo.account.authentication.domain.CreateAccountUseCase> createAccountV2Provider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new VersionedCreateAccountUseCase_Factory(createAccountV1Provider, createAccountV2Provider, remoteConfigProvider);
  }

  public static VersionedCreateAccountUseCase newInstance(CreateAccountUseCase createAccountV1UseCase,
      com.cytezo.account.authentication.domain.CreateAccountUseCase createAccountV2UseCase,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new VersionedCreateAccountUseCase(createAccountV1UseCase, createAccountV2UseCase, remoteConfigUseCase);
  }
}
