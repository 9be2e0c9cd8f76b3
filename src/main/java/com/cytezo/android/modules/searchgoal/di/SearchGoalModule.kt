/*
 * Dagger module that builds both search goal Retrofit interfaces from the Retrofit qualified by
 * AuthMandatory. Its providers sit in a companion object because the module itself is an
 * interface.
 */
package com.cytezo.android.modules.searchgoal.di

import com.cytezo.android.modules.searchgoal.data.SearchGoalApi
import com.cytezo.android.modules.searchgoal.data.SearchGoalsBannerApi
import com.cytezo.network.AuthMandatory
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface SearchGoalModule {

    @Module
    companion object {

        /**
         * Unscoped, so each injection calls retrofit.create again.
         */
        @Provides
        fun searchGoalsClient(@AuthMandatory retrofit: Retrofit): SearchGoalApi =
            retrofit.create(SearchGoalApi::class.java)

        @Provides
        fun searchGoalsBannerClient(@AuthMandatory retrofit: Retrofit): SearchGoalsBannerApi =
            retrofit.create(SearchGoalsBannerApi::class.java)
    }
}
