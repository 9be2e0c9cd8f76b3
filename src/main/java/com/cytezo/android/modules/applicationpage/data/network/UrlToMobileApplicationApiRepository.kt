/*
 * Asks the server which app page should handle a given URL and returns the answer as a Result. The
 * URL goes into a request object, and its map form is sent through the client. The call suspends
 * on await until the response arrives, and transformApiResponse then splits that response into two
 * branches. Fold converts a success with toUrlToMobileApplicationResult and passes a failure
 * through unchanged.
 */
package com.cytezo.android.modules.applicationpage.data.network

import com.cytezo.android.arch.cleanarchitecture.data.utils.transformApiResponse
import com.cytezo.android.modules.applicationpage.data.network.dto.UrlToMobileApplicationRequest
import com.cytezo.android.modules.applicationpage.data.network.dto.UrlToMobileApplicationResponse
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult
import com.cytezo.android.modules.applicationpage.extensions.toUrlToMobileApplicationResult
import retrofit2.Response

class UrlToMobileApplicationApiRepository(
        private val client: UrlToMobileApplicationClient
) : UrlToMobileApplicationRepository {

    override suspend fun urlToMobileApplication(url: String): Result<UrlToMobileApplicationResult> {
        val requestObject = UrlToMobileApplicationRequest(url)

        val response: Response<UrlToMobileApplicationResponse> = client.urlToMobileApplication(requestObject.toMap()).await()

        return transformApiResponse(response).fold(
                { success ->
                     Result.success(success.toUrlToMobileApplicationResult())
                },

                { failure -> Result.failure(failure) }
        )
    }
}
