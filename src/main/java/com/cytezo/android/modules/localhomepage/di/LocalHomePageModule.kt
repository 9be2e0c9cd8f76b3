package com.cytezo.android.modules.localhomepage.di

import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient
import retrofit2.Retrofit

/**
 * The local homepage client comes from the Retrofit without auth; the repositories and the use
 * case are built by the component itself.
 */
interface LocalHomePageModule {

    companion object {
        fun localHomePageClient(retrofit: Retrofit): LocalHomePageClient =
            retrofit.create(LocalHomePageClient::class.java)
    }
}
