/*
 * Builds BrazeTrackingRepository from five providers: application, data consent use case, Braze,
 * marketing logger and device login state repository. get() resolves the first four at once. It
 * passes the login state repository as a Lazy, so that dependency is not created when the tracking
 * repository is. create() is the only way to build the factory, and newInstance() calls the
 * constructor directly.
 */
package com.cytezo.track.data;

import android.app.Application;

import com.braze.Braze;
import com.cytezo.domain.consent.DataConsentUseCase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrazeTrackingRepository_Factory implements Factory<BrazeTrackingRepository> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataConsentUseCase> dataConsentProvider;

    private final Provider<Braze> brazeProvider;

    private final Provider<MarketingLogger> marketingLoggerProvider;

    /**
     * Kept as a plain provider and turned into a Lazy only inside get().
     */
    private final Provider<BrazeDeviceLoginStateRepository> deviceLoginStateProvider;

    private BrazeTrackingRepository_Factory(Provider<Application> applicationProvider, Provider<DataConsentUseCase> dataConsentProvider, Provider<Braze> brazeProvider, Provider<MarketingLogger> marketingLoggerProvider, Provider<BrazeDeviceLoginStateRepository> deviceLoginStateProvider) {
        this.applicationProvider = applicationProvider;
        this.dataConsentProvider = dataConsentProvider;
        this.brazeProvider = brazeProvider;
        this.marketingLoggerProvider = marketingLoggerProvider;
        this.deviceLoginStateProvider = deviceLoginStateProvider;
    }

    @Override
    public BrazeTrackingRepository get() {
        // DoubleCheck.lazy wraps the provider so it is called at most once, on the first
        // Lazy.get(), and that result is reused afterwards. Each call of this get() makes a new
        // Lazy, so the caching applies per tracking repository.
        return newInstance(applicationProvider.get(), dataConsentProvider.get(), brazeProvider.get(), marketingLoggerProvider.get(), DoubleCheck.lazy(deviceLoginStateProvider));
    }

    public static BrazeTrackingRepository_Factory create(Provider<Application> applicationProvider,
            Provider<DataConsentUseCase> dataConsentProvider, Provider<Braze> brazeProvider,
            Provider<MarketingLogger> marketingLoggerProvider,
            Provider<BrazeDeviceLoginStateRepository> deviceLoginStateProvider) {
        return new BrazeTrackingRepository_Factory(applicationProvider, dataConsentProvider, brazeProvider, marketingLoggerProvider, deviceLoginStateProvider);
    }

    public static BrazeTrackingRepository newInstance(Application application,
            DataConsentUseCase dcuc, Braze braze, MarketingLogger marketingLogger,
            Lazy<BrazeDeviceLoginStateRepository> deviceLoginState) {
        return new BrazeTrackingRepository(application, dcuc, braze, marketingLogger, deviceLoginState);
    }
}
