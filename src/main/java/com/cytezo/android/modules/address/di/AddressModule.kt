/*
 * Hilt module in the singleton component that makes AddressClient from the Retrofit qualified
 * NoAuth and binds AddressRepository as GetPostcodeAddressesUseCase.
 */
package com.cytezo.android.modules.address.di

import com.cytezo.android.modules.address.data.AddressClient
import com.cytezo.android.modules.address.data.AddressRepository
import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.network.NoAuth
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The postcode address lookup, called signed out from the valuation, enquiry and household forms.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AddressModule {

    companion object {
        @Provides
        fun addressClient(@NoAuth retrofit: Retrofit): AddressClient =
            retrofit.create(AddressClient::class.java)
    }

    @Binds
    fun getPostcodeAddressesUseCase(repository: AddressRepository): GetPostcodeAddressesUseCase
}
