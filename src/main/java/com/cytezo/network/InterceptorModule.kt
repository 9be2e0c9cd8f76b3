/*
 * Provides debug interceptors; as written, the set is always empty.
 */
package com.cytezo.network

import okhttp3.Interceptor

class InterceptorModule {

    fun debugInterceptors(): Set<Interceptor> = emptySet()
}
