/*
 * Runtime-retained marker carrying a Service, Service.MGW by default.
 */
package com.cytezo.network

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class NoAuth(val value: Service = Service.MGW)
