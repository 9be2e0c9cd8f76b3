/*
 * Builds FirebaseTrackingRepository for Dagger from thirteen dependencies. create wraps the given
 * providers in a new factory; get asks every provider for a value, in constructor order, and hands
 * the values to newInstance, which calls the repository constructor directly. The factory keeps no
 * repository, so each get builds a new one and asks every provider again; whether those values are
 * shared depends on the providers. newInstance needs no factory and can be called with values
 * already in hand.
 */
package com.cytezo.track.data;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.consent.DataConsentPurposesUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.network.NetworkMonitor;
import com.cytezo.utility.uri.UriParser;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirebaseTrackingRepository_Factory implements Factory<FirebaseTrackingRepository> {
    /**
     * Providers rather than values, so no dependency is resolved when the factory is made;
     * resolution waits until get.
     */
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<NetworkMonitor> networkMonitorProvider;

    private final Provider<AuthContext> authContextProvider;

    private final Provider<UriParser> uriParserProvider;

    /**
     * AnalyticsLogger and TrackingViewHandler both come from holder-based factories whose get
     * builds a new object each time, so unless something in front of those factories reuses one,
     * each repository built here gets its own.
     */
    private final Provider<AnalyticsLogger> loggerProvider;

    private final Provider<TrackingViewHandler> trackingViewHandlerProvider;

    private final Provider<PermUserIdRepository> permUserIdRepositoryProvider;

    private final Provider<RMSessionIdRepository> rmSessionIdRepositoryProvider;

    private final Provider<DataConsentPurposesUseCase> dataConsentProvider;

    private final Provider<GetMfaMethodUseCase> getMfaMethodProvider;

    private final Provider<RemoteConfigUseCase> remoteConfigProvider;

    private final Provider<Context> contextProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Private so instances come only from create, which takes the same thirteen providers in the
     * same order.
     */
    private FirebaseTrackingRepository_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthContext> authContextProvider,
            Provider<UriParser> uriParserProvider, Provider<AnalyticsLogger> loggerProvider,
            Provider<TrackingViewHandler> trackingViewHandlerProvider,
            Provider<PermUserIdRepository> permUserIdRepositoryProvider,
            Provider<RMSessionIdRepository> rmSessionIdRepositoryProvider,
            Provider<DataConsentPurposesUseCase> dataConsentProvider,
            Provider<GetMfaMethodUseCase> getMfaMethodProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<Context> contextProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.authContextProvider = authContextProvider;
        this.uriParserProvider = uriParserProvider;
        this.loggerProvider = loggerProvider;
        this.trackingViewHandlerProvider = trackingViewHandlerProvider;
        this.permUserIdRepositoryProvider = permUserIdRepositoryProvider;
        this.rmSessionIdRepositoryProvider = rmSessionIdRepositoryProvider;
        this.dataConsentProvider = dataConsentProvider;
        this.getMfaMethodProvider = getMfaMethodProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public FirebaseTrackingRepository get() {
        // Each provider is asked once per call, left to right; all thirteen parameter types
        // differ, so passing two values in swapped positions would not compile.
        return newInstance(firebaseAnalyticsProvider.get(), networkMonitorProvider.get(), authContextProvider.get(), uriParserProvider.get(), loggerProvider.get(), trackingViewHandlerProvider.get(), permUserIdRepositoryProvider.get(), rmSessionIdRepositoryProvider.get(), dataConsentProvider.get(), getMfaMethodProvider.get(), remoteConfigProvider.get(), contextProvider.get(), dispatchersProvider.get());
    }

    /**
     * Returns a new factory on every call; unlike the dependency-free factories there is no shared
     * holder instance, as each factory is bound to the providers it was given.
     */
    public static FirebaseTrackingRepository_Factory create(
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<NetworkMonitor> networkMonitorProvider, Provider<AuthContext> authContextProvider,
            Provider<UriParser> uriParserProvider, Provider<AnalyticsLogger> loggerProvider,
            Provider<TrackingViewHandler> trackingViewHandlerProvider,
            Provider<PermUserIdRepository> permUserIdRepositoryProvider,
            Provider<RMSessionIdRepository> rmSessionIdRepositoryProvider,
            Provider<DataConsentPurposesUseCase> dataConsentProvider,
            Provider<GetMfaMethodUseCase> getMfaMethodProvider,
            Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<Context> contextProvider,
            Provider<CoroutineDispatchers> dispatchersProvider) {
        return new FirebaseTrackingRepository_Factory(firebaseAnalyticsProvider, networkMonitorProvider, authContextProvider, uriParserProvider, loggerProvider, trackingViewHandlerProvider, permUserIdRepositoryProvider, rmSessionIdRepositoryProvider, dataConsentProvider, getMfaMethodProvider, remoteConfigProvider, contextProvider, dispatchersProvider);
    }

    /**
     * Parameter order here must match the repository constructor, get, create and the private
     * constructor; a dependency added to the repository needs each of these updated in the same
     * position.
     */
    public static FirebaseTrackingRepository newInstance(FirebaseAnalytics firebaseAnalytics,
            NetworkMonitor networkMonitor, AuthContext authContext, UriParser uriParser,
            AnalyticsLogger logger, TrackingViewHandler trackingViewHandler,
            PermUserIdRepository permUserIdRepository, RMSessionIdRepository rmSessionIdRepository,
            DataConsentPurposesUseCase dataConsent, GetMfaMethodUseCase getMfaMethod,
            RemoteConfigUseCase remoteConfig, Context context, CoroutineDispatchers dispatchers) {
        return new FirebaseTrackingRepository(firebaseAnalytics, networkMonitor, authContext, uriParser, logger, trackingViewHandler, permUserIdRepository, rmSessionIdRepository, dataConsent, getMfaMethod, remoteConfig, context, dispatchers);
    }
}
