/*
 * Builds AuthenticatorRepository instances from six providers. create stores the providers, and
 * each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the repository constructor. The factory keeps no built repository, so every get() yields a new
 * object unless a provider or a caller caches it. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers.
 */
package com.cytezo.account.mfa.data.authenticator;

import com.cytezo.account.mfa.data.MfaClient;
import com.cytezo.account.mfa.data.SmsErrorMapper;
import com.cytezo.domain.auth.SetMfaMethodUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorRepository_Factory implements Factory<AuthenticatorRepository> {
  private final Provider<AuthenticatorClient> authenticatorClientProvider;

  private final Provider<MfaClient> mfaClientProvider;

  private final Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SmsErrorMapper> errorMapperProvider;

  /**
   * The constructor is private, so instances come only from create. The fields are final and set
   * once here, so a factory's providers never change after construction.
   */
  private AuthenticatorRepository_Factory(Provider<AuthenticatorClient> authenticatorClientProvider,
      Provider<MfaClient> mfaClientProvider, Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SmsErrorMapper> errorMapperProvider) {
    this.authenticatorClientProvider = authenticatorClientProvider;
    this.mfaClientProvider = mfaClientProvider;
    this.mfaSetterUseCaseProvider = mfaSetterUseCaseProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AuthenticatorRepository get() {
    // Providers are queried left to right in argument order, once per call. A provider that throws
    // stops construction before the repository constructor runs.
    return newInstance(authenticatorClientProvider.get(), mfaClientProvider.get(), mfaSetterUseCaseProvider.get(), deviceInfoProvider.get(), dispatchersProvider.get(), errorMapperProvider.get());
  }

  public static AuthenticatorRepository_Factory create(
      Provider<AuthenticatorClient> authenticatorClientProvider,
      Provider<MfaClient> mfaClientProvider, Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SmsErrorMapper> errorMapperProvider) {
    return new AuthenticatorRepository_Factory(authenticatorClientProvider, mfaClientProvider, mfaSetterUseCaseProvider, deviceInfoProvider, dispatchersProvider, errorMapperProvider);
  }

  public static AuthenticatorRepository newInstance(AuthenticatorClient authenticatorClient,
      MfaClient mfaClient, SetMfaMethodUseCase setMfaMethodUseCase, DeviceInfo deviceInfo,
      CoroutineDispatchers dispatchers, SmsErrorMapper errorMapper) {
    // Arguments go to the constructor by position in the order client, MFA client, use case,
    // device info, dispatchers, error mapper. Since all six types differ, a reordering that no
    // longer matches the constructor fails to compile.
    return new AuthenticatorRepository(authenticatorClient, mfaClient, setMfaMethodUseCase, deviceInfo, dispatchers, errorMapper);
  }
}
