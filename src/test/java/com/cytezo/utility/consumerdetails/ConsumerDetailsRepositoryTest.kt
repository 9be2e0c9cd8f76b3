/*
 * Runs ConsumerDetailsRepository over a real shared-preferences file, a Moshi-backed mapper from
 * UtilityModule and a fake AuthContext whose sign-in state is a MutableStateFlow the test can
 * flip. Each repository() call builds a new repository over the same preferences, so a fresh one
 * shows what was persisted. Tests cover persistence, the withOptions merge rule and clearing on
 * sign-out.
 */
package com.cytezo.utility.consumerdetails

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsMapper
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsRepository
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.di.UtilityModule
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsumerDetailsRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = context.getSharedPreferences("consumer-details-test", Context.MODE_PRIVATE)
    private val module = UtilityModule()
    private val mapper = ConsumerDetailsMapper(module.jsonAdapterConsumerDetailsDto(module.moshi()))
    /**
     * Flipping this value drives both isUserAuthenticated and the authenticated flow.
     */
    private val signedIn = MutableStateFlow(false)

    private val dispatchers = object : CoroutineDispatchers() {
        override val ui: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }

    private val authContext = object : AuthContext {
        override val hashedSecUserId: String? = null
        override val userId: String? = null
        override suspend fun isUserAuthenticated(): Boolean = signedIn.value
        // authState stays signed out throughout; only authenticated and isUserAuthenticated follow
        // signedIn.
        override val authState: Flow<AuthState> = flowOf(AuthState.SignedOut)
        override val authenticated: Flow<Boolean> = signedIn
    }

    private fun repository() = ConsumerDetailsRepository(preferences, mapper, authContext, dispatchers)

    @Test
    fun savedDetailsAreReadBackByALaterRepository() = runBlocking {
        // Saved through one repository and read back through another built later.
        repository().save(ConsumerDetails("uuid-1", 7))

        val later = repository()
        assertEquals(ConsumerDetails("uuid-1", 7), later.get())
        assertEquals("uuid-1", later.consumerUuid.first())
    }

    @Test
    fun withOptionsKeepsTheSiteIdOfTheSameConsumerOnly() = runBlocking {
        val repository = repository()
        repository.save(ConsumerDetails("uuid-1", 7))

        // Same uuid with a null site id under withOptions keeps the stored 7.
        repository.save(ConsumerDetails("uuid-1", null), withOptions = true)
        assertEquals(ConsumerDetails("uuid-1", 7), repository.get())

        // A different uuid drops the old site id.
        repository.save(ConsumerDetails("uuid-2", null), withOptions = true)
        assertEquals(ConsumerDetails("uuid-2", null), repository.get())

        // Without withOptions the details are stored exactly as given.
        repository.save(ConsumerDetails("uuid-2", null))
        assertEquals(ConsumerDetails("uuid-2", null), repository.get())
    }

    @Test
    fun signingOutClearsTheDetailsButAGuestStartKeepsThem() = runBlocking {
        val repository = repository()
        // Saved while signed out, and still readable afterwards.
        repository.save(ConsumerDetails("guest", 1))
        assertEquals("guest", repository.get()?.consumerUuid)

        signedIn.value = true
        repository.save(ConsumerDetails("member", null), withOptions = true)
        // The move from signed in to signed out is what clears the details; the guest save made
        // while already signed out was kept.
        signedIn.value = false

        assertNull(repository.get())
        // A new repository also reads null, so the details were removed from preferences too.
        assertNull(repository().get())
    }
}
