package com.cytezo.android.modules.email.domain.repository

import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.utils.exception.SerializationException
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Gives the email module access to the stored user entity.
 */
@Deprecated(
    "Use com.cytezo.android.modules.user.domain.repository.UserRepository instead",
)
interface UserRepository {

    /*
     * Deletes the stored [User] object (if any).
     */
    fun deleteUser(): Completable

    /*
     * Returns the stored [User] object.
     */
    fun getUser(): Single<User>

    /**
     * Declares SerializationException, so this call itself can throw instead of only failing
     * through the returned Completable.
     */
    @Throws(SerializationException::class)
    fun updateUser(user: User): Completable
}
