/*
 * Sends a regular e-mail enquiry for a property for sale through RegularLeadForm and
 * PropertyEnquiryUseCase against the backend held by a BackendSession rule. It then fetches the
 * lead confirmation details from the same backend. The lead form reports its outcome as
 * PropertyLeadFormCommand values, collected in order, with lead confirmation switched on through
 * remote config. The first command must navigate to LeadConfirmationActivity with its parameters
 * and the last must finish the form. The backend state must list the enquiry under the user found
 * by e-mail. Those parameters then drive the confirmation request, whose answer includes a
 * mortgage in principle.
 */
package com.cytezo.android.modules.email.ui.type

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.data.network.ContactBranchMapper
import com.cytezo.android.modules.email.data.network.LeadConfirmationClient
import com.cytezo.android.modules.email.data.network.LeadConfirmationMapper
import com.cytezo.android.modules.email.data.network.LeadConfirmationRepository
import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.domain.entity.LeadConfirmation
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.providers.LocalCountryProvider
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.domain.usecase.PropertyEnquiryUseCase
import com.cytezo.android.modules.email.domain.usecase.SaveEnhancedLeadsUserDetails
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.android.modules.email.prequal.domain.entity.AboutTheMoveEntity
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper
import com.cytezo.android.modules.email.ui.PropertyLeadForm
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationType
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.result.Success
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.network.BackendSession
import com.cytezo.network.noTracking
import com.cytezo.network.remoteConfigOf
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.uri.UriParser
import com.cytezo.validator.UKPostcodeValidator
import com.cytezo.validator.ValidatorReasonMapper
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An e-mail enquiry about a property for sale, sent by the regular lead form to the back-end
 * replacement with lead confirmation switched on (as the remote-config stand-in serves it), ends
 * on the lead confirmation screen, whose details the replacement answers.
 */
@RunWith(RobolectricTestRunner::class)
class LeadConfirmationAfterEnquiryTest {

    /**
     * A JUnit rule: every client created from this session talks to the same session.backend, so
     * the enquiry sent here is visible in its state and to the confirmation request later.
     */
    @get:Rule val session = BackendSession()

    /**
     * Resolves strings from the Robolectric application's real resources.
     */
    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
    /**
     * The id is the key expected in the backend's enquiries, and the agent name is expected back
     * in the confirmation parameters.
     */
    private val info = PropertyEnquiryInfo(id = 71000149L, channel = Channel.ResidentialBuying, price = "£485,000",
        address = "75 The Green, Brookmere", thumbnailUrl = null, branchName = "Brookmere", agentName = "Hartley & Lowe", branchID = 501L, branchLogoUrl = null)

    /**
     * Arguments are positional. Only the third, the repository over the session's client, has an
     * effect; the others ignore what they receive and return null.
     */
    private val sendEnquiry = PropertyEnquiryUseCase(
        object : UpdateFormPreferencesUseCase {
            override suspend fun update(form: UserFormPreferences) = Unit
        },
        object : RatingInteractionsRepository {
            override suspend fun setInteractedWithSaveOrLeads() = Unit
        },
        ContactBranchApiRepository(session.client(ContactBranchClient::class.java), ContactBranchMapper(), object : ConsumerDetailsUseCase {
            override val consumerUuid = flowOf<String?>(null)
            override fun get(): ConsumerDetails? = null
            override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) = Unit
        }, object : SaveLeadPermissions {
            override fun savePermissions(permissions: List<Permission>) = Unit
        }, NewHomesEnquiryDataMapper()),
        object : EnquiryDetailsLocalRepository {
            override suspend fun saveRequestValuationPreference(requested: Boolean) = Unit
            override suspend fun saveSellingSituationPreference(type: SellingSituationType) = Unit
            override suspend fun saveRentingSituationPreference(type: RentingSituationType) = Unit
            override suspend fun getRequestValuationPreference(): Boolean? = null
            override suspend fun getSellingSituationPreference(): SellingSituationType? = null
            override suspend fun getRentingSituationPreference(): RentingSituationType? = null
        },
        object : SaveEnhancedLeadsUserDetails {
            override fun save(aboutTheMove: AboutTheMoveEntity, employmentStatus: PreQualEmploymentStatus, message: String) = Unit
        },
    )

    /**
     * Created for the buying screen channel with this property and the regular form type; tracking
     * and marketing events go nowhere.
     */
    private val tracker = PropertyLeadTracker.Factory(noTracking, WebAnalyticsURLDecorator(object : ScreenUseCase {
        override val currentScreen: String? = null
    }, object : UriParser {
        override fun parse(uri: String): Uri = Uri.parse(uri)
    }, "4.60.0"), object : MarketingTrackingUseCase {
        override fun track(event: com.cytezo.track.domain.marketing.MarketingEvent) = Unit
    }).create(ScreenChannel.BUYING, info, FormType.Regular)

    /**
     * Terms and privacy actions do nothing and the country list is empty, since none of them is
     * used in the regular form here.
     */
    private val mapper = PropertyLeadFormUiMapper(ValidatorReasonMapper(strings), strings, object : PropertyLeadFormUiMapper.Actions {
        override fun termsOfUseClicked() = Unit
        override fun privacyPolicyClicked() = Unit
    }, object : LocalCountryProvider {
        override fun getCountries() = emptyList<com.cytezo.domain.form.Country>()
    })

    @Test
    fun aSentEnquiryOpensTheLeadConfirmationWithThePropertyItsAgentAndTheMortgageInPrinciple() = runBlocking {
        // Every command the lead form issues, in the order issued.
        val commands = mutableListOf<PropertyLeadFormCommand>()
        // The last lambda fails the test with an exception if the enquiry is refused, instead of
        // letting it end quietly.
        val leadForm = RegularLeadForm(PropertyEnquiryMapper(), sendEnquiry, remoteConfigOf(RemoteConfig.LeadConfirmation(true)), strings,
            unconfinedDispatchers, info, tracker, mapper, { commands += it }, { error("the enquiry was refused") })
        // A listed address is picked for the postcode and no property to sell is declared, which
        // fills the fields the regular buying form asks for.
        val form = PropertyLeadForm(info, UKPostcodeValidator()).apply {
            setFirstName("Alex")
            setLastName("Morgan")
            setEmail("alex.morgan@example.com")
            setPhone("07700 900123")
            setPostcode("BM2 4BH")
            selectAddress(PropertyAddress.Listed("BM2 4BH-1", "27 Marsh Lane, Brookmere, BM2 4BH"))
            setMessage("Is the garden south facing?")
            setPropertyToSell(SellingSituationType.NO)
        }

        // The commands are read as soon as this returns, so the send and the navigation must
        // complete within this call.
        leadForm.mainActionWhenFormIsValid(form.state.value)

        val route = (commands.first() as PropertyLeadFormCommand.NavigateTo).route
        assertEquals(LeadConfirmationActivity::class.java, route.destination)
        assertEquals(PropertyLeadFormCommand.Finish, commands.last())
        // Exactly one LeadConfirmationParams must be among the route's parcelables.
        val params = route.params.parcelables.values.filterIsInstance<LeadConfirmationParams>().single()
        // The first name and postcode come from the form, while the agent name comes from the
        // enquiry info.
        assertEquals(listOf("Alex", "Hartley & Lowe", "BM2 4BH"), listOf(params.firstName, params.agentName, params.postcode))
        // A ResidentialBuying channel gives the buying confirmation type.
        assertEquals(LeadConfirmationType.BUYING, params.leadConfirmationType)
        // !! fails the test when the send created no user for this e-mail; the user's enquiries,
        // keyed by property id, must hold only this property.
        assertEquals(session.backend.state.user(session.backend.state.userByEmail("alex.morgan@example.com")!!.id).enquiries.keys, setOf(71000149L))

        // Uses the property id from the navigation parameters, so the details fetched are those of
        // the property the screen would open.
        val details = (LeadConfirmationRepository(LeadConfirmationMapper(), session.client(LeadConfirmationClient::class.java))
            .getConfirmationDetails(params.propertyId) as Success<LeadConfirmation>).value
        assertEquals("Hartley & Lowe, Brookmere", details.agentInfo.displayName)
        // The mortgage in principle is present in this backend's answer, unlike the canned JSON in
        // the repository test where it maps to null.
        assertEquals("Get a mortgage in principle", details.mortgageInPrinciple?.cta)
    }
}
