/*
 * Dagger module that makes UserActivityRepositoryImpl the implementation injected wherever
 * UserActivityRepository is requested.
 */
package com.cytezo.android.modules.useractivity.di

import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl
import com.cytezo.useractivity.domain.UserActivityRepository
import dagger.Binds
import dagger.Module

@Module
interface UserActivityModule {

    @Binds
    fun userActivityRepository(
        repository: UserActivityRepositoryImpl
    ): UserActivityRepository
}
