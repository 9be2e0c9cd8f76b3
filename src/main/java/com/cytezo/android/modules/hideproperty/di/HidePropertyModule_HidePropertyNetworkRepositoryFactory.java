/*
 * Produces the HidePropertyRepository by resolving a HidePropertyClient from its provider and
 * passing it to the module's HidePropertyNetworkRepository method. Both paths reject a null
 * result.
 */
package com.cytezo.android.modules.hideproperty.di;

import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient;
import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HidePropertyModule_HidePropertyNetworkRepositoryFactory
    implements Factory<HidePropertyRepository> {
  private final HidePropertyModule module;

  private final Provider<HidePropertyClient> clientProvider;

  public HidePropertyModule_HidePropertyNetworkRepositoryFactory(
      HidePropertyModule module, Provider<HidePropertyClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public HidePropertyRepository get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null to the code being injected.
    return Preconditions.checkNotNull(
        module.HidePropertyNetworkRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HidePropertyModule_HidePropertyNetworkRepositoryFactory create(
      HidePropertyModule module, Provider<HidePropertyClient> clientProvider) {
    return new HidePropertyModule_HidePropertyNetworkRepositoryFactory(module, clientProvider);
  }

  /**
   * Direct variant of get for callers with a module and client in hand. It calls the same module
   * method and applies the same null check.
   */
  public static HidePropertyRepository proxyHidePropertyNetworkRepository(
      HidePropertyModule instance, HidePropertyClient client) {
    return Preconditions.checkNotNull(
        instance.HidePropertyNetworkRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
