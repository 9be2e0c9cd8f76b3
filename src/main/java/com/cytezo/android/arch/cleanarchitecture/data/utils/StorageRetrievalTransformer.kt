package com.cytezo.android.arch.cleanarchitecture.data.utils

import com.cytezo.android.arch.cleanarchitecture.data.error.DatabaseError
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

/**
 * Action that emits a database error if the stored item is null
 */
class StorageRetrievalTransformer<T> : SingleTransformer<T?, T> {

    override fun apply(stream: Single<T?>): SingleSource<T> {
        return stream.flatMap { result ->
            when(result) {
                // A missing stored item fails the stream with DatabaseError, so downstream only
                // ever sees a non-null value.
                null -> Single.error(DatabaseError())
                else -> Single.just(result)
            }
        }
    }
}
