/*
 * Dagger factory that produces an AddressRepository from AddressModule.addressRepository, feeding
 * it an AddressClient taken from a provider. Each get() call resolves the client and invokes the
 * module method again, so any reuse of one repository depends on that method and on the provider.
 */
package com.cytezo.android.modules.address.di;

import com.cytezo.android.modules.address.data.network.AddressClient;
import com.cytezo.android.modules.address.domain.repository.AddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_AddressRepositoryFactory implements Factory<AddressRepository> {
  private final AddressModule module;

  private final Provider<AddressClient> addressClientProvider;

  public AddressModule_AddressRepositoryFactory(AddressModule module,
      Provider<AddressClient> addressClientProvider) {
    this.module = module;
    this.addressClientProvider = addressClientProvider;
  }

  @Override
  public AddressRepository get() {  
    // A null from addressRepository is turned into a NullPointerException carrying the fixed
    // message instead of being returned.
    return Preconditions.checkNotNull(module.addressRepository(addressClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_AddressRepositoryFactory create(AddressModule module,
      Provider<AddressClient> addressClientProvider) {
    return new AddressModule_AddressRepositoryFactory(module, addressClientProvider);
  }

  /**
   * Static path for callers that already hold the module and client; the same null check applies.
   */
  public static AddressRepository proxyAddressRepository(AddressModule instance,
      AddressClient addressClient) {
    return Preconditions.checkNotNull(instance.addressRepository(addressClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
