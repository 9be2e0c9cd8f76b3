package com.cytezo.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Builds the HTTP stack: one base client builder carrying the query interceptor, three clients
 * (no auth, optional auth, mandatory auth) and a Retrofit per client for each of the two
 * backends, MGW and LOS.
 */
class NetworkModule {

    fun provideBaseOkHttpClientBuilder(queryInterceptor: QueryInterceptor): OkHttpClient.Builder =
        OkHttpClient.Builder().addInterceptor(queryInterceptor)

    fun provideOkHttpBasic(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient =
        okHttpClientBuilder.build()

    fun provideOkHttpOptional(
        okHttpClientBuilder: OkHttpClient.Builder,
        optionalAuthHeaderInterceptor: OptionalAuthHeaderInterceptor,
    ): OkHttpClient = okHttpClientBuilder.addInterceptor(optionalAuthHeaderInterceptor).build()

    fun provideOkHttpMandatory(
        okHttpClientBuilder: OkHttpClient.Builder,
        mandatoryAuthHeaderInterceptor: MandatoryAuthHeaderInterceptor,
    ): OkHttpClient = okHttpClientBuilder.addInterceptor(mandatoryAuthHeaderInterceptor).build()

    /**
     * Fields the app does not know are skipped, so the backend can add fields freely.
     */
    fun provideObjectMapper(module: SimpleModule): ObjectMapper =
        ObjectMapper()
            .registerModule(module)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * The reporting factory goes first so it wraps the converter that follows it. Types marked
     * @Serializable are read with kotlinx serialization; everything else with Jackson.
     */
    fun provideBaseRetrofitBuilder(
        objectMapper: ObjectMapper,
        json: Json,
        errorLogger: ErrorLogger,
    ): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(DeserialisationReportingConverterFactory(errorLogger))
            .addConverterFactory(SerializableOnlyConverterFactory(json))
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))

    fun provideMgaBasic(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    fun provideMgaOptionalAuth(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    fun provideMgaAuth(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    fun provideLosBasic(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    fun provideLosOptionalAuth(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    fun provideLosAuth(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofit(okHttpClient, retrofitBuilder, hostProvider)

    private fun retrofit(okHttpClient: OkHttpClient, retrofitBuilder: Retrofit.Builder, hostProvider: HostProvider): Retrofit =
        retrofitBuilder
            .client(okHttpClient)
            .baseUrl(hostProvider.host)
            .build()
}
