/*
 * Wires the household feature into Hilt's activity-retained component. A Retrofit instance
 * qualified by AuthMandatory creates one HouseholdClient per retained scope.
 * HouseholdApiRepository is then exposed as each of the four household use cases, so that one
 * class implements all of them.
 */
package com.cytezo.android.modules.household.di

import com.cytezo.android.modules.household.data.HouseholdApiRepository
import com.cytezo.android.modules.household.data.HouseholdClient
import com.cytezo.domain.household.CreateHouseholdUseCase
import com.cytezo.domain.household.DeleteHouseholdUseCase
import com.cytezo.domain.household.GetHouseholdUseCase
import com.cytezo.domain.household.RemoveHouseholdMemberUseCase
import com.cytezo.network.AuthMandatory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
interface HouseholdModule {

    companion object {
        @Provides
        @ActivityRetainedScoped
        fun householdClient(@AuthMandatory retrofit: Retrofit): HouseholdClient {
            return retrofit.create(HouseholdClient::class.java)
        }
    }

    @Binds
    fun getHouseholdUseCase(repository: HouseholdApiRepository): GetHouseholdUseCase

    @Binds
    fun createHouseholdUseCase(repository: HouseholdApiRepository): CreateHouseholdUseCase

    @Binds
    fun deleteHouseholdUseCase(repository: HouseholdApiRepository): DeleteHouseholdUseCase

    @Binds
    fun removeHouseholdMemberUseCase(repository: HouseholdApiRepository): RemoveHouseholdMemberUseCase
}
