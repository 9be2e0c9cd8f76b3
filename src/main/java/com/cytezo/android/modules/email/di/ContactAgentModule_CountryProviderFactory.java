/*
 * Provides a CountryProvider built by ContactAgentModule from an AssetProvider. get obtains the
 * AssetProvider on each call and delegates to the static proxy. The proxy calls the module and
 * rejects a null result with a NullPointerException.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider;
import com.cytezo.android.modules.email.domain.providers.CountryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactAgentModule_CountryProviderFactory implements Factory<CountryProvider> {
  private final ContactAgentModule module;

  private final Provider<AssetProvider> assetProvider;

  public ContactAgentModule_CountryProviderFactory(ContactAgentModule module,
      Provider<AssetProvider> assetProvider) {
    this.module = module;
    this.assetProvider = assetProvider;
  }

  @Override
  public CountryProvider get() {
    // create and the constructor only keep the provider, so the AssetProvider is first requested
    // here.
    return proxyCountryProvider(module, assetProvider.get());
  }

  public static ContactAgentModule_CountryProviderFactory create(ContactAgentModule module,
      Provider<AssetProvider> assetProvider) {
    return new ContactAgentModule_CountryProviderFactory(module, assetProvider);
  }

  public static CountryProvider proxyCountryProvider(ContactAgentModule instance,
      AssetProvider assetProvider) {
    // Can be called directly, without a factory instance, when an AssetProvider is already at
    // hand.
    return Preconditions.checkNotNull(instance.countryProvider(assetProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
