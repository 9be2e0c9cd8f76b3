package com.cytezo.stub.backend

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.cytezo.account.authentication.data.AtomicApiBlocker
import com.cytezo.account.authentication.data.AuthenticationClient
import com.cytezo.account.authentication.data.AuthenticationRepository
import com.cytezo.account.authentication.domain.SignInFailure
import com.cytezo.account.authentication.domain.SignInSuccess
import com.cytezo.account.authentication.data.dto.SignInRequestDto
import com.cytezo.account.mfa.data.MfaClient
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.account.mfa.data.SmsErrorMapper
import com.cytezo.account.mfa.data.sms.SmsMfaRepository
import com.cytezo.account.mfa.data.sms.SmsPhoneNumberClient
import com.cytezo.account.mfa.domain.sms.VerificationError
import com.cytezo.account.onboarding.data.OnboardingStatusClient
import com.cytezo.account.onboarding.data.OnboardingStatusRepository
import com.cytezo.account.user.domain.SaveUserUseCase
import com.cytezo.account.user.domain.User
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository
import com.cytezo.android.modules.email.data.network.ContactBranchClient
import com.cytezo.android.modules.email.data.network.ContactBranchMapper
import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper
import com.cytezo.android.modules.saved.hub.data.PropertyListRepository
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient
import com.cytezo.android.modules.savedproperty.data.FavouritePropertiesRepository
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData
import com.cytezo.android.modules.savedproperty.data.SavedPropertyActionRepository
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue
import com.cytezo.domain.propertynote.PropertyNoteEvent
import com.cytezo.domain.propertynote.PropertyNoteEventSub
import com.cytezo.domain.savedproperty.SavePropertyError
import com.cytezo.utility.android.AndroidStringResolver
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigDataSource
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.domain.commspreferences.SaveLeadPermissions
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase
import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.notification.GetDeviceTokenUseCase
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.PropertySearchResults
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.SortType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.enquiries.data.BroadbandURLDecorator
import com.cytezo.enquiries.data.EnquiriesClient
import com.cytezo.enquiries.data.EnquiriesListRepository
import com.cytezo.enquiries.data.EnquiriesMapper
import com.cytezo.network.ErrorLogger
import com.cytezo.network.HostRepository
import com.cytezo.network.NetworkModule
import com.cytezo.network.OptionalAuthHeaderInterceptor
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase
import com.cytezo.track.domain.usecase.ScreenUseCase
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.consumerdetails.domain.ConsumerDetails
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase
import com.cytezo.utility.uri.AndroidUriParser
import com.fasterxml.jackson.databind.module.SimpleModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The app's repositories and Retrofit clients, built as NetworkModule builds them on the host
 * HostRepository gives, against the back-end replacement running on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class AppAgainstBackendTest {

    private val backend = Backend().start().also { System.setProperty(Backend.URL_PROPERTY, it.url) }
    private var token: String? = null

    private val retrofit: Retrofit = NetworkModule().let { network ->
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

    private val dispatchers = object : CoroutineDispatchers() {
        override val ui = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
    }

    private val remoteConfig = RemoteConfigUseCase(
        object : RemoteConfigDataSource {
            @Suppress("UNCHECKED_CAST")
            override fun <T : RemoteConfig> getConfig(type: Class<T>): T? = when (type) {
                RemoteConfig.MultiFactorAuthentication::class.java -> RemoteConfig.MultiFactorAuthentication(enabled = true) as T
                RemoteConfig.SavedPropertiesMaxSupportedNumber::class.java -> RemoteConfig.SavedPropertiesMaxSupportedNumber(500) as T
                else -> null
            }
            override fun <T : RemoteConfig> getConfigOrDefault(type: Class<T>): T = getConfig(type)!!
            override suspend fun awaitInitialisation() = Unit
        },
        RemoteConfigUseCase.ConfigInterceptors(emptySet()),
    )

    private val signedIn = object : AuthContext {
        override val hashedSecUserId: String? = null
        override val userId: String? = "9001"
        override suspend fun isUserAuthenticated() = true
        override val authState: Flow<AuthState> = emptyFlow()
        override val authenticated: Flow<Boolean> = emptyFlow()
    }

    @After
    fun stop() = backend.stop()

    private fun signIn(email: String) = runBlocking {
        val user = backend.data.users.first { it.email == email }
        token = retrofit.create(AuthenticationClient::class.java).signIn(SignInRequestDto(user.email, user.password, "challenge"), null).token
    }

    @Test
    fun aSearchReturnsOnlyWhatItsFiltersAllowInTheOrderAsked() = runBlocking {
        val repository = PropertyListingsApiRepository(retrofit.create(PropertyListingsClient::class.java), PropertyListingDataMapper(DateUseCase()))
        val county = SearchableLocation(identifier = "REGION^1100")
        val filters = PropertySearchFilters(minBedrooms = 3, maxPrice = 450_000, propertyTypes = setOf(PropertyType.DETACHED, PropertyType.SEMI_DETACHED))

        val all = repository.getListings(PropertySearchCriteria(county, TransactionType.BUY, PropertySearchFilters()), SortType.UNSORTED, 1)
        val some = repository.getListings(PropertySearchCriteria(county, TransactionType.BUY, filters), SortType.PRICE_ASCENDING, 1)

        val found = (some as Success<PropertySearchResults>).value
        assertEquals("Harrowdale (county)", found.criteria.location.name)
        assertTrue(found.summaries.isNotEmpty())
        assertTrue(found.availableResultsCount < (all as Success<PropertySearchResults>).value.availableResultsCount)
        assertTrue(found.summaries.all { it.bedrooms >= 3 && it.price <= 450_000 && it.propertyType in setOf("Detached House", "Semi-Detached House") })
        assertEquals(found.summaries.map { it.price }.sorted(), found.summaries.map { it.price })
    }

    @Test
    fun aSavedPropertyIsInTheSavedListReadBack() = runBlocking {
        signIn("alex.morgan@example.com")
        val client = retrofit.create(SavedPropertiesClient::class.java)
        val queue = SavedPropertyEventQueue(dispatchers)
        val id = backend.data.properties.first { it.isRent }.id

        val saved = SavedPropertyActionRepository(client, queue, queue).saveProperty(id, shouldPublishEvents = false)
        val sort = object : SavedPropertySortDataSource {
            override var sort = SavedPropertySort.NewestSaved
        }
        val list = withTimeout(5_000) {
            FavouritePropertiesRepository(signedIn, client, SavedPropertyDataMapper(), SavedPropertiesMetaData(sort), queue, remoteConfig, dispatchers)
                .savedProperties.first()
        }

        assertEquals(Success(Unit), saved)
        assertEquals(listOf(id), list.properties.map { it.id })
        assertEquals(TransactionType.RENT, list.properties.single().transactionType)
    }

    @Test
    fun aPropertyAddedToANewListIsInThatListReadBack() = runBlocking {
        signIn("alex.morgan@example.com")
        val created = mutableListOf<String>()
        val lists = PropertyListRepository(
            signedIn, retrofit.create(PropertyListClient::class.java), SavedPropertyDataMapper(),
            ListsDataMapper(SavedPropertyDataMapper(), AndroidStringResolver(ApplicationProvider.getApplicationContext<Context>().resources)),
            object : PropertyNoteEventSub {
                override val events = emptyFlow<PropertyNoteEvent>()
            },
            object : PropertyListEventPublisher {
                override fun onCreateList(listId: String) {
                    created += listId
                }
                override fun onCreateListShareFailed(listId: String) = Unit
                override fun onRenameList(listId: String, listName: String) = Unit
                override fun onPropertyAddedToList(propertyId: Long, listId: String, listName: String) = Unit
                override fun onPropertyAddedToListFailed(propertyId: Long, listId: String, listName: String, error: SavePropertyError) = Unit
            },
            dispatchers,
        )
        val id = backend.data.properties.first { !it.isRent }.id

        val list = (lists.createList("Shortlist", isCollaborative = false) as Success).value
        val added = lists.addPropertyToList(list.listId, id)
        lists.refresh(list.listId, SavedPropertySort.NewestSaved)

        assertEquals(Success(Unit), added)
        assertEquals(listOf(list.listId), created)
        assertEquals(listOf(id), withTimeout(5_000) { lists.properties.first() }.properties.map { it.id })
    }

    @Test
    fun anEnquirySentIsListedAmongTheUsersEnquiries() = runBlocking {
        signIn("alex.morgan@example.com")
        val property = backend.data.properties.first { !it.isRent && !it.development }
        val sender = ContactBranchApiRepository(
            retrofit.create(ContactBranchClient::class.java), ContactBranchMapper(),
            object : ConsumerDetailsUseCase {
                override val consumerUuid = flowOf<String?>(null)
                override fun get(): ConsumerDetails? = null
                override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) = Unit
            },
            object : SaveLeadPermissions {
                override fun savePermissions(permissions: List<Permission>) = Unit
            },
            NewHomesEnquiryDataMapper(),
        )
        val form = PropertyEnquiryForm("Alex", "Morgan", null, "alex.morgan@example.com", "07700900123", Country.UK, "BM1 4QT",
            "Is there off-road parking?", property.id, null, Channel.ResidentialBuying, AddressType.UNLISTED, null, null, null)

        val sent = sender.sendPropertyEnquiry(UserFormPreferences("Alex", "Morgan", "alex.morgan@example.com", "07700900123", Country.UK, "BM1 4QT"), form)
        val uriParser = AndroidUriParser()
        val screens = object : ScreenUseCase {
            override val currentScreen: String? = null
        }
        val listed = EnquiriesListRepository(
            retrofit.create(EnquiriesClient::class.java),
            EnquiriesMapper(WebAnalyticsURLDecorator(screens, uriParser, "1.0"), BroadbandURLDecorator(uriParser)),
        ).invoke()

        assertTrue(sent.toString(), sent is Success)
        val enquired = (listed as Success).value.categories.first { it.id == "ENQUIRED" }
        assertEquals(listOf(property.id), enquired.properties.map { it.id })
    }

    @Test
    fun signingInStoresTheSessionAndAsksASecondStepOnlyOfUsersWhoSetOneUp() = runBlocking {
        val stored = mutableListOf<String>()
        val methods = mutableListOf<MfaMethod>()
        val repository = AuthenticationRepository(
            authenticationClient = retrofit.create(AuthenticationClient::class.java),
            onboardingStatus = OnboardingStatusRepository(retrofit.create(OnboardingStatusClient::class.java)),
            getDeviceToken = object : GetDeviceTokenUseCase {
                override suspend fun invoke(): String = "device-token"
            },
            tokenStore = object : TokenStore {
                override suspend fun writeSessionToken(token: String) {
                    stored += token
                    this@AppAgainstBackendTest.token = token
                }
            },
            saveUser = object : SaveUserUseCase {
                override suspend fun saveUser(user: User) = Unit
                override suspend fun saveUserRegistrationEmail(email: String) = Unit
            },
            consumerDetails = object : ConsumerDetailsUseCase {
                override val consumerUuid: Flow<String?> = flowOf(null)
                override fun get(): ConsumerDetails? = null
                override suspend fun save(consumerDetails: ConsumerDetails, withOptions: Boolean) = Unit
            },
            updateFormPreferencesEmail = object : UpdateFormPreferencesEmailUseCase {
                override suspend fun updateEmail(email: String) = Unit
            },
            updateUserLogInformation = UpdateUserLogInformationUseCase(object : AuthContext {
                override val hashedSecUserId: String? = null
                override val userId: String? = null
                override suspend fun isUserAuthenticated() = false
                override val authState: Flow<AuthState> = emptyFlow()
                override val authenticated: Flow<Boolean> = emptyFlow()
            }),
            accountCreationApiBlocker = AtomicApiBlocker(),
            setMfaMethodUseCase = object : SetMfaMethodUseCase {
                override fun setToken(token: String) = Unit
                override fun setMethod(method: MfaMethod) {
                    methods += method
                }
                override fun enable(method: MfaMethod, token: String) = Unit
                override fun clearToken() = Unit
                override fun disable() = Unit
            },
            mfaMapper = MfaDataMapper(),
            remoteConfig = remoteConfig,
            marketingDeviceLoginState = object : MarketingDeviceLoginStateUseCase {
                override suspend fun loggedIn(consumerUuid: String) = Unit
                override suspend fun loggedOut() = Unit
            },
        )

        val wrong = repository.signIn("alex.morgan@example.com", "not-the-password", "challenge", false)
        val alex = repository.signIn("alex.morgan@example.com", "Harrowdale-2024", "challenge", false)
        val sam = repository.signIn("sam.taylor@example.com", "Harrowdale-2024", "challenge", false)

        assertEquals(Error(SignInFailure.InvalidCredentials), wrong)
        assertTrue(alex.toString(), (alex as Success).value is SignInSuccess.Complete)
        assertTrue(sam.toString(), (sam as Success).value is SignInSuccess.MfaAuthRequired)
        assertEquals(listOf(MfaMethod.Sms), methods)
        assertEquals(2, stored.distinct().size)
    }

    @Test
    fun theCodeTheReplacementLogsPassesTheSecondStepAndAnotherDoesNot() = runBlocking {
        signIn("sam.taylor@example.com")
        val enabled = mutableListOf<MfaMethod>()
        val sms = SmsMfaRepository(
            retrofit.create(SmsPhoneNumberClient::class.java), retrofit.create(MfaClient::class.java),
            object : SetMfaMethodUseCase {
                override fun setToken(token: String) = Unit
                override fun setMethod(method: MfaMethod) = Unit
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
                override fun dpToPx(dp: Int) = dp * 3
                override fun isTelephoneEnabled() = true
                override fun sdkVersion() = 35
            },
            dispatchers,
        )

        assertTrue(sms.requestCode(false) is Success)
        val logged = backend.state.user(9002).smsCode!!.code
        val wrong = sms.verifyCode(if (logged == "000000") "111111" else "000000")
        val right = sms.verifyCode(logged)

        assertEquals(Error(VerificationError.InvalidCode), wrong)
        assertEquals(Success(Unit), right)
        assertEquals(listOf(MfaMethod.Sms), enabled)
    }
}
