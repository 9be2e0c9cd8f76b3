package com.cytezo.android.modules.branch

import com.cytezo.android.modules.branch.data.network.BranchDetailsApiRepository
import com.cytezo.android.modules.branch.di.BranchModule
import com.cytezo.domain.branch.mainTelephone
import com.cytezo.network.ErrorLogger
import com.cytezo.network.HostRepository
import com.cytezo.network.NetworkModule
import com.cytezo.stub.backend.Backend
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A branch's details loaded through the app's branch client and repository, built as the
 * component builds them, from the back-end replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BranchDetailsLoadTest {

    private val previousUrl = System.getProperty(Backend.URL_PROPERTY)
    private val backend = Backend().start().also { System.setProperty(Backend.URL_PROPERTY, it.url) }

    private val repository = NetworkModule().let { network ->
        val retrofit = network.provideMgaBasic(
            OkHttpClient(),
            network.provideBaseRetrofitBuilder(
                network.provideObjectMapper(SimpleModule()),
                network.provideJson(),
                object : ErrorLogger {
                    override fun logError(caller: Any, throwable: Throwable) = Unit
                },
            ),
            HostRepository(),
        )
        BranchDetailsApiRepository(BranchModule.branchDetailsClient(retrofit))
    }

    @After
    fun stop() {
        backend.stop()
        previousUrl?.let { System.setProperty(Backend.URL_PROPERTY, it) }
    }

    @Test
    fun loadsADevelopersBranch() = runBlocking {
        val branch = repository.getBranchDetails(506)

        assertEquals("Fernhill Meadows", branch.name)
        assertTrue(branch.isDevelopment)
        assertTrue(branch.isResale && branch.isLettings)
        assertEquals("01632 961518", branch.mainTelephone())
        assertTrue(branch.latitude.value != 0.0)
    }
}
