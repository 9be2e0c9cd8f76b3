/*
 * Declares the wiring of the enquiries feature. Each abstract method takes one repository, queue
 * or factory and returns the use-case, event-stream or message type built on it, so callers depend
 * on those types and not on the data layer. The companion object builds the two Retrofit client
 * interfaces the data layer uses to reach the network. Several methods share one input type, so
 * one repository can stand behind several use cases; PhoneEnquiriesRepository alone backs five.
 * Having no bodies, the abstract methods only fix which input type backs which result type.
 */
package com.cytezo.enquiries.di

import com.cytezo.enquiries.data.AddSavedPropertiesToEnquiriesRepository
import com.cytezo.enquiries.data.EnquiriesArchiveRepository
import com.cytezo.enquiries.data.EnquiriesCategoryRepository
import com.cytezo.enquiries.data.EnquiriesClient
import com.cytezo.enquiries.data.EnquiriesListRepository
import com.cytezo.enquiries.data.EnquiriesTooltipRepository
import com.cytezo.enquiries.data.EnquiriesUpdateCategoryRepository
import com.cytezo.enquiries.data.EnquiriesWhatsNextRepository
import com.cytezo.enquiries.data.EnquiryDetailsRepository
import com.cytezo.enquiries.data.EnquiryRepository
import com.cytezo.enquiries.data.PhoneEnquiriesRepository
import com.cytezo.enquiries.data.RenterChecklistEventEmitter
import com.cytezo.enquiries.data.RenterChecklistEventQueue
import com.cytezo.enquiries.data.RenterChecklistEvents
import com.cytezo.enquiries.data.RenterChecklistRepository
import com.cytezo.enquiries.data.RenterChecklistUserProgressionRepository
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateEmitter
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateFlow
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateQueue
import com.cytezo.enquiries.data.RenterChecklistsClient
import com.cytezo.enquiries.data.RenterChecklistsPropertiesRepository
import com.cytezo.enquiries.data.RenterChecklistsRepository
import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase
import com.cytezo.enquiries.domain.EnquiriesArchiveUseCase
import com.cytezo.enquiries.domain.EnquiriesCategoryUseCase
import com.cytezo.enquiries.domain.EnquiriesTooltipUseCase
import com.cytezo.enquiries.domain.EnquiriesWhatsNextUseCase
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase
import com.cytezo.enquiries.domain.FlushEnquiryPhoneCallUseCase
import com.cytezo.enquiries.domain.GetEnquiriesListUseCase
import com.cytezo.enquiries.domain.GetEnquiryUseCase
import com.cytezo.enquiries.domain.PhoneEnquiriesBadgeUseCase
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase
import com.cytezo.enquiries.domain.RenterChecklistUseCase
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionUseCase
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesUseCase
import com.cytezo.enquiries.domain.RenterChecklistsUseCase
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase
import com.cytezo.enquiries.presentation.RenterChecklistMessageQueue
import com.cytezo.enquiries.presentation.RenterChecklistMessages
import com.cytezo.network.AuthMandatory

import retrofit2.Retrofit

internal interface EnquiriesModule {

    /**
     * RenterChecklistsRepository also backs createRenterChecklistUseCase, so listing and creating
     * checklists share one data source type.
     */
    fun checklistsUseCase(repository: RenterChecklistsRepository): RenterChecklistsUseCase

    fun renterChecklistUseCase(repository: RenterChecklistRepository): RenterChecklistUseCase

    /**
     * Takes the same RenterChecklistEventQueue type as the emitter below, giving a reading side
     * and a writing side over one queue type.
     */
    fun renterChecklistUpdateFlow(queue: RenterChecklistEventQueue): RenterChecklistEvents

    fun renterChecklistUpdateEmitter(queue: RenterChecklistEventQueue): RenterChecklistEventEmitter

    /**
     * Paired with the flow method below in the same way as the checklist event queue, so one queue
     * type feeds both an emitter and a flow.
     */
    fun renterChecklistUserProgressionUpdateEmitter(queue: RenterChecklistUserProgressionUpdateQueue): RenterChecklistUserProgressionUpdateEmitter

    fun renterChecklistUserProgressionUpdateFlow(queue: RenterChecklistUserProgressionUpdateQueue): RenterChecklistUserProgressionUpdateFlow

    fun renterChecklistUserProgressionUseCase(repository: RenterChecklistUserProgressionRepository): RenterChecklistUserProgressionUseCase

    /**
     * This message queue comes from the presentation package, unlike the data-layer queues above.
     */
    fun renterChecklistMessages(queue: RenterChecklistMessageQueue): RenterChecklistMessages

    fun createRenterChecklistUseCase(repository: RenterChecklistsRepository): CreateRenterChecklistUseCase

    fun checklistPropertiesUseCase(repository: RenterChecklistsPropertiesRepository): RenterChecklistsPropertiesUseCase

    fun getEnquiriesListUseCase(repository: EnquiriesListRepository): GetEnquiriesListUseCase

    fun getEnquiryDetailUseCase(repository: EnquiryDetailsRepository): GetEnquiryUseCase

    /**
     * Takes and returns factories rather than a built repository and use case, unlike most methods
     * here; enquiriesCategoryUseCaseFactory works the same way.
     */
    fun enquiryDetailUseCaseFactory(repositoryFactory: EnquiryRepository.Factory): EnquiryDetailsUseCase.Factory

    fun enquiriesTooltipUseCase(repository: EnquiriesTooltipRepository): EnquiriesTooltipUseCase

    fun enquiriesArchiveUseCase(repository: EnquiriesArchiveRepository): EnquiriesArchiveUseCase

    fun enquiriesCategoryUseCaseFactory(
        repository: EnquiriesCategoryRepository.Factory,
    ): EnquiriesCategoryUseCase.Factory

    fun enquiriesWhatsNextUseCase(repository: EnquiriesWhatsNextRepository): EnquiriesWhatsNextUseCase

    /**
     * First of five methods backed by PhoneEnquiriesRepository, which covers the badge, the list,
     * saving a call, the banner and flushing calls.
     */
    fun phoneEnquiriesBadgeUseCase(repository: PhoneEnquiriesRepository): PhoneEnquiriesBadgeUseCase

    fun phoneEnquiriesUseCase(repository: PhoneEnquiriesRepository): PhoneEnquiriesUseCase

    fun saveEnquiryPhoneCallUseCase(repository: PhoneEnquiriesRepository): SaveEnquiryPhoneCallUseCase

    fun enquiryPhoneCallBannerUseCase(repository: PhoneEnquiriesRepository): EnquiryPhoneCallBannerUseCase

    fun flushEnquiryPhoneCallUseCase(repository: PhoneEnquiriesRepository): FlushEnquiryPhoneCallUseCase

    fun updateEnquiryStatusUseCase(repository: EnquiriesUpdateCategoryRepository): UpdateEnquiryStatusUseCase

    /**
     * AddSavedPropertiesToEnquiriesRepository backs both this and the next use case.
     */
    fun savedPropertiesEnquiriesUseCase(repository: AddSavedPropertiesToEnquiriesRepository): SavedPropertiesEnquiriesUseCase

    fun addSavedPropertiesToEnquiriesUseCase(repository: AddSavedPropertiesToEnquiriesRepository): AddSavedPropertiesToEnquiriesUseCase

    /**
     * Holds the only concrete bodies in this interface, which build the network clients.
     */
    companion object {

        fun enquiriesClient(@AuthMandatory retrofit: Retrofit): EnquiriesClient =
            retrofit.create(EnquiriesClient::class.java)

        fun renterChecklistsClient(@AuthMandatory retrofit: Retrofit): RenterChecklistsClient =
            retrofit.create(RenterChecklistsClient::class.java)
    }
}
