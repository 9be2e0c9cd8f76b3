/*
 * Binds six Retrofit service interfaces for injection. Each provider takes the Retrofit binding
 * picked by its qualifier and has Retrofit.create build an implementation of the interface. Four
 * take the AuthMandatory binding and two take the NoAuth binding, so moving a client between them
 * only means swapping the qualifier on its parameter. None of the providers carries a scope
 * annotation.
 */
package com.cytezo.android.modules.user.di

import com.cytezo.android.modules.user.data.network.AccountClient
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient
import com.cytezo.android.modules.user.data.network.ChangeEmailClient
import com.cytezo.android.modules.user.data.network.ChangePasswordClient
import com.cytezo.android.modules.user.data.network.CountriesClient
import com.cytezo.android.modules.user.data.network.ForgotPasswordClient
import com.cytezo.network.AuthMandatory
import com.cytezo.network.NoAuth
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The account clients. Those that change the signed-in user's account send the auth header;
 * the forgotten-password and countries clients are called signed out.
 */
@Module
interface UserModule {

    /**
     * The provider functions sit in the companion object because the module itself is an
     * interface, and the factories call them through Companion.
     */
    companion object {
        @Provides
        fun accountClient(@AuthMandatory retrofit: Retrofit): AccountClient =
            retrofit.create(AccountClient::class.java)

        @Provides
        fun authenticatedAccountClient(@AuthMandatory retrofit: Retrofit): AuthenticatedAccountClient =
            retrofit.create(AuthenticatedAccountClient::class.java)

        @Provides
        fun changeEmailClient(@AuthMandatory retrofit: Retrofit): ChangeEmailClient =
            retrofit.create(ChangeEmailClient::class.java)

        @Provides
        fun changePasswordClient(@AuthMandatory retrofit: Retrofit): ChangePasswordClient =
            retrofit.create(ChangePasswordClient::class.java)

        @Provides
        fun forgotPasswordClient(@NoAuth retrofit: Retrofit): ForgotPasswordClient =
            retrofit.create(ForgotPasswordClient::class.java)

        @Provides
        fun countriesClient(@NoAuth retrofit: Retrofit): CountriesClient =
            retrofit.create(CountriesClient::class.java)
    }
}
