/*
 * Turns active Firebase Remote Config values into typed config objects, handing the parsing to the
 * mapper found for each requested class.
 */
package com.cytezo.android.modules.config.data

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cytezo.android.modules.config.data.mapper.ConfigMapperFinder
import com.cytezo.android.modules.config.domain.RemoteConfig
import com.cytezo.android.modules.config.domain.RemoteConfigDataSource

class RemoteConfigRepository(
    private val mapperFinder: ConfigMapperFinder,
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigDataSource {

    init {
        // Activation applies values from an earlier fetch; the fetch below only stores new values,
        // which take effect at the next activation.
        remoteConfig.activate()
        remoteConfig.fetch()
    }

    override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T {
        val mapper = requireNotNull(mapperFinder.getMapper<T>(type))
        return mapper.mapDomainConfig(remoteConfig.all) ?: mapper.defaultValue
    }

    override fun <T : RemoteConfig> getConfig(type: Class<T>): T? {
        return mapperFinder.getMapper<T>(type)?.mapDomainConfig(remoteConfig.all)
    }
}
