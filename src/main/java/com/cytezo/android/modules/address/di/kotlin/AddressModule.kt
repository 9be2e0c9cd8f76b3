/*
 * Sets up the Koin wiring for address lookups: a Retrofit-backed AddressClient built from the
 * shared ClientConfig, an AddressApiRepository that wraps that client, and a GetAddressUseCase
 * over the repository. Each is a factory, so every resolution builds a new instance, including a
 * new OkHttpClient and Retrofit.
 */
package com.cytezo.android.modules.address.di.kotlin

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.cytezo.android.arch.cleanarchitecture.data.network.ClientConfig
import com.cytezo.android.modules.address.data.network.AddressApiRepository
import com.cytezo.android.modules.address.data.network.AddressClient
import com.cytezo.android.modules.address.domain.repository.AddressRepository
import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase

import okhttp3.OkHttpClient

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

val addressModule = module {

    factory<AddressClient> {
        val clientConfig = get<ClientConfig>()
        // Every request from this client passes through the config's query interceptor, and the
        // base URL and Jackson mapper also come from that same ClientConfig.
        OkHttpClient()
                .newBuilder()
                .addInterceptor(clientConfig.queryInterceptor)
                .build()
                .let { client ->

                    Retrofit.Builder()
                            .baseUrl(clientConfig.hostProvider.host)
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addCallAdapterFactory(CoroutineCallAdapterFactory())
                            .addConverterFactory(JacksonConverterFactory.create(clientConfig.mapper))
                            .build()
                }
                .create(AddressClient::class.java)
    }

    // get() resolves the AddressClient factory above.
    factory<AddressRepository> { AddressApiRepository(client = get()) }

    factory { GetAddressUseCase(addressRepository = get()) }
}
