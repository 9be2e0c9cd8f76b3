/*
 * Declares how backend-driven network interception settings are stored and read. These cover body
 * logging, auto-masking header and query keys with an availability percentage, and W3C external
 * trace id options.
 */
package com.instabug.library.networkinterception.config

interface IBGNetworkInterceptionConfigurationProvider {
    fun reset()
    fun setNetworkLogBodyEnabledByBE(isEnabled: Boolean)
    fun setAutoMaskingBEHeaderKeys(keys: Set<String>)
    fun setAutoMaskingBEQueryKeys(keys: Set<String>)
    fun setAutoMaskingFeatureAvailabilityPercentage(percentage: Double)

    fun resetAutoMasking()
    fun setW3CNetworkExternalTraceIdFeatureAvailabilityPercentage(percentage: Double)
    var isAttachingCapturedW3CExternalTraceIdFeatureAvailable: Boolean
    var isAttachingGeneratedW3CExternalTraceIdFeatureAvailable: Boolean
    val isW3CNetworkExternalTraceIdEnabled: Boolean
}
