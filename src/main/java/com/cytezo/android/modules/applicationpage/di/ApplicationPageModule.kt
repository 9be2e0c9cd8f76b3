/*
 * Binds the URL-to-application repository contract to its API implementation. It also builds the
 * Retrofit client that the implementation relies on.
 */
package com.cytezo.android.modules.applicationpage.di

import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationApiRepository
import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationClient
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository
import com.cytezo.android.modules.client.ApiServiceFactory

interface ApplicationPageModule {

    /**
     * Exposes the API-backed repository under the domain interface, so callers depend only on the
     * interface type.
     */
    fun urlToMobileApplicationRepository(repository: UrlToMobileApplicationApiRepository): UrlToMobileApplicationRepository

    companion object {
        fun urlToMobileApplicationClient(apiServiceFactory: ApiServiceFactory): UrlToMobileApplicationClient =
            try {
                apiServiceFactory.createRetrofitService(UrlToMobileApplicationClient::class.java)
            } catch (e: Exception) {
                // Any failure while creating the service is rethrown as an unchecked exception,
                // with the original kept as its cause.
                throw RuntimeException(e)
            }
    }
}
