/*
 * Adapts AffordabilityModule.Companion.provideMortgagePreferencesDataStore to Dagger's Factory
 * interface. Four providers are held: the application, the consent-purposes use case, the key
 * store and the coroutine dispatchers. get resolves all four and routes them through the static
 * provide method. That method calls into the module and rejects a null result. A caller that
 * already holds the four values can use the static method directly.
 */
package com.cytezo.android.modules.affordability.di;

import android.app.Application;

import com.cytezo.dataconsent.data.RmConsentAwareDataStore;
import com.cytezo.domain.consent.DataConsentPurposesUseCase;
import com.cytezo.utility.android.RMKeyStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory implements Factory<RmConsentAwareDataStore> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider;

  private final Provider<RMKeyStore> keyStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory(
      Provider<Application> applicationProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider,
      Provider<RMKeyStore> keyStoreProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.dataConsentPurposesUseCaseProvider = dataConsentPurposesUseCaseProvider;
    this.keyStoreProvider = keyStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RmConsentAwareDataStore get() {
    // Every provider is resolved again on each call and nothing is cached here, so reuse of one
    // store depends on how this binding is scoped in the component.
    return provideMortgagePreferencesDataStore(applicationProvider.get(), dataConsentPurposesUseCaseProvider.get(), keyStoreProvider.get(), dispatchersProvider.get());
  }

  public static AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory create(
      Provider<Application> applicationProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesUseCaseProvider,
      Provider<RMKeyStore> keyStoreProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory(applicationProvider, dataConsentPurposesUseCaseProvider, keyStoreProvider, dispatchersProvider);
  }

  public static RmConsentAwareDataStore provideMortgagePreferencesDataStore(
      Application application, DataConsentPurposesUseCase dataConsentPurposesUseCase,
      RMKeyStore keyStore, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing store fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(AffordabilityModule.Companion.provideMortgagePreferencesDataStore(application, dataConsentPurposesUseCase, keyStore, dispatchers));
  }
}
