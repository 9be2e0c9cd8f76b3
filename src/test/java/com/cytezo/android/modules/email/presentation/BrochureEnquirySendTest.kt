/*
 * Drives BrochureEnquiryPresenter end to end through the brochure lead use case,
 * ContactBranchApiRepository and a client that records each request path and body and answers 200.
 * The view is a reflective proxy that logs every call as its method name followed by its
 * arguments. Sent enquiries are kept in SentEnquiriesLocalRepository over an in-memory key-value
 * store, which EnquiryQueryUseCase reads afterwards. The presenter must be resumed before sending
 * so the saved user details are shown. Sending does nothing until all four fields are marked
 * valid. The test then polls the log until the form closes.
 */
package com.cytezo.android.modules.email.presentation

import android.net.Uri
import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.data.network.ContactBranchMapper
import com.cytezo.android.modules.email.data.storage.SentEnquiriesLocalRepository
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository
import com.cytezo.android.modules.email.domain.usecase.EnquiryQueryUseCase
import com.cytezo.android.modules.email.domain.usecase.SendBrochureLeadUseCase
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.result.success
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.fasterxml.jackson.databind.ObjectMapper
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sends the brochure lead form through its presenter, the brochure use case, repository and
 * client against a fake answer; afterwards the property counts as enquired, so its brochure opens
 * without the form.
 */
@RunWith(RobolectricTestRunner::class)
class BrochureEnquirySendTest {

    // The client answers on its own thread, so both lists are written from there.
    private val sentBodies: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())
    /**
     * Holds one string per view call, in call order, for example "setTelephone 01234567890" or
     * "showLoading" for a call without arguments.
     */
    private val viewCalls: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /**
     * Backs the key-value store; a key that is present but null is still found.
     */
    private val values = mutableMapOf<String, Any?>()
    /**
     * A missing key gives a failed Result with NoSuchElementException, so callers can tell "never
     * stored" from a stored null.
     */
    private val store = object : KeyValueStore {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> get(key: String, clazz: Class<T>): Result<T> =
            if (key in values) Result.success(values[key] as T) else Result.failure(NoSuchElementException(key))

        // Reuses get with List as the class; the element type is not checked, so whatever list was
        // stored under the key is returned as is.
        @Suppress("UNCHECKED_CAST")
        override suspend fun <T> getList(key: String, clazz: Class<T>): Result<List<T>> = get(key, List::class.java) as Result<List<T>>

        // Writes the value and returns it wrapped in a successful Result.
        override suspend fun <T> put(key: String, value: T): Result<T> = Result.success(value).also { values[key] = value }

        override suspend fun remove(key: String) {
            values.remove(key)
        }

        override suspend fun contains(key: String) = key in values
    }

    /**
     * The use case writes sent enquiries here and EnquiryQueryUseCase reads them in the test, so
     * both must use this same instance.
     */
    private val sentEnquiries = SentEnquiriesLocalRepository(store)

    private val dispatchers = unconfinedDispatchers

    /**
     * The property id 101 and branch id 7 reappear in the JSON body assertions, and fileUrl
     * reappears in the launchBrochure call.
     */
    private val info = BrochureEnquiryInfo(
        propertyId = 101L,
        branchId = 7L,
        branchName = "Maple Lane",
        fileUrl = "https://files.example/brochure.pdf",
        analyticsInfo = null,
        caption = "Brochure",
    )

    /**
     * Every view method lands in this handler and returns null, which fits methods with no result.
     * A null args array, for a call without arguments, leaves just the method name.
     */
    private val view = Proxy.newProxyInstance(
        BrochureEnquiryView::class.java.classLoader,
        arrayOf(BrochureEnquiryView::class.java),
    ) { _, method, args -> viewCalls += listOf(method.name, *(args ?: emptyArray())).joinToString(" "); null } as BrochureEnquiryView

    private fun client(): ContactBranchClient {
        // Records the encoded path and the raw request body, then answers 200 with an empty body.
        return RetrofitAnsweredBy { request, body ->
            sentBodies += request.url.encodedPath to body
            200 to ""
        }.client(ContactBranchClient::class.java)
    }

    private val presenter = BrochureEnquiryPresenter(
        info = info,
        getUserFormPreferences = object : GetUserFormPreferencesUseCase {
            // These preferences are what resume() shows in the view; the telephone value is
            // asserted right after resume.
            override suspend fun get() = success(UserFormPreferences(firstName = "Ada", lastName = "Lovelace", email = "ada@example.com", telephone = "01234567890"))
        },
        sendBrochureLead = SendBrochureLeadUseCase(
            ContactBranchApiRepository(
                client(),
                ContactBranchMapper(),
                object : ConsumerDetailsUseCase {
                    override val consumerUuid = flowOf<String?>(null)
                    override fun get(): ConsumerDetails? = null
                    override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) = Unit
                },
                object : SaveLeadPermissions {
                    override fun savePermissions(permissions: List<Permission>) = Unit
                },
                NewHomesEnquiryDataMapper(),
            ),
            object : UpdateFormPreferencesUseCase {
                override suspend fun update(form: UserFormPreferences) = Unit
            },
            object : RatingInteractionsRepository {
                override suspend fun setInteractedWithSaveOrLeads() = Unit
            },
            sentEnquiries,
        ),
        urlDecorator = WebAnalyticsURLDecorator(
            object : com.cytezo.track.domain.usecase.ScreenUseCase {
                override val currentScreen: String? = null
            },
            object : com.cytezo.utility.uri.UriParser {
                override fun parse(uri: String): Uri = Uri.parse(uri)
            },
            "1.0",
        ),
        tracker = BrochureTracker(
            object : com.cytezo.track.domain.usecase.TrackingUseCase {
                override suspend fun invoke(event: com.cytezo.track.domain.entity.TrackingEvent) = Unit
            },
            emptySet(),
        ),
        brochureUrl = info.fileUrl,
        view = view,
        dispatchers = dispatchers,
    )

    @Test
    fun aSentBrochureLeadOpensTheBrochureAndMarksThePropertyEnquired() = runBlocking {
        val enquiryQuery = EnquiryQueryUseCase(sentEnquiries)
        // Loads the saved user preferences and fills the view fields, which is what the next
        // assertion reads from the call log.
        presenter.resume()
        // The whole call log is the failure message, so a mismatch shows what the view did
        // receive.
        assertTrue(viewCalls.toString(), "setFirstName Ada" in viewCalls && "setTelephone 01234567890" in viewCalls)

        // Until every field has passed its check nothing is sent.
        presenter.sendLeadFormRequest()
        assertTrue(sentBodies.isEmpty())
        assertFalse(enquiryQuery.hasSentEnquiry(101L))

        // All four flags must be set before the send request goes ahead.
        presenter.setFirstNameValid(true)
        presenter.setLastNameValid(true)
        presenter.setEmailValid(true)
        presenter.setTelephoneValid(true)
        presenter.sendLeadFormRequest()
        // The answer arrives on the client's thread, so the test polls every 10 ms for up to five
        // seconds until the form is closed, the last step of a successful send.
        val deadline = System.currentTimeMillis() + 5_000
        while ("closeFormWithMessage" !in viewCalls && System.currentTimeMillis() < deadline) Thread.sleep(10)

        // single() also requires that exactly one request went out, none from the earlier blocked
        // attempt.
        val (path, body) = sentBodies.single()
        assertEquals("/api/enquiry/brochure", path)
        val json = ObjectMapper().readTree(body)
        assertEquals(101L, json["propertyId"].asLong())
        assertEquals(7L, json["branchId"].asLong())
        assertEquals("ada@example.com", json["userDetails"]["email"].asText())
        assertEquals("01234567890", json["userDetails"]["telephone"].asText())
        // Loading is shown and hidden around the request, then the brochure opens before the form
        // closes.
        assertEquals(listOf("showLoading", "hideLoading", "launchBrochure https://files.example/brochure.pdf", "closeFormWithMessage"), viewCalls.takeLast(4))
        // The enquiry is stored per property id, so only 101 counts as enquired and 102 does not.
        assertTrue(enquiryQuery.hasSentEnquiry(101L))
        assertFalse(enquiryQuery.hasSentEnquiry(102L))
    }
}
