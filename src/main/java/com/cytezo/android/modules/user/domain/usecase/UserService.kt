/*
 * Returns the stored user's email wrapped in a Result, suspending on the repository's user read
 * through await inside runAsyncCall.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.data.coroutine.await
import com.cytezo.android.arch.cleanarchitecture.data.coroutine.runAsyncCall
import com.cytezo.android.arch.cleanarchitecture.data.error.LocalStorageError
import com.cytezo.android.arch.cleanarchitecture.domain.coroutine.Result
import com.cytezo.android.modules.email.domain.repository.UserRepository
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.utils.StringUtil

class UserService(
    private val repository: UserRepository
) {
    suspend fun getUserEmail(): Result = runAsyncCall {
        val user: User? = repository.getUser().await()

        // Success holds the email only when a user exists and StringUtil.isNullOrEmpty does not
        // flag its email; a missing user or an empty email yields a Failure with
        // LocalStorageError.
        if (user != null && !StringUtil.isNullOrEmpty(user.email)) {
            Result.Success(user.email)
        } else {
            Result.Failure(LocalStorageError("User or user email not found"))
        }
    }
}
