/*
 * Checks the phone call use case for a call made from a results card. Every call is sent to the
 * logging client and reported as a marketing lead, but an enquiry is saved only for a property
 * that has no enquiry date yet. The use case takes the registration email from the user use case
 * and maps the property and branch summaries into a call body stamped by a fixed clock. The stub
 * client, enquiry saver and marketing tracker each record into their own list.
 */
package com.cytezo.android.modules.mis

import com.cytezo.android.modules.branch.domain.MISCallBranchInfoMapper
import com.cytezo.android.modules.mis.data.network.MISCallClient
import com.cytezo.android.modules.mis.data.network.dto.MISCallBodyDto
import com.cytezo.android.modules.mis.data.repository.MISCallBodyDtoMapper
import com.cytezo.android.modules.mis.data.repository.MISLogCallRepository
import com.cytezo.android.modules.mis.domain.usecase.BranchSummaryCallMapper
import com.cytezo.android.modules.mis.domain.usecase.LogPhoneCallUseCase
import com.cytezo.android.modules.mis.domain.usecase.PropertySummaryCallMapper
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.domain.branch.BranchSummary
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.search.PropertySummary
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase
import com.cytezo.track.domain.marketing.MarketingEvent
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.utility.time.CurrentTime
import kotlin.time.Instant
import java.util.Date
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class LogPhoneCallUseCaseTest {

    /**
     * Each of these three lists is filled by one stub and read by the assertions.
     */
    private val sent = mutableListOf<MISCallBodyDto>()
    private val savedEnquiries = mutableListOf<Long>()
    private val leads = mutableListOf<MarketingEvent>()

    private val useCase = LogPhoneCallUseCase(
        logCallRepository = MISLogCallRepository(
            client = object : MISCallClient {
                override suspend fun logCall(body: MISCallBodyDto): Response<Unit> = Response.success(Unit).also { sent += body }
            },
            mapper = MISCallBodyDtoMapper(),
            currentTime = object : CurrentTime {
                // A fixed clock, so every body's timestamp equals this value.
                override val timestamp = 1_700_000_000_000L
                override val instant: Instant = Instant.fromEpochMilliseconds(timestamp)
            },
        ),
        loadUserUseCase = object : LoadUserUseCase {
            // The user flow emits null, but the registration email is supplied, and the sent body
            // is expected to carry that email.
            override val user = flowOf(null)
            override suspend fun getUserRegistrationEmail() = "alex@example.com"
            override suspend fun refresh() = Unit
        },
        formPreferences = object : GetUserFormPreferencesUseCase {
            // Form preferences answer an Error, yet the call is still expected to be logged with
            // the registration email.
            override suspend fun get() = Error(IllegalStateException("not read while signed in"))
        },
        misCallBranchInfoMapper = MISCallBranchInfoMapper(),
        propertySummaryCallMapper = PropertySummaryCallMapper(),
        branchSummaryCallMapper = BranchSummaryCallMapper(),
        saveEnquiryPhoneCall = object : SaveEnquiryPhoneCallUseCase {
            // Records the property id of each enquiry saved.
            override fun save(propertyId: Long) { savedEnquiries += propertyId }
        },
        marketingTracking = object : MarketingTrackingUseCase {
            override fun track(event: MarketingEvent) { leads += event }
        },
    )

    /**
     * Builds a rental summary on branch 77 with a phone number; only the id and the enquiry date
     * change between calls.
     */
    private fun summary(id: Long, enquiryDate: Date?) = PropertySummary(
        identifier = id, transactionType = TransactionType.RENT, price = 1200, displayPrices = emptyList(),
        address = "4 Mill Lane", propertyType = "Flat", bedrooms = 2, status = null, latitude = null, longitude = null,
        isShowMap = false, isDevelopment = false, isHidden = false, isInList = false, isPremiumDisplay = true,
        isFeaturedCustomer = false, isPriceReduced = false, isNew = false, sortDate = null, floorplanCount = 0,
        thumbnailPhotos = emptyList(), keywordList = emptyList(),
        branch = BranchSummary(77, "Harrowdale", null, false, null, null, false, true, false, null, "01234 567890"),
        enquiryDate = enquiryDate,
    )

    @Test
    fun callingAResultsAgentLogsTheCallAndSavesAnEnquiryOnlyOnce() = runBlocking {
        // With no enquiry date, an enquiry is expected to be saved for property 1.
        useCase(summary(1, enquiryDate = null))
        // Date(0) is a non-null enquiry date, so no enquiry is expected to be saved for property
        // 2.
        useCase(summary(2, enquiryDate = Date(0)))

        // The first body holds source PropertyDetails, the branch's number and id 77, property 1,
        // the registration email, two true flags and the clock's timestamp.
        assertEquals(
            MISCallBodyDto("PropertyDetails", "01234 567890", 77, 1, "alex@example.com", true, true, 1_700_000_000_000L),
            sent.first(),
        )
        // Both calls are logged, in the order they were made.
        assertEquals(listOf(1L, 2L), sent.map { it.propertyId })
        // Only property 1, which had no enquiry date, has a saved enquiry.
        assertEquals(listOf(1L), savedEnquiries)
        // Each call counts as a lead, whether or not an enquiry was saved for it.
        assertEquals(2, leads.size)
    }
}
