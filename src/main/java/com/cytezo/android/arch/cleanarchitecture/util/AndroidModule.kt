/*
 * Koin module of single instances: DeviceInfo, built from the application context's configuration
 * and package manager, and SystemTime, bound under the CurrentTime type.
 */
package com.cytezo.android.arch.cleanarchitecture.util

import com.cytezo.android.utils.DeviceInfo
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val androidModule = module {

    single {
        DeviceInfo(
            configuration = androidContext().resources.configuration,
            packageManager = androidContext().packageManager
        )
    }

    single<CurrentTime> { SystemTime() }
}
