/*
 * Supplies the remote configuration stack to Dagger. A ConfigMapperFinder feeds a
 * RemoteConfigRepository built over the shared FirebaseRemoteConfig instance, and that data source
 * plus a set of interceptors forms the RemoteConfigUseCase. None of the providers is scoped, so
 * each request creates a new object.
 */
package com.cytezo.android.modules.config.di;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.modules.config.data.RemoteConfigRepository;
import com.cytezo.android.modules.config.data.mapper.ConfigMapperFinder;
import com.cytezo.android.modules.config.domain.RemoteConfigDataSource;
import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;

import java.util.Set;

import dagger.Module;
import dagger.Provides;

@Module
public class ConfigModule {

    /**
     * 60 * 70 gives a minimum of 4200 seconds between fetches outside development mode.
     */
    private static final long REMOTE_CONFIG_CACHE_EXPIRATION = 60 * 70;

    @Provides
    public ConfigMapperFinder configMapperFinder() {
        return new ConfigMapperFinder();
    }

    @Provides
    public RemoteConfigDataSource createRemoteConfigDataSource(@NonNull ConfigMapperFinder configMapperFinder) {
        // Development mode uses a zero interval, so fetches are not throttled. Other builds keep
        // cached values until 4200 seconds have passed.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(InstallationInfo.isDevelopmentMode() ? 0 : REMOTE_CONFIG_CACHE_EXPIRATION)
                .build();

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The settings are applied asynchronously and the call is not awaited, so the repository
        // may be built before the settings take effect.
        remoteConfig.setConfigSettingsAsync(settings);

        return new RemoteConfigRepository(configMapperFinder, remoteConfig);
    }

    @Provides
    public RemoteConfigUseCase createRemoteConfigUseCase(RemoteConfigDataSource dataSource,
                                                         Set<RemoteConfigUseCase.Interceptor> interceptors) {
        return new RemoteConfigUseCase(dataSource, interceptors);
    }

}
