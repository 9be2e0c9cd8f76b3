/*
 * Builds AuthStateDataStore objects for Dagger from three providers held by the factory: a data
 * store, an MFA mapper and coroutine dispatchers. create() only stores the providers; nothing is
 * resolved until get() asks each one for a value and passes the three, in constructor order, to
 * newInstance.
 */
package com.cytezo.account.authentication.data;

import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthStateDataStore_Factory implements Factory<AuthStateDataStore> {
  private final Provider<RmDataStore> dataStoreProvider;

  private final Provider<MfaDataMapper> mfaMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthStateDataStore_Factory(Provider<RmDataStore> dataStoreProvider,
      Provider<MfaDataMapper> mfaMapperProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.mfaMapperProvider = mfaMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthStateDataStore get() {
    // Each call asks all three providers again, so whether stores share instances depends on how
    // those providers are bound.
    return newInstance(dataStoreProvider.get(), mfaMapperProvider.get(), dispatchersProvider.get());
  }

  public static AuthStateDataStore_Factory create(Provider<RmDataStore> dataStoreProvider,
      Provider<MfaDataMapper> mfaMapperProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthStateDataStore_Factory(dataStoreProvider, mfaMapperProvider, dispatchersProvider);
  }

  public static AuthStateDataStore newInstance(RmDataStore dataStore, MfaDataMapper mfaMapper,
      CoroutineDispatchers dispatchers) {
    return new AuthStateDataStore(dataStore, mfaMapper, dispatchers);
  }
}
