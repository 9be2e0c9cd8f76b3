/*
 * A Hilt module in the singleton component that builds the four listings-statistics Retrofit
 * clients. The two view clients come from the Retrofit qualified @NoAuth, and the call and advert
 * clients from the one qualified @AuthOptional. The bindings are unscoped, so each injection calls
 * retrofit.create again and gets a fresh proxy.
 */
package com.cytezo.android.modules.mis.di

import com.cytezo.android.modules.mis.data.network.MISAdvertClient
import com.cytezo.android.modules.mis.data.network.MISCallClient
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient
import com.cytezo.network.AuthOptional
import com.cytezo.network.NoAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The view statistics go out without the user's token; calls and advert events carry it when the
 * user is signed in.
 */
@Module
@InstallIn(SingletonComponent::class)
interface MisModule {

    /**
     * The provides methods sit in the companion because a module declared as an interface can hold
     * only abstract bindings itself.
     */
    companion object {
        @Provides
        fun misLocalHomepageViewClient(@NoAuth retrofit: Retrofit): MISLocalHomepageViewClient =
            retrofit.create(MISLocalHomepageViewClient::class.java)

        @Provides
        fun misPropertySummaryViewClient(@NoAuth retrofit: Retrofit): MISPropertySummaryViewClient =
            retrofit.create(MISPropertySummaryViewClient::class.java)

        /**
         * The method name says property summary, but this is the one MISCallClient binding in the
         * module, so every MISCallClient injection goes through it.
         */
        @Provides
        fun misPropertySummaryCallClient(@AuthOptional retrofit: Retrofit): MISCallClient =
            retrofit.create(MISCallClient::class.java)

        @Provides
        fun misAdvertClient(@AuthOptional retrofit: Retrofit): MISAdvertClient =
            retrofit.create(MISAdvertClient::class.java)
    }
}
