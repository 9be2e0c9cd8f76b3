/*
 * Creates an AddressApiRepository from an AddressClient obtained from the provider, making a new
 * repository each time get() is called.
 */
package com.cytezo.android.modules.address.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressApiRepository_Factory implements Factory<AddressApiRepository> {
  private final Provider<AddressClient> clientProvider;

  public AddressApiRepository_Factory(Provider<AddressClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AddressApiRepository get() {
    return newInstance(clientProvider.get());
  }

  public static AddressApiRepository_Factory create(Provider<AddressClient> clientProvider) {
    return new AddressApiRepository_Factory(clientProvider);
  }

  /**
   * Takes the client directly, for callers that already have one and need no provider.
   */
  public static AddressApiRepository newInstance(AddressClient client) {
    return new AddressApiRepository(client);
  }
}
