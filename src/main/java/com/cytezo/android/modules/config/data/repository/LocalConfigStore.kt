/*
 * Stores the whole config map under one key in a key-value store and reads it back; saving drops
 * the store's result value through unit().
 */
package com.cytezo.android.modules.config.data.repository

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.unit
import com.cytezo.android.modules.config.domain.repository.ConfigStore

class LocalConfigStore(private val keyStore: KeyValueStore) : ConfigStore {
    /**
     * The map is read back as a raw MutableMap, so the cast to string entries is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun loadConfig() = keyStore[KEY_CONFIG, MutableMap::class.java] as Result<Map<String, String>>
    override suspend fun saveConfig(config: Map<String, String>) = keyStore.put(KEY_CONFIG, config).unit()

    companion object {
        const val KEY_CONFIG = "CONFIG"
    }
}
