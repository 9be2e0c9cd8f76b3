package com.cytezo.android.modules.email.di

import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.domain.repository.BrochureLeadRepository
import com.cytezo.android.modules.email.domain.repository.PropertyEnquiryRepository
import com.cytezo.network.AuthOptional
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Enquiries may be sent signed in or not, so the client is built on the optional-auth Retrofit.
 * One repository serves property enquiries and brochure requests.
 */
@Module
interface ContactAgentModule {

    @Binds
    fun propertyEnquiryRepository(repository: ContactBranchApiRepository): PropertyEnquiryRepository

    @Binds
    fun brochureLeadRepository(repository: ContactBranchApiRepository): BrochureLeadRepository

    companion object {
        @Provides
        fun contactBranchApiClient(@AuthOptional retrofit: Retrofit): ContactBranchClient =
            retrofit.create(ContactBranchClient::class.java)
    }
}
