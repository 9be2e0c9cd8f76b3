/*
 * Builds BrazeDeviceLoginStateRepository from four dependencies, each held as a provider. create()
 * stores the providers. get() asks each provider for a value at call time, in the order Braze,
 * auth context, consumer details, dispatchers, and passes them to newInstance(), which calls the
 * constructor directly. Callers that already hold the four objects can use newInstance() without
 * any providers.
 */
package com.cytezo.track.data;

import com.braze.Braze;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeDeviceLoginStateRepository_Factory implements Factory<BrazeDeviceLoginStateRepository> {
    private final Provider<Braze> brazeProvider;

    private final Provider<AuthContext> authContextProvider;

    private final Provider<ConsumerDetailsUseCase> consumerDetailsProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Private, so the factory is only made through create().
     */
    private BrazeDeviceLoginStateRepository_Factory(Provider<Braze> brazeProvider, Provider<AuthContext> authContextProvider, Provider<ConsumerDetailsUseCase> consumerDetailsProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
        this.brazeProvider = brazeProvider;
        this.authContextProvider = authContextProvider;
        this.consumerDetailsProvider = consumerDetailsProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public BrazeDeviceLoginStateRepository get() {
        // Providers are resolved on every call rather than at construction, so each get() uses
        // whatever each provider returns at that moment. The factory itself caches nothing.
        return newInstance(brazeProvider.get(), authContextProvider.get(), consumerDetailsProvider.get(), dispatchersProvider.get());
    }

    public static BrazeDeviceLoginStateRepository_Factory create(Provider<Braze> brazeProvider,
            Provider<AuthContext> authContextProvider,
            Provider<ConsumerDetailsUseCase> consumerDetailsProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new BrazeDeviceLoginStateRepository_Factory(brazeProvider, authContextProvider, consumerDetailsProvider, dispatchersProvider);
    }

    /**
     * Argument order must match the repository constructor.
     */
    public static BrazeDeviceLoginStateRepository newInstance(Braze braze, AuthContext authContext,
            ConsumerDetailsUseCase cduc, CoroutineDispatchers dispatchers) {
        return new BrazeDeviceLoginStateRepository(braze, authContext, cduc, dispatchers);
    }
}
