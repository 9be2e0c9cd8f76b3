/*
 * Dagger factory that builds a GetAddressUseCase through AddressModule.getAddressUseCase, passing
 * it the repository from its provider. With the other address factories it forms a chain of
 * client, then repository, then use case, each stage taking through a Provider the type the
 * previous one yields.
 */
package com.cytezo.android.modules.address.di;

import com.cytezo.android.modules.address.domain.repository.AddressRepository;
import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModule_GetAddressUseCaseFactory implements Factory<GetAddressUseCase> {
  private final AddressModule module;

  private final Provider<AddressRepository> addressRepositoryProvider;

  public AddressModule_GetAddressUseCaseFactory(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider) {
    this.module = module;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  @Override
  public GetAddressUseCase get() {  
    // The repository is fetched at call time rather than at construction, so the provider is not
    // touched until get() runs; a null use case raises a NullPointerException.
    return Preconditions.checkNotNull(module.getAddressUseCase(addressRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddressModule_GetAddressUseCaseFactory create(AddressModule module,
      Provider<AddressRepository> addressRepositoryProvider) {
    return new AddressModule_GetAddressUseCaseFactory(module, addressRepositoryProvider);
  }

  public static GetAddressUseCase proxyGetAddressUseCase(AddressModule instance,
      AddressRepository addressRepository) {
    return Preconditions.checkNotNull(instance.getAddressUseCase(addressRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
