package com.cytezo.android.modules.myrightmove

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewCommand
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel
import com.cytezo.android.modules.myrightmove.domain.AccountTracker
import com.cytezo.android.modules.myrightmove.presentation.AccountPageDialogStateUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMenuAction
import com.cytezo.android.modules.myrightmove.presentation.AccountPageNavigationItemUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMapperUi
import com.cytezo.android.modules.myrightmove.presentation.AccountPageUiState
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewCommand
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository
import com.cytezo.android.modules.user.data.UserRepository
import com.cytezo.android.modules.user.data.mapper.UserDataMapper
import com.cytezo.android.modules.user.data.network.AccountApiRepository
import com.cytezo.android.modules.user.data.network.AccountClient
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient
import com.cytezo.android.modules.user.data.storage.UserLocalRepository
import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.config.labs.domain.LabsStateUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthSessionClearer
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.network.NetworkModule
import com.cytezo.network.RetrofitAnsweredBy
import com.cytezo.network.remoteConfigOf
import com.cytezo.track.domain.usecase.TrackingUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase
import com.cytezo.utility.uri.AndroidUriParser
import com.fasterxml.jackson.databind.module.SimpleModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account page greets the signed-in user that the account repository fetched from the server,
 * and signs them out through the server and the device's stores, against a server that is an
 * OkHttp interceptor; deleting the account opens its web page.
 */
@RunWith(RobolectricTestRunner::class)
class AccountPageTest {

    private val calls: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val signedIn = MutableStateFlow(true)
    @Volatile private var details = """{"email":"ann@example.test","firstName":"Ann","mfaMethod":"SMS"}"""

    private val server = RetrofitAnsweredBy { request, _ ->
        calls += "${request.method} ${request.url.encodedPath}"
        200 to when (request.url.encodedPath) {
            "/api/user/details" -> details
            else -> ""
        }
    }

    private val authContext = object : AuthContext, AuthSessionClearer {
        override val hashedSecUserId: String? = null
        override val userId: String? = null
        override suspend fun isUserAuthenticated() = signedIn.value
        override val authState: Flow<AuthState> get() = error("not read here")
        override val authenticated: Flow<Boolean> = signedIn
        override suspend fun clear() {
            signedIn.value = false
        }
    }

    private val dispatchers = object : CoroutineDispatchers() {
        override val ui = Dispatchers.Unconfined
        override val io = Dispatchers.IO
    }

    private fun viewModel(): AccountPageViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val objectMapper = NetworkModule().provideObjectMapper(SimpleModule())
        val store = SharedPrefStore(LegacySharedPrefStore(context.getSharedPreferences("account-page", Context.MODE_PRIVATE), objectMapper))
        val accountApi = AccountApiRepository(
            server.client(AccountClient::class.java),
            server.client(AuthenticatedAccountClient::class.java),
            UserDataMapper(MfaDataMapper()),
            recording(),
            recording(),
            object : GetDeviceTokenUseCase {
                override suspend fun invoke(): String = "device-token"
            },
        )
        val localUser = UserLocalRepository(store)
        val remoteConfig = remoteConfigOf(RemoteConfig.DataConsentCheck(true), RemoteConfig.TrackAProperty(), RemoteConfig.MyPlaces(false), RemoteConfig.MultiApplicantLead(false), RemoteConfig.MultiFactorAuthentication(true), RemoteConfig.CustomerMessage("", ""))
        val tracking = recording<TrackingUseCase>()
        return AccountPageViewModel(
            signOut = SignOutUseCase(
                accountApi,
                ClearDataUseCase(authContext, recording(), UpdateUserLogInformationUseCase(authContext), localUser, recording(), recording()),
            ),
            loadUser = UserRepository(localUser, tracking, accountApi, authContext, recording(), dispatchers),
            stringResolver = AndroidStringResolver(context.resources),
            tracker = AccountTracker(tracking, WebAnalyticsURLDecorator(recording(), AndroidUriParser(), "1"), recording(), remoteConfig),
            searchGoalsWidget = recording(),
            searchGoalsPreferences = SearchGoalsPreferencesRepository(store),
            mapper = AccountPageMapperUi(),
            remoteConfig = remoteConfig,
            authContext = authContext,
            mfaValidation = recording(),
            labsState = object : LabsStateUseCase {
                override fun isEnabled() = false
                override suspend fun isExperimentOptedIn(experiment: com.cytezo.config.labs.domain.ExperimentId) = false
            },
            accountScreenTrackingBlocker = AccountScreenTrackingBlocker(),
            dispatchers = dispatchers,
        )
    }

    @Test
    fun theSignedInUserIsGreetedAndSignedOutOnConfirmation() = runBlocking {
        val model = viewModel()
        val greeted = withTimeout(5_000) { model.state.first { it is AccountPageUiState.SignedIn } } as AccountPageUiState.SignedIn
        assertEquals("Ann", greeted.name)
        assertTrue(greeted.twoStepVerificationEnrolled)

        model.onSignOutClicked()
        val asked = withTimeout(5_000) { model.state.first { it.signedInState?.dialog is AccountPageDialogStateUi.SignOutConfirmation } }
        assertEquals(AccountPageDialogStateUi.SignOutConfirmation(isMfaEnrolled = true), asked.signedInState!!.dialog)

        val done = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { model.commands.first { it == AccountPageViewCommand.ScrollToTop } }
        }
        model.onSignOutConfirmed()
        done.await()
        val signedOutState = withTimeout(5_000) { model.state.first { it is AccountPageUiState.NotSignedIn } } as AccountPageUiState.NotSignedIn
        assertTrue(signedOutState.showPrivacySettings)
        assertTrue(calls.toString(), "POST /api/user/logout" in calls)
        assertTrue(calls.toString(), "SavedSearchStorageRepository.clear" in calls && "UserActivityRepository.clear" in calls)
    }

    @Test
    fun aChangedEmailIsShownOnComingBack() = runBlocking {
        val model = viewModel()
        withTimeout(5_000) { model.state.first { it is AccountPageUiState.SignedIn } }
        val opened = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.first() } }
        model.onMenuActionClicked(AccountPageNavigationItemUi(0, 0, false, AccountPageMenuAction.ChangeEmail))
        val requestCode = (opened.await() as AccountPageViewCommand.NavigateTo).requestCode!!

        details = """{"email":"ann.new@example.test","firstName":"Annie"}"""
        model.onActivityResult(requestCode, Activity.RESULT_OK)

        val greeted = withTimeout(5_000) { model.state.first { (it as? AccountPageUiState.SignedIn)?.email == "ann.new@example.test" } }
        assertEquals("Annie", (greeted as AccountPageUiState.SignedIn).name)
    }

    @Test
    fun twoStepSetUpOnAnotherScreenShowsOnComingBack(): Unit = runBlocking {
        details = """{"email":"ann@example.test","firstName":"Ann"}"""
        val model = viewModel()
        withTimeout(5_000) { model.state.first { (it as? AccountPageUiState.SignedIn)?.twoStepVerificationEnrolled == false } }

        details = """{"email":"ann@example.test","firstName":"Ann","mfaMethod":"SMS"}"""
        model.onResumed()

        withTimeout(5_000) { model.state.first { (it as? AccountPageUiState.SignedIn)?.twoStepVerificationEnrolled == true } }
    }

    @Test
    fun deletingTheAccountOpensTheTaggedWebPageAndCloses() = runBlocking {
        val tracker = AccountTracker(
            recording(),
            WebAnalyticsURLDecorator(recording(), AndroidUriParser(), "1"),
            recording(),
            RemoteConfigUseCase(recording(), RemoteConfigUseCase.ConfigInterceptors(emptySet())),
        )
        val model = DeleteAccountViewModel(tracker, dispatchers)
        val commands = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { model.commands.take(2).toList() } }

        model.onNavigateToDeleteAccount()

        val (open, finish) = commands.await()
        val url = Uri.parse((open as DeleteAccountViewCommand.OpenUrl).url)
        assertEquals("/user/cancelUser.html", url.path)
        assertEquals("rm-app", url.getQueryParameter("utm_source"))
        assertEquals(DeleteAccountViewCommand.Finish, finish)
    }

    /** An interface whose calls are noted by name and answer nothing. */
    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += "${T::class.java.simpleName}.${method.name}"
            if (method.name == "getCurrentScreen") null else Unit
        } as T
}
