/*
 * Use case that passes the URL string straight to the repository and returns the repository's
 * Result unchanged. It adds no logic of its own inside performOperation.
 */
package com.cytezo.android.modules.applicationpage.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationResult

class GetUrlToMobileApplicationUseCase(
    private val repository: UrlToMobileApplicationRepository,
) : UseCase<String, UrlToMobileApplicationResult>() {

    override suspend fun performOperation(params: String): Result<UrlToMobileApplicationResult> =
        repository.urlToMobileApplication(params)
}
