/*
 * Turns a stream of Retrofit responses into a stream of bodies, failing with an API error on HTTP
 * failure, an empty body, or a RequestResult body reporting FAILURE.
 */
package com.cytezo.android.arch.cleanarchitecture.data.utils

import com.cytezo.android.arch.web.http.RequestResult
import com.cytezo.android.arch.web.http.ResultStatus
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Emits the response body, or an API error when the response is unsuccessful
 * or its body reports a failure result.
 **/
class ApiResponseTransformer<T> : SingleTransformer<Response<T>, T> {

    override fun apply(stream: Single<Response<T>>): SingleSource<T?> {
        return stream.flatMap { response ->
            if (response.isSuccessful) {
                val body: T? = response.body()
                // A RequestResult body carries its own status, so a successful HTTP response can
                // still fail; any status but FAILURE passes through.
                if (body is RequestResult) {
                    when((body as RequestResult).result) {
                        ResultStatus.FAILURE -> Single.error<T>(body.toApiError())
                        else -> Single.just(body)
                    }
                } else if (body == null) {
                    // A successful response without a body errors, since a Single cannot emit
                    // null.
                    Single.error<T>(response.toApiError())
                } else {
                    Single.just(body)
                }
            }
            else {
                Single.error<T>(response.toApiError())
            }
        }
    }
}
