/*
 * Builds PropertyListRepository and SmsMfaRepository over clients from the BackendSession rule,
 * with collaborators that either do nothing or record the calls the tests check. Each test signs
 * in before using a repository. It then compares what comes back with the replacement's data or
 * state. One test checks a new list that holds the property added to it. The other checks an SMS
 * code read from the state the replacement keeps for a user. Work runs on unconfined dispatchers.
 */
package com.cytezo.stub.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.mfa.data.MfaClient
import com.cytezo.account.mfa.data.SmsErrorMapper
import com.cytezo.account.mfa.data.sms.SmsMfaRepository
import com.cytezo.account.mfa.data.sms.SmsPhoneNumberClient
import com.cytezo.account.mfa.domain.sms.VerificationError
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper
import com.cytezo.android.modules.saved.hub.data.PropertyListRepository
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher
import com.cytezo.domain.propertynote.PropertyNoteEvent
import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.network.BackendSession
import com.cytezo.network.signedInAs
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.utility.android.DeviceInfo
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's repositories and Retrofit clients, built as NetworkModule builds them on the host
 * HostRepository gives, against the back-end replacement running on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AppAgainstBackendTest {

    @get:Rule
    val server = BackendSession()
    /**
     * The replacement behind the session, whose data and state the tests read to get expected
     * values.
     */
    private val backend = server.backend

    private val dispatchers = unconfinedDispatchers

    /**
     * A session object passed to PropertyListRepository, separate from the server.signIn calls in
     * the tests.
     */
    private val signedIn = signedInAs("9001")

    @Test
    fun aPropertyAddedToANewListIsInThatListReadBack() = runBlocking {
        server.signIn("alex.morgan@example.com")
        // Collects the ids passed to onCreateList, so the test can check the new list was
        // announced exactly once.
        val created = mutableListOf<String>()
        val lists = PropertyListRepository(
            signedIn, server.client(PropertyListClient::class.java), SavedPropertyDataMapper(),
            ListsDataMapper(SavedPropertyDataMapper(), AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)),
            object : PropertyNoteEventSub {
                // No note events ever arrive.
                override val events = emptyFlow<PropertyNoteEvent>()
            },
            object : PropertyListEventPublisher {
                override fun onCreateList(listId: String) {
                    created += listId
                }
                // The other publisher callbacks are not checked, so they do nothing.
                override fun onCreateListShareFailed(listId: String) = Unit
                override fun onRenameList(listId: String, listName: String) = Unit
                override fun onPropertyAddedToList(propertyId: Long, listId: String, listName: String) = Unit
                override fun onPropertyAddedToListFailed(propertyId: Long, listId: String, listName: String, error: SavePropertyError) = Unit
            },
            dispatchers,
        )
        // The first property in the data that is not a rental.
        val id = backend.data.properties.first { !it.isRent }.id

        // The cast fails the test if the list cannot be created.
        val list = (lists.createList("Shortlist", isCollaborative = false) as Success).value
        val added = lists.addPropertyToList(list.listId, id)
        // Refreshes the list before reading the properties flow below.
        lists.refresh(list.listId, SavedPropertySort.NewestSaved)

        assertEquals(Success(Unit), added)
        assertEquals(listOf(list.listId), created)
        // The timeout is 5 seconds, so a flow that never emits fails the test instead of hanging
        // it.
        assertEquals(listOf(id), withTimeout(5_000) { lists.properties.first() }.properties.map { it.id })
    }

    @Test
    fun theCodeTheReplacementLogsPassesTheSecondStepAndAnotherDoesNot() = runBlocking {
        server.signIn("sam.taylor@example.com")
        val enabled = mutableListOf<MfaMethod>()
        val sms = SmsMfaRepository(
            server.client(SmsPhoneNumberClient::class.java), server.client(MfaClient::class.java),
            object : SetMfaMethodUseCase {
                override fun setToken(token: String) = Unit
                override fun setMethod(method: MfaMethod) = Unit
                // Only enable is recorded; the other SetMfaMethodUseCase calls do nothing.
                override fun enable(method: MfaMethod, token: String) {
                    enabled += method
                }
                override fun clearToken() = Unit
                override fun disable() = Unit
            },
            SmsErrorMapper(),
            object : DeviceInfo {
                override fun screenWidthPx() = 1080
                override fun smallestScreenWidth() = 411
                override fun isLandscape() = false
                override fun isGoogleMapsAvailable() = false
                override fun isPhone() = true
                override fun isTablet() = false
                override fun deviceName() = "Robolectric"
                // Three pixels per dp: 16 dp gives 48 px.
                override fun dpToPx(dp: Int) = dp * 3
                override fun isTelephoneEnabled() = true
                override fun sdkVersion() = 35
            },
            dispatchers,
        )

        assertTrue(sms.requestCode(false) is Success)
        // Reads the code the replacement stored for user 9002; `!!` fails the test if no code was
        // stored.
        val logged = backend.state.user(9002).smsCode!!.code
        // The wrong code is chosen so it always differs from the stored one: "111111" if the
        // stored code is "000000", otherwise "000000".
        val wrong = sms.verifyCode(if (logged == "000000") "111111" else "000000")
        val right = sms.verifyCode(logged)

        // The wrong attempt fails with InvalidCode and does not stop the right code from being
        // accepted afterwards.
        assertEquals(Error(VerificationError.InvalidCode), wrong)
        assertEquals(Success(Unit), right)
        // enable is called once, with the SMS method, after the successful check.
        assertEquals(listOf(MfaMethod.Sms), enabled)
    }
}
