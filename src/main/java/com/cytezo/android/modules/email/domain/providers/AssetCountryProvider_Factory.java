/*
 * Supplies AssetCountryProvider instances to Dagger by asking the held provider for one
 * AssetProvider on each get() and passing it to the constructor through newInstance.
 */
package com.cytezo.android.modules.email.domain.providers;

import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AssetCountryProvider_Factory implements Factory<AssetCountryProvider> {
  private final Provider<AssetProvider> assetProvider;

  public AssetCountryProvider_Factory(Provider<AssetProvider> assetProvider) {
    this.assetProvider = assetProvider;
  }

  @Override
  public AssetCountryProvider get() {
    // The provider is read per call, so each get() uses whatever the bound Provider returns at
    // that time.
    return newInstance(assetProvider.get());
  }

  public static AssetCountryProvider_Factory create(Provider<AssetProvider> assetProvider) {
    return new AssetCountryProvider_Factory(assetProvider);
  }

  public static AssetCountryProvider newInstance(AssetProvider assetProvider) {
    return new AssetCountryProvider(assetProvider);
  }
}
