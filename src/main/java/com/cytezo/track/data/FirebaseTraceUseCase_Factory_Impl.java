/*
 * Adapts FirebaseTraceUseCase_Factory to the FirebaseTraceUseCase.Factory interface by forwarding
 * each screen name to the delegate's get(). The static methods wrap a new adapter in a provider
 * that returns that one instance every time.
 */
package com.cytezo.track.data;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FirebaseTraceUseCase_Factory_Impl implements FirebaseTraceUseCase.Factory {
    private final FirebaseTraceUseCase_Factory delegateFactory;

    public FirebaseTraceUseCase_Factory_Impl(FirebaseTraceUseCase_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public FirebaseTraceUseCase create(String screenName) {
        return delegateFactory.get(screenName);
    }

    /**
     * Behaves exactly like create(String); both make the same delegate call.
     */
    @Override
    public FirebaseTraceUseCase create_2(String screenName) {
        return delegateFactory.get(screenName);
    }

    public static Provider<FirebaseTraceUseCase.Factory> create(
            FirebaseTraceUseCase_Factory delegateFactory) {
        return InstanceFactory.create(new FirebaseTraceUseCase_Factory_Impl(delegateFactory));
    }

    /**
     * Same as create(FirebaseTraceUseCase_Factory), but typed as Dagger's own Provider rather than
     * javax.inject.Provider.
     */
    public static dagger.internal.Provider<FirebaseTraceUseCase.Factory> createFactoryProvider(
            FirebaseTraceUseCase_Factory delegateFactory) {
        return InstanceFactory.create(new FirebaseTraceUseCase_Factory_Impl(delegateFactory));
    }
}
