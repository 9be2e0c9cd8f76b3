/*
 * Dagger factory for ConfigMapperFinder: create keeps a GoogleAdsMapper provider, and get asks it
 * for a mapper and passes that to newInstance.
 */
package com.cytezo.config.data.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigMapperFinder_Factory implements Factory<ConfigMapperFinder> {
    private final Provider<GoogleAdsMapper> googleAdsMapperProvider;

    private ConfigMapperFinder_Factory(Provider<GoogleAdsMapper> googleAdsMapperProvider) {
        this.googleAdsMapperProvider = googleAdsMapperProvider;
    }

    @Override
    public ConfigMapperFinder get() {
        // Builds a new ConfigMapperFinder on each call, while whether the mapper is shared depends
        // on the provider.
        return newInstance(googleAdsMapperProvider.get());
    }

    public static ConfigMapperFinder_Factory create(Provider<GoogleAdsMapper> googleAdsMapperProvider) {
        return new ConfigMapperFinder_Factory(googleAdsMapperProvider);
    }

    public static ConfigMapperFinder newInstance(GoogleAdsMapper googleAdsMapper) {
        return new ConfigMapperFinder(googleAdsMapper);
    }
}
