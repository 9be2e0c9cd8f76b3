/*
 * Supplies configs by class, either with a guaranteed default or possibly null.
 */
package com.cytezo.android.modules.config.domain

interface RemoteConfigDataSource {
    fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T
    fun <T : RemoteConfig?> getConfig(type: Class<T>): T?
}
