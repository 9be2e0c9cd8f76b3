/*
 * Declares three abstract functions that each take a ConsentOptionsApiRepository and return a
 * consent-preferences domain type, plus companion functions that build the Retrofit client and the
 * marketing-communications navigation.
 */
package com.cytezo.account.commpreferences.di

import com.cytezo.account.commpreferences.data.ConsentOptionsApiRepository
import com.cytezo.account.commpreferences.data.ConsentOptionsClient
import com.cytezo.account.commpreferences.domain.GetContactPreferencesUseCase
import com.cytezo.account.commpreferences.domain.SaveContactPreferencesRepository
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity
import com.cytezo.domain.commspreferences.PathToConsent
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.routes.MarketingCommunicationsNavigation
import com.cytezo.network.AuthOptional
import com.cytezo.routes.Route

import retrofit2.Retrofit

interface ConsentOptionsModule {

    fun consentOptionsRepository(repository: ConsentOptionsApiRepository): SaveContactPreferencesRepository

    fun getContactPreferencesUseCase(repository: ConsentOptionsApiRepository): GetContactPreferencesUseCase

    fun saveLeadPermissions(repository: ConsentOptionsApiRepository): SaveLeadPermissions

    companion object {

        /**
         * Retrofit.create returns a proxy implementing the client's annotated endpoints, built on
         * the Retrofit instance qualified by AuthOptional.
         */
        fun permissionsClient(@AuthOptional retrofit: Retrofit): ConsentOptionsClient = retrofit.create(
            ConsentOptionsClient::class.java
        )

        /**
         * Returns a new anonymous object on each call; it holds no state and only forwards to the
         * activity's route factory.
         */
        fun marketingCommunicationsNavigation(): MarketingCommunicationsNavigation
            = object : MarketingCommunicationsNavigation {
                // Passes the consent path and step flag through unchanged.
                override fun getMarketingCommunications(pathToConsent: PathToConsent, showStep: Boolean): Route
                    = MarketingCommunicationsActivity.createRoute(
                        pathToConsent,
                        showStep
                    )
            }

    }
}
