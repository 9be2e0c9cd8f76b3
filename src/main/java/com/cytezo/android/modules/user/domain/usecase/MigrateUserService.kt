/*
 * Reads the stored user, calls deleteUser when that read succeeds, and then writes the same user
 * back through updateUser, running as a Procedure on the given execution and post-execution
 * schedulers.
 */
package com.cytezo.android.modules.user.domain.usecase

import com.cytezo.android.arch.cleanarchitecture.domain.base.Procedure
import com.cytezo.android.arch.cleanarchitecture.domain.base.SchedulerProvider
import com.cytezo.android.modules.email.domain.repository.UserRepository

import io.reactivex.Completable

class MigrateUserService(
    private val repository: UserRepository,
    executionThread: SchedulerProvider,
    postExecutionThread: SchedulerProvider
) : Procedure(executionThread, postExecutionThread) {

    /**
     * onErrorComplete turns any failure in the chain into normal completion, so callers never
     * receive an error from this stream.
     */
    override fun createStream(): Completable =
        repository
            .getUser()
            .doOnSuccess { repository.deleteUser() }
            .flatMapCompletable { user -> repository.updateUser(user) }
            .onErrorComplete()
}
