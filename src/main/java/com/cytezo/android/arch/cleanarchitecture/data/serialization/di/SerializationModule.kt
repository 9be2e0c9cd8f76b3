/*
 * Registers one shared Jackson ObjectMapper in Koin, built by JsonObjectMapperProvider, so every
 * ObjectMapper request gets the same instance.
 */
package com.cytezo.android.arch.cleanarchitecture.data.serialization.di

import com.fasterxml.jackson.databind.ObjectMapper
import com.cytezo.android.utils.json.JsonObjectMapperProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val serializationModule: Module = module {
    single<ObjectMapper> {
        JsonObjectMapperProvider().get()
    }
}
