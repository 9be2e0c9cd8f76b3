/*
 * Registers Koin factories, each building a new instance per request, for the config use case and
 * for ConfigStore backed by LocalConfigStore.
 */
package com.cytezo.android.modules.config.di.kotlin

import com.cytezo.android.modules.config.data.repository.LocalConfigStore
import com.cytezo.android.modules.config.domain.repository.ConfigStore
import com.cytezo.android.modules.config.domain.usecase.LoadConfigUseCase
import org.koin.dsl.module

val configModule = module {
    factory { LoadConfigUseCase(get()) }
    factory<ConfigStore> { LocalConfigStore(get()) }
}
