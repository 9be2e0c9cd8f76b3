/*
 * Sends a pre-qualified lettings enquiry through PropertyEnquiryUseCase and then reads back what
 * EnhancedLeadsUserDetailsRepository stored in shared preferences. The use case's repository talks
 * to a client that answers every request with status 500, so the send itself fails. Its other
 * collaborators are objects that do nothing and return null. The test first confirms nothing is
 * stored, then sends, then compares the stored move details, message and employment status field
 * by field with what was sent. This shows the answers are written even though the server turns the
 * lead down.
 */
package com.cytezo.android.modules.email.data.storage

import android.content.Context
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.data.network.ContactBranchMapper
import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.domain.usecase.AboutTheMoveUserDetails
import com.cytezo.android.modules.email.domain.usecase.PropertyEnquiryUseCase
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.android.modules.email.prequal.domain.LengthOfTenancy
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInDate
import com.cytezo.android.modules.email.prequal.domain.PreQualMoveInWith
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.prequal.domain.entity.AboutYouEntity
import com.cytezo.android.modules.email.prequal.domain.entity.CreditCheckEntity
import com.cytezo.android.modules.email.prequal.domain.entity.PreQualificationLeadEntity
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Error
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A pre-qualified enquiry keeps the user's answers on the device before it is sent, so the next
 * one starts from them, even when the agent's server turns this one down.
 */
@RunWith(RobolectricTestRunner::class)
class EnhancedLeadsUserDetailsTest {

    /**
     * Robolectric gives each test a fresh application, so this preferences file starts empty; the
     * first assertNull depends on that.
     */
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("enhanced-leads", Context.MODE_PRIVATE)
    /**
     * The same instance is handed to the use case as its storage and is read directly by the
     * assertions, so both sides see the same preferences.
     */
    private val details = EnhancedLeadsUserDetailsRepository(preferences)

    /**
     * Every request gets status 500 with an empty JSON object, which makes the enquiry come back
     * as an Error.
     */
    private val client = RetrofitAnsweredBy { _, _ -> 500 to "{}" }.client(ContactBranchClient::class.java)

    /**
     * Only the repository and the details store take part in what is asserted; the preference,
     * rating and enquiry-details collaborators are left with no effect.
     */
    private val useCase = PropertyEnquiryUseCase(
        userFormPreferencesUseCase = object : UpdateFormPreferencesUseCase {
            override suspend fun update(form: UserFormPreferences) = Unit
        },
        ratingInteractionsRepository = object : RatingInteractionsRepository {
            override suspend fun setInteractedWithSaveOrLeads() = Unit
        },
        repository = ContactBranchApiRepository(
            client,
            ContactBranchMapper(),
            object : ConsumerDetailsUseCase {
                // Emits a single null, so no consumer id is available when the request is built.
                override val consumerUuid = flowOf<String?>(null)
                override fun get(): ConsumerDetails? = null
                override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) = Unit
            },
            object : SaveLeadPermissions {
                override fun savePermissions(permissions: List<Permission>) = Unit
            },
            NewHomesEnquiryDataMapper(),
        ),
        enquiryDetailsRepository = object : EnquiryDetailsLocalRepository {
            override suspend fun saveRequestValuationPreference(requested: Boolean) = Unit
            override suspend fun saveSellingSituationPreference(type: SellingSituationType) = Unit
            override suspend fun saveRentingSituationPreference(type: RentingSituationType) = Unit
            override suspend fun getRequestValuationPreference(): Boolean? = null
            override suspend fun getSellingSituationPreference(): SellingSituationType? = null
            override suspend fun getRentingSituationPreference(): RentingSituationType? = null
        },
        enhancedLeadsUserDetailsRepository = details,
    )

    @Test
    fun theAnswersOfAPreQualifiedEnquiryAreKeptForTheNextOne() = runBlocking {
        // Confirms no move details exist before the send, so anything read afterwards was written
        // by this send.
        assertNull(details.getAboutTheMove())

        // The credit check carries no date of birth and no consent; none of it is asserted below,
        // so only the move, the message and the employment status are checked as stored.
        val answer = useCase.sendPreQualPropertyEnquiry(
            PreQualificationLeadEntity(
                enquiry = PropertyEnquiryForm(
                    firstName = "Ada", lastName = "Lovelace", freeTextLocation = null, email = "ada@example.com",
                    phone = "01234567890", country = Country.UK, postcode = "SW1A 1AA", message = "",
                    propertyId = 101L, listedAddress = null, channel = Channel.ResidentialLettings,
                    addressType = AddressType.UNLISTED, isValuation = null, propertyToSell = null, propertyToLet = null,
                ),
                aboutTheMove = AboutTheMoveEntity(
                    moveInDate = PreQualMoveInDate.MONTH,
                    lengthOfTenancy = LengthOfTenancy.TWELVE_MONTHS,
                    moveInWith = PreQualMoveInWith.PARTNER,
                    adultCount = 2,
                    childrenCount = 1,
                    smokers = false,
                    pets = true,
                    petsMessage = "One cat",
                    rentingForTheFirstTimeUK = false,
                    householdId = null,
                ),
                aboutYou = AboutYouEntity(message = "We would like to view on Saturday", meetsMinimumIncome = true),
                creditCheck = CreditCheckEntity(adverseCredit = null, dateOfBirth = null, consentGiven = false),
                leadType = "prequal",
                employmentStatus = PreQualEmploymentStatus.SELF_EMPLOYED,
            ),
        )

        // The 500 answer reaches the caller as an Error, yet the assertions that follow still find
        // the answers stored.
        assertTrue(answer is Error)
        // The stored fields are renamed from the entity's: smokers becomes smokersInProperty, pets
        // becomes petsInProperty, and rentingForTheFirstTimeUK becomes firstTimeRentingInUk. The
        // household id has no counterpart here.
        assertEquals(
            AboutTheMoveUserDetails(
                moveInDate = PreQualMoveInDate.MONTH,
                lengthOfTenancy = LengthOfTenancy.TWELVE_MONTHS,
                moveInWith = PreQualMoveInWith.PARTNER,
                smokersInProperty = false,
                petsInProperty = true,
                firstTimeRentingInUk = false,
                adultCount = 2,
                childrenCount = 1,
                petsMessage = "One cat",
            ),
            details.getAboutTheMove(),
        )
        // The free-text message comes from the aboutYou part of the lead, not from the enquiry
        // form's empty message.
        assertEquals("We would like to view on Saturday", details.getMessage())
        // Two enums share this name. The lead carries the one from the form package, and the store
        // returns the one from the prequal package, so the qualified name picks the latter.
        assertEquals(com.cytezo.android.modules.email.prequal.domain.PreQualEmploymentStatus.SELF_EMPLOYED, details.getEmploymentStatus())
    }
}
