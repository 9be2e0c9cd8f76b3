/*
 * Supplies MortgageRepository instances for Dagger, each built around the consent-aware data store
 * from its single provider. create wraps the provider and get resolves it on every call.
 * newInstance lets a caller that already holds a store build the repository directly.
 */
package com.cytezo.android.modules.affordability.data;

import com.cytezo.dataconsent.data.RmConsentAwareDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MortgageRepository_Factory implements Factory<MortgageRepository> {
  private final Provider<RmConsentAwareDataStore> consentDataStoreProvider;

  private MortgageRepository_Factory(Provider<RmConsentAwareDataStore> consentDataStoreProvider) {
    this.consentDataStoreProvider = consentDataStoreProvider;
  }

  @Override
  public MortgageRepository get() {
    return newInstance(consentDataStoreProvider.get());
  }

  public static MortgageRepository_Factory create(Provider<RmConsentAwareDataStore> consentDataStoreProvider) {
    return new MortgageRepository_Factory(consentDataStoreProvider);
  }

  public static MortgageRepository newInstance(RmConsentAwareDataStore consentDataStore) {
    return new MortgageRepository(consentDataStore);
  }
}
