/*
 * Builds AddressRepository instances for Dagger from a client provider and a mapper provider. On
 * every call, get pulls a fresh value from each provider and hands both to newInstance. Whether
 * the client and mapper are shared therefore depends on how those providers are scoped.
 */
package com.cytezo.android.modules.address.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressRepository_Factory implements Factory<AddressRepository> {
    private final Provider<AddressClient> clientProvider;
    private final Provider<AddressMapper> mapperProvider;

    private AddressRepository_Factory(Provider<AddressClient> clientProvider,
            Provider<AddressMapper> mapperProvider) {
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AddressRepository get() {
        // The client is resolved before the mapper, matching the parameter order of the
        // AddressRepository constructor.
        return newInstance(clientProvider.get(), mapperProvider.get());
    }

    public static AddressRepository_Factory create(Provider<AddressClient> clientProvider,
            Provider<AddressMapper> mapperProvider) {
        return new AddressRepository_Factory(clientProvider, mapperProvider);
    }

    public static AddressRepository newInstance(AddressClient client, AddressMapper mapper) {
        return new AddressRepository(client, mapper);
    }
}
