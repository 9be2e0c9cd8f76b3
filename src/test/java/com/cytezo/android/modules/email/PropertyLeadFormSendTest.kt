/*
 * Builds a PropertyLeadForm, a validator over the form's state, and PropertyEnquiryUseCase over a
 * real ContactBranchApiRepository whose Retrofit client answers from a lambda. The stores the use
 * case writes to are replaced by objects that append to this class's lists, so the test can check
 * what was saved. The main test validates the empty form, fills it, validates again, maps the form
 * state to an enquiry and sends it. It then checks the request body and the saved values. The
 * second test checks that a BFPO postcode passes validation.
 */
package com.cytezo.android.modules.email

import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.data.network.ContactBranchMapper
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.domain.usecase.EnquirySent
import com.cytezo.android.modules.email.domain.usecase.PropertyEnquiryUseCase
import com.cytezo.android.modules.email.domain.usecase.SaveEnhancedLeadsUserDetails
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormValidator
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Success
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.AndroidDispatchers
import com.cytezo.validator.DropdownValidator
import com.cytezo.validator.LocationPostcodeValidator
import com.cytezo.validator.MessageCountValidator
import com.cytezo.validator.MessageValidator
import com.cytezo.validator.NameValidator
import com.cytezo.validator.PhoneValidator
import com.cytezo.validator.ShortAddressValidator
import com.cytezo.validator.ShortLocationAddressValidator
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.URLEmailDetector
import com.cytezo.validator.EmailValidator
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Fills the property lead form, validates it and sends it through the app's enquiry use case,
 * repository and client, against a fake answer from the enquiry endpoint.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyLeadFormSendTest {

    /**
     * Each request's encoded path paired with its raw JSON body, appended by the client's answer
     * lambda.
     */
    private val sentBodies = mutableListOf<Pair<String, String>>()
    /**
     * These lists record what the use case's stores receive: form preferences, selling situations
     * and consumer details.
     */
    private val savedPreferences = mutableListOf<UserFormPreferences>()
    private val savedSelling = mutableListOf<SellingSituationType>()
    private val savedConsumers = mutableListOf<ConsumerDetails>()

    /**
     * The id 101 is sent as propertyId, and the ResidentialBuying channel is what makes the form
     * ask about a property to sell.
     */
    private val info = PropertyEnquiryInfo(
        id = 101L,
        channel = Channel.ResidentialBuying,
        price = "£300,000",
        address = "12 Sample Court",
        thumbnailUrl = null,
        branchName = "Maple Lane",
        agentName = "Maple Lane Sales",
        branchID = 7L,
        branchLogoUrl = null,
    )

    /**
     * The form and the validator share form.state. The validator reads it, so values set on the
     * form take effect only at the next validate().
     */
    private val form = PropertyLeadForm(info, UKPostcodeValidator())
    /**
     * Real validators are used rather than stubs, so the tests check the app's own rules, such as
     * the BFPO postcode format accepted by the second test.
     */
    private val validator = PropertyLeadFormValidator(
        form.state,
        NameValidator(),
        EmailValidator(org.apache.commons.validator.routines.EmailValidator.getInstance()),
        PhoneValidator(),
        LocationPostcodeValidator(UKPostcodeValidator()),
        ShortLocationAddressValidator(ShortAddressValidator(URLEmailDetector())),
        MessageValidator(URLEmailDetector()),
        MessageCountValidator(),
        DropdownValidator(),
        AndroidDispatchers(),
    )

    private val useCase = PropertyEnquiryUseCase(
        userFormPreferencesUseCase = object : UpdateFormPreferencesUseCase {
            override suspend fun update(form: UserFormPreferences) {
                savedPreferences += form
            }
        },
        ratingInteractionsRepository = object : RatingInteractionsRepository {
            // Rating interactions are ignored, as no test checks them.
            override suspend fun setInteractedWithSaveOrLeads() = Unit
        },
        repository = ContactBranchApiRepository(
            client(),
            ContactBranchMapper(),
            object : ConsumerDetailsUseCase {
                override val consumerUuid = flowOf<String?>(null)
                // get() reads back the latest saved consumer, so a consumer saved during the send
                // is what later reads see.
                override fun get(): ConsumerDetails? = savedConsumers.lastOrNull()
                override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) {
                    savedConsumers += consumerDetails
                }
            },
            object : SaveLeadPermissions {
                override fun savePermissions(permissions: List<Permission>) = Unit
            },
            NewHomesEnquiryDataMapper(),
        ),
        enquiryDetailsRepository = object : EnquiryDetailsLocalRepository {
            override suspend fun saveRequestValuationPreference(requested: Boolean) = Unit
            override suspend fun saveSellingSituationPreference(type: SellingSituationType) {
                savedSelling += type
            }
            override suspend fun saveRentingSituationPreference(type: RentingSituationType) = Unit
            override suspend fun getRequestValuationPreference(): Boolean? = null
            override suspend fun getSellingSituationPreference(): SellingSituationType? = null
            override suspend fun getRentingSituationPreference(): RentingSituationType? = null
        },
        enhancedLeadsUserDetailsRepository = object : SaveEnhancedLeadsUserDetails {
            override fun save(aboutTheMove: AboutTheMoveEntity, employmentStatus: PreQualEmploymentStatus, message: String) = Unit
        },
    )

    private fun client(): ContactBranchClient {
        // Every request gets status 200 and the same JSON, whatever its path. consumerUuid c-1,
        // showMarketingConsent true and enquiryUuid e-9 come back as EnquirySent("c-1", true,
        // "e-9"). consumerUuid c-1 with siteId 3 becomes ConsumerDetails("c-1", 3).
        return RetrofitAnsweredBy { request, body ->
            sentBodies += request.url.encodedPath to body
            200 to """{"consumerUuid":"c-1","siteId":3,"showMarketingConsent":true,"enquiryUuid":"e-9"}"""
        }.client(ContactBranchClient::class.java)
    }

    @Test
    fun aBuyingEnquiryIsValidatedThenSentWithTheAnswersGiven() = runBlocking {
        // Empty, the form fails on the details and on the question a buying enquiry asks.
        validator.validate()
        // With no fields set, the overall state is invalid and the first name and property-to-sell
        // fields are each invalid.
        assertFalse(validator.state.value.isValid())
        assertFalse(validator.state.value.firstName.isValid)
        assertFalse(validator.state.value.propertyToSell.isValid)

        form.setFirstName("Ada")
        form.setLastName("Lovelace")
        form.setEmail("ada@example.com")
        form.setPhone("01234 567890")
        form.setPostcode("SW1A 1AA")
        // The Listed address id uac-1 is what appears as addressId in the sent userDetails.
        form.selectAddress(PropertyAddress.Listed("uac-1", "1 Sample Street, London"))
        form.setMessage("Is the garden south facing?")
        form.setPropertyToSell(SellingSituationType.UNDER_OFFER)
        form.setPropertyValuation(true)
        validator.validate()
        assertTrue(validator.state.value.toString(), validator.state.value.isValid())

        // PropertyEnquiryMapper turns the validated form state plus info into the domain enquiry
        // the use case sends.
        val answer = useCase.sendPropertyEnquiry(PropertyEnquiryMapper().toDomain(form.state.value, info))

        assertEquals(Success(EnquirySent("c-1", true, "e-9")), answer)
        // single() also asserts that exactly one request was made.
        val (path, body) = sentBodies.single()
        assertEquals("/api/enquiry/property", path)
        val json = ObjectMapper().readTree(body)
        assertEquals(101L, json["propertyId"].asLong())
        assertEquals("Is the garden south facing?", json["userComments"].asText())
        assertEquals("UNDER_OFFER", json["sellingSituationType"].asText())
        assertTrue(json["propertyValuationRequested"].asBoolean())
        // Jackson's get returns null for an absent field, so this asserts that a buying enquiry
        // sends no renting situation at all.
        assertTrue(json["rentingSituationType"] == null)
        val user = json["userDetails"]
        // The phone was entered as "01234 567890" and is sent with the space removed.
        assertEquals("01234567890", user["telephone"].asText())
        assertEquals("uac-1", user["addressId"].asText())
        assertEquals("SW1A 1AA", user["postcode"].asText())
        // The country code GB is sent although the form never sets one.
        assertEquals("GB", user["countryCode"].asText())
        // What was entered is kept for the next form, and the agent's answer is stored.
        assertEquals("ada@example.com", savedPreferences.single().email)
        // The selling situation answer UNDER_OFFER is saved once, for the next form.
        assertEquals(listOf(SellingSituationType.UNDER_OFFER), savedSelling)
        // The consumer saved is built from the answer's consumerUuid c-1 and siteId 3.
        assertEquals(ConsumerDetails("c-1", 3), savedConsumers.single())
    }

    @Test
    fun aForcesPostcodeWithAFourDigitNumberIsAccepted() {
        // A BFPO number with four digits, unlike the other UK postcodes shown here.
        form.setPostcode("BFPO 1234")
        validator.validate()
        assertTrue(validator.state.value.postcode.isValid)
    }
}
