/*
 * Groups the host provider, both interceptors, a JSON mapper and a cache directory into one value.
 */
package com.cytezo.android.arch.cleanarchitecture.data.network

import com.fasterxml.jackson.databind.ObjectMapper
import com.cytezo.android.modules.client.AuthHeaderInterceptor
import com.cytezo.android.modules.client.QueryInterceptor
import com.cytezo.android.utils.HostProvider
import java.io.File

/**
 * As a data class, equality and copy() cover all five fields.
 */
data class ClientConfig(
    val hostProvider: HostProvider,
    val queryInterceptor: QueryInterceptor,
    val authHeaderInterceptor: AuthHeaderInterceptor,
    val mapper: ObjectMapper,
    val cacheDir: File
)
