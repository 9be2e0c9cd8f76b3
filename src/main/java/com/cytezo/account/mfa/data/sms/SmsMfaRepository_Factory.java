/*
 * Builds SmsMfaRepository instances from six providers: create stores them, get() fetches one
 * value from each, and newInstance passes them to the repository constructor. Its dependencies
 * match the authenticator repository factory, except that an SMS phone number client replaces the
 * authenticator client and the error mapper comes before device info. Nothing is cached here, so
 * every get() returns a new repository.
 */
package com.cytezo.account.mfa.data.sms;

import com.cytezo.account.mfa.data.MfaClient;
import com.cytezo.account.mfa.data.SmsErrorMapper;
import com.cytezo.domain.auth.SetMfaMethodUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsMfaRepository_Factory implements Factory<SmsMfaRepository> {
  private final Provider<SmsPhoneNumberClient> smsClientProvider;

  private final Provider<MfaClient> mfaClientProvider;

  private final Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider;

  private final Provider<SmsErrorMapper> errorMapperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsMfaRepository_Factory(Provider<SmsPhoneNumberClient> smsClientProvider,
      Provider<MfaClient> mfaClientProvider, Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider,
      Provider<SmsErrorMapper> errorMapperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.smsClientProvider = smsClientProvider;
    this.mfaClientProvider = mfaClientProvider;
    this.mfaSetterUseCaseProvider = mfaSetterUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SmsMfaRepository get() {
    // Each call queries all six providers afresh, left to right. The resulting arguments are not
    // kept between calls.
    return newInstance(smsClientProvider.get(), mfaClientProvider.get(), mfaSetterUseCaseProvider.get(), errorMapperProvider.get(), deviceInfoProvider.get(), dispatchersProvider.get());
  }

  public static SmsMfaRepository_Factory create(Provider<SmsPhoneNumberClient> smsClientProvider,
      Provider<MfaClient> mfaClientProvider, Provider<SetMfaMethodUseCase> mfaSetterUseCaseProvider,
      Provider<SmsErrorMapper> errorMapperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsMfaRepository_Factory(smsClientProvider, mfaClientProvider, mfaSetterUseCaseProvider, errorMapperProvider, deviceInfoProvider, dispatchersProvider);
  }

  public static SmsMfaRepository newInstance(SmsPhoneNumberClient smsClient, MfaClient mfaClient,
      SetMfaMethodUseCase setMfaMethodUseCase, SmsErrorMapper errorMapper, DeviceInfo deviceInfo,
      CoroutineDispatchers dispatchers) {
    // The positional order is SMS client, MFA client, use case, error mapper, device info,
    // dispatchers, and it must track the constructor. Because the parameter types are distinct, a
    // mismatch is a compile error rather than a silent swap.
    return new SmsMfaRepository(smsClient, mfaClient, setMfaMethodUseCase, errorMapper, deviceInfo, dispatchers);
  }
}
