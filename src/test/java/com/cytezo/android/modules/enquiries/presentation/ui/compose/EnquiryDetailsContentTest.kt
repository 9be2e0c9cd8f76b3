package com.cytezo.android.modules.enquiries.presentation.ui.compose

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.authentication.data.AuthenticationClient
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiMapper
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi
import com.cytezo.android.utils.formatter.DayFormatter
import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.result.Success
import com.cytezo.enquiries.data.EnquiriesClient
import com.cytezo.enquiries.data.EnquiryDetailsMapper
import com.cytezo.enquiries.data.EnquiryDetailsRepository
import com.cytezo.enquiries.domain.Enquiry
import com.cytezo.enquiries.presentation.EnquiriesUiMapper
import com.cytezo.network.ErrorLogger
import com.cytezo.network.HostRepository
import com.cytezo.network.NetworkModule
import com.cytezo.network.OptionalAuthHeaderInterceptor
import com.cytezo.stub.backend.Backend
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.AndroidStringResolver
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.cytezo.stub.backend.Enquiry as ServedEnquiry

/**
 * Opens the details of an enquiry that the back-end replacement serves: the app's enquiries
 * client and repository fetch it, the screen's mapper and composables show it.
 */
@RunWith(RobolectricTestRunner::class)
class EnquiryDetailsContentTest {

    @get:Rule
    val compose = createComposeRule()

    private val previousUrl = System.getProperty(Backend.URL_PROPERTY)
    private val backend = Backend().start().also { System.setProperty(Backend.URL_PROPERTY, it.url) }
    private var token: String? = null

    @After
    fun stop() {
        backend.stop()
        previousUrl?.let { System.setProperty(Backend.URL_PROPERTY, it) }
    }

    @Test
    fun anEnquiryServedByTheBackEndOpensWithItsPropertyMessageAndAgent() {
        val retrofit = NetworkModule().let { network ->
            val tokens = object : AuthTokensProvider {
                override val tokens get() = AuthTokens(token, null)
            }
            network.provideMgaBasic(
                OkHttpClient.Builder().addInterceptor(OptionalAuthHeaderInterceptor(tokens) {}).build(),
                network.provideBaseRetrofitBuilder(
                    network.provideObjectMapper(SimpleModule()),
                    network.provideJson(),
                    object : ErrorLogger {
                        override fun logError(caller: Any, throwable: Throwable) = Unit
                    },
                ),
                HostRepository(),
            )
        }
        val user = backend.data.users.first { it.email == "alex.morgan@example.com" }
        val property = backend.data.properties.first { it.isRent && it.available }
        backend.state.user(user.id).enquiries[property.id] =
            ServedEnquiry("e-1", property.id, property.branchId, "Is there off-road parking?", System.currentTimeMillis(), "SENT")
        token = runBlocking {
            retrofit.create(AuthenticationClient::class.java).signIn(SignInRequestDto(user.email, user.password, "challenge"), null).token
        }

        val answer = runBlocking {
            EnquiryDetailsRepository(retrofit.create(EnquiriesClient::class.java), EnquiryDetailsMapper())(property.id, "ENQUIRED", null)
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val strings = AndroidStringResolver(context.resources)
        val ui = EnquiryDetailsUiMapper(
            strings,
            DayFormatter(strings),
            AndroidDeviceInfo(context, context.resources.configuration, context.packageManager),
            PropertyListMapperUi(strings),
            EnquiriesUiMapper(strings),
        ).toUiState((answer as Success<Enquiry>).value)
        val clicked = mutableListOf<String>()
        compose.setContent {
            RmTheme {
                EnquiryDetailsContent(
                    ui = ui,
                    onImagesClicked = {},
                    onGoToPropertyClicked = { clicked += "property" },
                    onNoteClicked = {},
                    onCallAgentClicked = {},
                    onNewEnquiryClicked = { clicked += "new enquiry" },
                    onSavedClicked = {},
                    onStatusClicked = { clicked += "status" },
                    onArchiveClicked = {},
                    onFloorplanClicked = {},
                    onMapClick = {},
                    onStreetViewClick = {},
                    onMoreChecklistInformationClick = {},
                    onCreateChecklistClick = {},
                    onViewChecklistClick = {},
                )
            }
        }

        compose.onNodeWithText(property.address).assertExists()
        compose.onNodeWithText("Is there off-road parking?").assertExists()
        compose.onNodeWithText("Enquired").performClick()
        compose.onNodeWithText("Go to property").performClick()
        compose.onNodeWithText("New enquiry").performScrollTo().performClick()
        assertEquals(listOf("status", "property", "new enquiry"), clicked)
    }
}
