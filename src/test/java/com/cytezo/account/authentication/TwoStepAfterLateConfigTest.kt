package com.cytezo.account.authentication

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.authentication.data.AuthStateDataMapper
import com.cytezo.account.authentication.data.AuthStateDataStore
import com.cytezo.account.authentication.data.AuthStateRepository
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.network.unconfinedDispatchers
import com.cytezo.utility.android.RmDataStore
import java.io.File
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Two-step verification switched on by a remote-config fetch that lands after the start stopped
 * waiting for it: the sign-in asks for the second step, so the stored method must be there for the
 * verification screen to read (it fails the start otherwise).
 */
@RunWith(RobolectricTestRunner::class)
class TwoStepAfterLateConfigTest {

    @Test
    fun aMethodStoredAfterALateFetchIsReadBack() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Unconfined: the start's clearing is stored before the sign-in's writes, as it is on a phone.
        val dispatchers = unconfinedDispatchers
        var fetched = false
        val remoteConfig = RemoteConfigUseCase(object : RemoteConfigDataSource {
            override fun <T : RemoteConfig> getConfig(type: Class<T>): T? =
                type.cast(RemoteConfig.MultiFactorAuthentication(fetched))
            override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = getConfig(type)!!
            override suspend fun awaitInitialisation() = Unit // the start's wait ran out
        }, RemoteConfigUseCase.ConfigInterceptors(emptySet()))
        val store = RmDataStore(PreferenceDataStoreFactory.create { File(context.filesDir, "auth-${UUID.randomUUID()}.preferences_pb") })
        val repository = AuthStateRepository(AuthStateDataStore(store, MfaDataMapper(), dispatchers), AuthStateDataMapper(MfaDataMapper()), remoteConfig, dispatchers)

        fetched = true
        repository.writeSessionToken("abcd1234_session")
        repository.setMethod(MfaMethod.Sms)

        // The store writes after setMethod returns; the verification screen reads what is there.
        val method = withTimeoutOrNull(20_000) { while (repository.getMethod() == null) delay(10); repository.getMethod() }
        assertEquals(MfaMethod.Sms, method)
    }
}
