/*
 * Wraps a Boolean into RemoteConfig.NewSignInEndpoint for the BooleanMapper tied to the string in
 * key.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal object NewSignInEndpointMapper : BooleanMapper<RemoteConfig.NewSignInEndpoint> {

    override val key: String = "android_new_sign_in_endpoint_enabled"

    /**
     * The default goes through buildDomain, so it holds false.
     */
    override val defaultValue: RemoteConfig.NewSignInEndpoint = buildDomain(false)

    override fun buildDomain(value: Boolean): RemoteConfig.NewSignInEndpoint = RemoteConfig.NewSignInEndpoint(value)
}
