/*
 * Resolves a URL to a mobile application result and reports failure through Result.
 */
package com.cytezo.android.modules.applicationpage.domain

interface UrlToMobileApplicationRepository {
    suspend fun urlToMobileApplication(url: String): Result<UrlToMobileApplicationResult>
}
