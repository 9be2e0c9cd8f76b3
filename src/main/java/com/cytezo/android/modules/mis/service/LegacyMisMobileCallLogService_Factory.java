/*
 * Dagger factory that builds LegacyMisMobileCallLogService from two providers: the call-log
 * repository and the coroutine context provider. Generated component code calls create once to get
 * the factory, then calls get whenever it needs a service. Each get call asks both providers for a
 * value and constructs a new service.
 */
package com.cytezo.android.modules.mis.service;

import com.cytezo.android.modules.mis.domain.MisMobileCallLogRepository;
import com.cytezo.android.utils.CoroutineContextProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyMisMobileCallLogService_Factory implements Factory<LegacyMisMobileCallLogService> {
  private final Provider<MisMobileCallLogRepository> misMobileCallLogRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LegacyMisMobileCallLogService_Factory(
      Provider<MisMobileCallLogRepository> misMobileCallLogRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.misMobileCallLogRepositoryProvider = misMobileCallLogRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LegacyMisMobileCallLogService get() {
    // Providers are read in constructor order, repository first; whether the same repository comes
    // back each time depends on its Dagger binding scope, not on this factory.
    return new LegacyMisMobileCallLogService(misMobileCallLogRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static counterpart to the constructor for generated code; it stores the providers without
   * checking them.
   */
  public static LegacyMisMobileCallLogService_Factory create(
      Provider<MisMobileCallLogRepository> misMobileCallLogRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LegacyMisMobileCallLogService_Factory(misMobileCallLogRepositoryProvider, coroutineContextProvider);
  }
}
