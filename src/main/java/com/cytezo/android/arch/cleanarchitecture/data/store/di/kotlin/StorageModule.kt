/*
 * Wires key-value storage into Koin as singletons: a private SharedPreferences file is wrapped by
 * LegacySharedPrefStore with the shared ObjectMapper, and SharedPrefStore wraps that as the
 * KeyValueStore. Koin resolves each definition on first request, so declaration order here does
 * not matter.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di.kotlin

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import com.cytezo.android.R
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val storageModule = module {
    single<KeyValueStore> {
        SharedPrefStore(get<LegacyKeyValueStore>())
    }
    single<LegacyKeyValueStore> {
        LegacySharedPrefStore(get<SharedPreferences>(), get<ObjectMapper>())
    }
    single<SharedPreferences> {
        // Needs an Android context registered when Koin starts, or resolving SharedPreferences
        // fails.
        val context = androidContext()
        context.getSharedPreferences(
            context.getString(R.string.preference_file_name),
            Context.MODE_PRIVATE)
    }
}
