/*
 * Wires the my-places feature for Dagger. It binds the autocomplete repository to its data-source
 * interface and binds MyPlacesRepository to the four place use-case interfaces. It also creates
 * both Retrofit service clients.
 */
package com.cytezo.myplaces.di

import com.cytezo.myplaces.common.data.MyPlacesClient
import com.cytezo.myplaces.common.data.MyPlacesRepository
import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase
import com.cytezo.myplaces.detail.data.AddressAutocompleteClient
import com.cytezo.myplaces.detail.data.AddressAutocompleteRepository
import com.cytezo.myplaces.detail.domain.AddressAutocompleteDataSource
import com.cytezo.network.AuthMandatory
import com.cytezo.network.NoAuth
import com.cytezo.network.Service
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
interface MyPlacesModule {

    @Binds
    fun addressAutocompleteDataSource(repository: AddressAutocompleteRepository): AddressAutocompleteDataSource

    /**
     * MyPlacesRepository is bound here and in the next three bindings, so list, add, edit and
     * delete all resolve to that one class.
     */
    @Binds
    fun myPlacesUseCase(
        repo: MyPlacesRepository
    ): MyPlacesUseCase

    @Binds
    fun addMyPlaceUseCase(
        repo: MyPlacesRepository
    ): AddMyPlaceUseCase

    @Binds
    fun editMyPlaceUseCase(
        repo: MyPlacesRepository
    ): EditMyPlaceUseCase

    @Binds
    fun deleteMyPlaceUseCase(
        repo: MyPlacesRepository
    ): DeleteMyPlaceUseCase

    companion object {

        @Provides
        fun myPlacesClient(@AuthMandatory retrofit: Retrofit): MyPlacesClient {
            return retrofit.create(MyPlacesClient::class.java)
        }

        @Provides
        fun addressAutocompleteClient(@NoAuth(Service.LOS) retrofit: Retrofit): AddressAutocompleteClient {
            return retrofit.create(AddressAutocompleteClient::class.java)
        }
    }
}
