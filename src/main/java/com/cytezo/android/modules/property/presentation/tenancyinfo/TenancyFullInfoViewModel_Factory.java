/*
 * Builds TenancyFullInfoViewModel objects that need a property id, known only at run time,
 * alongside injected dependencies. It implements no Dagger Factory interface because its get takes
 * the id as an argument. TenancyFullInfoViewModel_Factory_Impl wraps it to expose that call.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class TenancyFullInfoViewModel_Factory {
  private final Provider<TenancyFullInfoUiMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TenancyFullInfoViewModel_Factory(Provider<TenancyFullInfoUiMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public TenancyFullInfoViewModel get(String propertyId) {
    // The propertyId is passed through unchanged, with no null or empty check.
    return newInstance(propertyId, mapperProvider.get(), dispatchersProvider.get());
  }

  public static TenancyFullInfoViewModel_Factory create(
      Provider<TenancyFullInfoUiMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TenancyFullInfoViewModel_Factory(mapperProvider, dispatchersProvider);
  }

  public static TenancyFullInfoViewModel newInstance(String propertyId,
      TenancyFullInfoUiMapper mapper, CoroutineDispatchers dispatchers) {
    return new TenancyFullInfoViewModel(propertyId, mapper, dispatchers);
  }
}
