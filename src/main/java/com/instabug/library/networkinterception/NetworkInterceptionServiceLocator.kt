/*
 * Exposes one lazily created network-interception configuration provider and builds configuration
 * handlers around it.
 */
package com.instabug.library.networkinterception

import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsHandler
import com.instabug.library.internal.crossplatform.CoreFeaturesStateProvider
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import com.instabug.library.networkinterception.config.IBGNetworkInterceptionConfigurationProviderImpl
import com.instabug.library.networkinterception.config.NetworkInterceptionConfigurationHandler

object NetworkInterceptionServiceLocator {

    /**
     * The lazy delegate uses its default synchronized mode, so the factory runs at most once, on
     * first access to configurationProvider.
     */
    private val configurationProviderLazy = lazy(ConfigurationProviderFactory.instance)
    @JvmStatic
    val configurationProvider: IBGNetworkInterceptionConfigurationProvider
            get() = configurationProviderLazy.value

    /**
     * Each call returns a new handler, but all handlers share the same provider instance.
     */
    @JvmStatic
    fun configurationHandler(): FeatureFlagsConfigsHandler =
        NetworkInterceptionConfigurationHandler(configurationProvider, CoreFeaturesStateProvider)

    private object ConfigurationProviderFactory {
        val instance: () -> IBGNetworkInterceptionConfigurationProvider =
            {
                IBGNetworkInterceptionConfigurationProviderImpl()
            }
    }
}
