/*
 * Builds an AddressAutocompleteUseCase from a data source, a RemoteConfigUseCase and coroutine
 * dispatchers. create() stores the three providers. get() pulls a value from each, in constructor
 * order, and hands them to the static newInstance, which calls the constructor. Nothing is cached
 * here, so each get() returns a new use case; whether the dependencies themselves are shared
 * depends on how their providers are scoped.
 */
package com.cytezo.myplaces.detail.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressAutocompleteUseCase_Factory implements Factory<AddressAutocompleteUseCase> {
  // The factory's only state is these three final provider references, set once in the private
  // constructor.
  private final Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AddressAutocompleteUseCase_Factory(
      Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.addressAutocompleteDataSourceProvider = addressAutocompleteDataSourceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AddressAutocompleteUseCase get() {
    // Arguments must stay in the order newInstance declares: data source, then remote config, then
    // dispatchers.
    return newInstance(addressAutocompleteDataSourceProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static AddressAutocompleteUseCase_Factory create(
      Provider<AddressAutocompleteDataSource> addressAutocompleteDataSourceProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AddressAutocompleteUseCase_Factory(addressAutocompleteDataSourceProvider, remoteConfigProvider, dispatchersProvider);
  }

  public static AddressAutocompleteUseCase newInstance(
      AddressAutocompleteDataSource addressAutocompleteDataSource,
      RemoteConfigUseCase remoteConfig, CoroutineDispatchers dispatchers) {
    return new AddressAutocompleteUseCase(addressAutocompleteDataSource, remoteConfig, dispatchers);
  }
}
