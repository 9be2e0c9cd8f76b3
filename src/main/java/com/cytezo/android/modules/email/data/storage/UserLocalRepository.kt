/*
 * Backs UserRepository with a LocalStore and wraps its synchronous results in Rx types. The store
 * work runs when each method is called, not when the returned Single or Completable is subscribed.
 */
package com.cytezo.android.modules.email.data.storage

import com.cytezo.android.arch.LocalStore
import com.cytezo.android.modules.email.domain.repository.UserRepository
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.modules.user.domain.builders.UserBuilder
import com.cytezo.android.utils.exception.SerializationException

import io.reactivex.Completable
import io.reactivex.Single

class UserLocalRepository(private val localStore: LocalStore) : UserRepository {

    override fun getUser(): Single<User> {
        val user = localStore.loadUser()
        return when (user) {
            // An absent user is reported as an error Single rather than as a null value.
            null -> Single.error(NullPointerException("No user saved."))
            else -> Single.just(user)
        }
    }

    @Throws(SerializationException::class)
    override fun updateUser(user: User): Completable {

        // Merging onto a blank User lets the first update create the record; the save is skipped
        // when the merge changes nothing.
        val oldUser = localStore.loadUser() ?: User()

        val updatedUser = UserBuilder.from(oldUser)
                .mergeWith(user)
                .build()

        if (oldUser != updatedUser) {
            localStore.saveUser(updatedUser)
        }

        return Completable.complete()
    }

    override fun deleteUser(): Completable {
        localStore.clearUser()
        return Completable.complete()
    }
}
