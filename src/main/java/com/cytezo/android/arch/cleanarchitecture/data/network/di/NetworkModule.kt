/*
 * Declares Koin singletons for the host provider, the token store and the client configuration,
 * the last built from the first two.
 */
package com.cytezo.android.arch.cleanarchitecture.data.network.di

import com.cytezo.android.application.ApiHostProvider
import com.cytezo.android.arch.cleanarchitecture.data.network.ClientConfig
import com.cytezo.android.modules.auth.data.storage.LocalTokenStore
import com.cytezo.android.modules.auth.domain.TokenStore
import com.cytezo.android.modules.client.AuthHeaderInterceptor
import com.cytezo.android.modules.client.QueryInterceptor
import com.cytezo.android.utils.HostProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val networkModule = module {

    single<HostProvider> {
        ApiHostProvider(
            legacyKeyValueStore = get()
        )
    }

    // Bound to the TokenStore interface so the auth interceptor's get() below receives this shared
    // instance.
    single<TokenStore> {
        LocalTokenStore(
            legacyKeyValueStore = get()
        )
    }

    single {
        // Created once, so both interceptors built here are shared; androidContext() requires Koin
        // to be started with an Android context.
        ClientConfig(
            hostProvider = get(),
            queryInterceptor = QueryInterceptor(),
            authHeaderInterceptor = AuthHeaderInterceptor(tokenStore = get()),
            mapper = get(),
            cacheDir = androidContext().cacheDir
        )
    }
}
