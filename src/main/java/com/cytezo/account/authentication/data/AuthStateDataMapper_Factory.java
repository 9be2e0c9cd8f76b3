/*
 * Builds AuthStateDataMapper objects for Dagger, pulling an MfaDataMapper from the stored provider
 * each time get() runs, so every call yields a fresh mapper around whatever instance that provider
 * returns.
 */
package com.cytezo.account.authentication.data;

import com.cytezo.account.mfa.data.MfaDataMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthStateDataMapper_Factory implements Factory<AuthStateDataMapper> {
  private final Provider<MfaDataMapper> mfaMapperProvider;

  private AuthStateDataMapper_Factory(Provider<MfaDataMapper> mfaMapperProvider) {
    this.mfaMapperProvider = mfaMapperProvider;
  }

  @Override
  public AuthStateDataMapper get() {
    return newInstance(mfaMapperProvider.get());
  }

  public static AuthStateDataMapper_Factory create(Provider<MfaDataMapper> mfaMapperProvider) {
    return new AuthStateDataMapper_Factory(mfaMapperProvider);
  }

  /**
   * Direct construction path that skips providers, usable when an MfaDataMapper is already at
   * hand.
   */
  public static AuthStateDataMapper newInstance(MfaDataMapper mfaMapper) {
    return new AuthStateDataMapper(mfaMapper);
  }
}
