/*
 * Wires the household invite feature into Dagger. Each use-case interface is bound to a repository
 * implementation, and the Retrofit service clients are created from qualified Retrofit instances.
 */
package com.cytezo.household.di

import com.cytezo.household.data.accept.HouseholdAcceptInviteClient
import com.cytezo.household.data.accept.HouseholdAcceptInviteRepository
import com.cytezo.household.data.accept.HouseholdJoinClient
import com.cytezo.household.data.accept.HouseholdJoinRepository
import com.cytezo.household.domain.accept.usecase.GetHouseholdInviteUseCase
import com.cytezo.household.domain.accept.usecase.JoinHouseholdUseCase
import com.cytezo.network.AuthMandatory
import com.cytezo.network.AuthOptional
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface HouseholdModule {

    /**
     * Callers injecting JoinHouseholdUseCase get HouseholdJoinRepository, which must implement
     * that interface.
     */
    @Binds
    fun joinHouseholdUseCase(repository: HouseholdJoinRepository): JoinHouseholdUseCase

    @Binds
    fun getHouseholdInviteUseCase(repository: HouseholdAcceptInviteRepository): GetHouseholdInviteUseCase

    companion object {

        @Provides
        fun householdJoinClient(@AuthMandatory retrofit: Retrofit): HouseholdJoinClient {
            return retrofit.create(HouseholdJoinClient::class.java)
        }

        @Provides
        fun householdInviteClient(@AuthOptional retrofit: Retrofit): HouseholdAcceptInviteClient {
            return retrofit.create(HouseholdAcceptInviteClient::class.java)
        }
    }
}
