/*
 * Declares one access point for shared utility services, from preferences and coroutine
 * dispatchers to authentication and tracking objects. Every getter takes no arguments, so an
 * implementation alone decides how each instance is built and whether it is shared.
 */
package com.cytezo.utility.di

import android.content.SharedPreferences
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.TokenStore
import com.cytezo.utility.buildtype.BuildType
import com.cytezo.utility.consumerdetails.domain.ClearableConsumerDetailsUseCase
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.flowablestore.FlowableKeyValueStore
import com.cytezo.utility.mvt.MvtTracker
import com.cytezo.utility.network.NetworkMonitor
import com.cytezo.utility.uri.UriParser

interface UtilityApi {
    fun getSharedPreferences(): SharedPreferences

    fun getBuildType(): BuildType

    fun getDispatchers(): CoroutineDispatchers

    fun getFlowableKeyValueStore(): FlowableKeyValueStore

    fun getConsumerDetails(): ConsumerDetailsUseCase

    /**
     * Sits beside getConsumerDetails and returns the separately typed clearable consumer details
     * use case.
     */
    fun getClearableConsumerDetails(): ClearableConsumerDetailsUseCase

    fun getNetworkMonitor(): NetworkMonitor

    fun getUriParser(): UriParser

    fun getAuthContext(): AuthContext

    fun getTokenStore(): TokenStore

    fun getMvtTracker(): MvtTracker
}
