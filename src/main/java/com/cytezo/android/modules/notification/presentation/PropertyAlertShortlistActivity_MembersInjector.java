/*
 * Fills the trackerFactory and authContext fields of a PropertyAlertShortlistActivity from two
 * Dagger providers. create wraps both providers in a new injector. Each injectMembers call asks
 * each provider for a value and hands it to a static setter, which assigns the field directly, so
 * those fields must be reachable from this package. The setters can also be called on their own to
 * set one field from a value already in hand.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.domain.auth.AuthContext;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyAlertShortlistActivity_MembersInjector implements MembersInjector<PropertyAlertShortlistActivity> {
    private final Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider;

    private final Provider<AuthContext> authContextProvider;

    /**
     * Private, so instances come only through create.
     */
    private PropertyAlertShortlistActivity_MembersInjector(
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider, Provider<AuthContext> authContextProvider) {
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.authContextProvider = authContextProvider;
    }

    @Override
    public void injectMembers(PropertyAlertShortlistActivity instance) {
        // The tracker factory is assigned before the auth context; neither setter checks its
        // argument, so a null from a provider is stored as is.
        injectTrackerFactory(instance, trackerFactoryProvider.get());
        injectAuthContext(instance, authContextProvider.get());
    }

    public static MembersInjector<PropertyAlertShortlistActivity> create(
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider, Provider<AuthContext> authContextProvider) {
        return new PropertyAlertShortlistActivity_MembersInjector(trackerFactoryProvider, authContextProvider);
    }

    public static void injectTrackerFactory(PropertyAlertShortlistActivity instance,
            PropertyAlertShortlistTracker.Factory trackerFactory) {
        instance.trackerFactory = trackerFactory;
    }

    public static void injectAuthContext(PropertyAlertShortlistActivity instance,
            AuthContext authContext) {
        instance.authContext = authContext;
    }
}
