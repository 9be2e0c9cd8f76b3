package com.cytezo.android.modules.user.di

import com.cytezo.android.modules.user.data.network.AccountClient
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient
import com.cytezo.network.AuthMandatory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The account clients; both send the signed-in user's auth header.
 */
@Module
interface UserModule {

    companion object {
        @Provides
        fun accountClient(@AuthMandatory retrofit: Retrofit): AccountClient =
            retrofit.create(AccountClient::class.java)

        @Provides
        fun authenticatedAccountClient(@AuthMandatory retrofit: Retrofit): AuthenticatedAccountClient =
            retrofit.create(AuthenticatedAccountClient::class.java)
    }
}
