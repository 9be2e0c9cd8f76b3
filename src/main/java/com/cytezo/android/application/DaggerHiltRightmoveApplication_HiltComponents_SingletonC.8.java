package com.cytezo.android.application;

import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.work.WorkManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cytezo.account.commpreferences.data.ConsentOptionsClient;
import com.cytezo.account.commpreferences.di.ConsentOptionsModule_Companion_PermissionsClientFactory;
import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.DatabaseModule_MisLocalHomepageViewDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_MisPropertySummaryViewDaoFactory;
import com.cytezo.android.application.modules.NetworkModule_AppVersionFactory;
import com.cytezo.android.modules.apprating.data.AppRatingStatusLocalRepository;
import com.cytezo.android.modules.branch.data.network.BranchDetailsApiRepository;
import com.cytezo.android.modules.branch.data.network.BranchDetailsClient;
import com.cytezo.android.modules.branch.di.BranchModule_Companion_BranchDetailsClientFactory;
import com.cytezo.android.modules.branch.domain.MISCallBranchInfoMapper;
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository;
import com.cytezo.android.modules.email.data.network.ContactBranchClient;
import com.cytezo.android.modules.email.data.network.ContactBranchMapper;
import com.cytezo.android.modules.email.data.network.LeadConfirmationClient;
import com.cytezo.android.modules.email.data.network.LeadConfirmationMapper;
import com.cytezo.android.modules.email.data.network.LeadConfirmationRepository;
import com.cytezo.android.modules.email.data.storage.LocalEnquiryRepository;
import com.cytezo.android.modules.email.data.storage.LocalRatingInteractionsRepository;
import com.cytezo.android.modules.email.di.ContactAgentModule_Companion_ContactBranchApiClientFactory;
import com.cytezo.android.modules.email.di.LeadConfirmationModule_Companion_LeadConfirmationClientFactory;
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.network.MISCallClient;
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient;
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import com.cytezo.android.modules.mis.data.repository.MISCallBodyDtoMapper;
import com.cytezo.android.modules.mis.data.repository.MISLogCallRepository;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisLocalHomepageViewClientFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisPropertySummaryCallClientFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisPropertySummaryViewClientFactory;
import com.cytezo.android.modules.mis.domain.usecase.BranchSummaryCallMapper;
import com.cytezo.android.modules.mis.domain.usecase.LogPhoneCallUseCase;
import com.cytezo.android.modules.mis.domain.usecase.PropertySummaryCallMapper;
import com.cytezo.android.modules.propertysearch.data.storage.ResultsViewPreferenceLocalRepository;
import com.cytezo.android.modules.user.data.mapper.UserDataMapper;
import com.cytezo.android.modules.user.data.network.AccountApiRepository;
import com.cytezo.android.modules.user.data.network.AccountClient;
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient;
import com.cytezo.android.modules.user.di.UserModule_Companion_AccountClientFactory;
import com.cytezo.android.modules.user.di.UserModule_Companion_AuthenticatedAccountClientFactory;
import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase;
import com.cytezo.android.modules.user.domain.usecase.ClearUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.useractivity.domain.ScheduleUserActivityCleanupUseCase;
import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.dataconsent.data.DataConsentAssetsProvider;
import com.cytezo.domain.auth.AuthSessionClearer;
import com.cytezo.domain.auth.HashedSecUserIdStore;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.domain.commspreferences.SaveLeadPermissions;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.enquiries.data.BroadbandURLDecorator;
import com.cytezo.enquiries.data.EnquiriesClient;
import com.cytezo.enquiries.data.EnquiriesMapper;
import com.cytezo.enquiries.di.EnquiriesModule_Companion_EnquiriesClientFactory;
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase;
import com.cytezo.network.HostRepository;
import com.cytezo.network.MandatoryAuthHeaderInterceptor;
import com.cytezo.network.NetworkModule;
import com.cytezo.network.NetworkModule_ProvideBaseRetrofitBuilderFactory;
import com.cytezo.network.NetworkModule_ProvideMgaAuthFactory;
import com.cytezo.network.NetworkModule_ProvideMgaBasicFactory;
import com.cytezo.network.NetworkModule_ProvideMgaOptionalAuthFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpBasicFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpMandatoryFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpOptionalFactory;
import com.cytezo.network.OptionalAuthHeaderInterceptor;
import com.cytezo.notification.data.FcmTokenDataSource;
import com.cytezo.notification.data.api.PushNotificationTokenClient;
import com.cytezo.notification.di.PushNotificationsModule_Companion_FirebaseMessagingFactory;
import com.cytezo.notification.di.PushNotificationsModule_Companion_PushNotificationTokenClientFactory;
import com.cytezo.track.data.PermUserIdRepository;
import com.cytezo.track.data.RMSessionIdRepository;
import com.cytezo.track.di.TrackModule;
import com.cytezo.track.di.TrackModule_FirebaseFactory;
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.ScreenUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.android.AndroidStringResolver;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsMapper;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import com.cytezo.utility.di.UtilityModule_JsonAdapterConsumerDetailsDtoFactory;
import com.cytezo.utility.di.UtilityModule_ProvideDeviceInfoFactory;
import com.cytezo.utility.uri.AndroidUriParser;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Map;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wraps the application-level component implementation that wires repositories, network clients
 * and workers together.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Accessors that are not backed by a Provider field build a fresh object chain on every call.
   * For example, contactBranchApiRepository() creates a new client, Retrofit, OkHttpClient and
   * mappers each time, so callers never share those objects through this class. Values that must
   * be shared have to come from the Provider fields instead.
   */
  private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {

    /**
     * The Provider fields are raw, so every get() result is cast at the call site. If a binding's
     * type does not match the cast, the ClassCastException appears at that get(), not when the
     * fields are assigned.
     */
    Provider appDatabaseProvider;

    Provider authStateRepositoryProvider;

    Provider brazeDeviceLoginStateRepositoryProvider;

    Provider brazeTrackingRepositoryProvider;

    Provider consentOptionsApiRepositoryProvider;

    Provider consumerDetailsRepositoryProvider;

    Provider fcmTokenWorker_AssistedFactoryProvider;

    Provider firebaseTrackingRepositoryProvider;

    Provider generalPreferencesRepositoryProvider;

    Provider mandatoryAuthHeaderInterceptorProvider;

    Provider moshiProvider;

    Provider nonStoringWebViewProfileCleanupWorker_AssistedFactoryProvider;

    Provider optionalAuthHeaderInterceptorProvider;

    Provider phoneEnquiriesRepositoryProvider;

    Provider provideJsonProvider;

    Provider provideObjectMapperProvider;

    Provider provideResourcesProvider;

    Provider provideSharedPreferencesProvider;

    Provider sendMISLocalHomepageViewWorker_AssistedFactoryProvider;

    Provider sendMISPropertySummaryViewWorker_AssistedFactoryProvider;

    Provider userActivityCleanupWorker_AssistedFactoryProvider;

    Provider userFormPreferencesRepositoryProvider;

    Provider userLocalRepositoryProvider;

    Provider userRepositoryProvider;

    Provider workManagerProvider;

    private final UtilityModule utilityModule;

    private final NetworkModule networkModule;

    /**
     * This is a second, distinct NetworkModule class, kept separate from networkModule above. Only
     * webAnalyticsURLDecorator() reads it, for the app version.
     */
    private final com.cytezo.android.application.modules.NetworkModule networkModule2;

    private final TrackModule trackModule;

    private final DatabaseModule databaseModule;

    private final ApplicationContextModule applicationContextModule;

    public JsonAdapter jsonAdapterOfConsumerDetailsDto() {
      return UtilityModule_JsonAdapterConsumerDetailsDtoFactory.jsonAdapterConsumerDetailsDto(utilityModule, (Moshi) this.moshiProvider.get());
    }

    public ConsumerDetailsMapper consumerDetailsMapper() {
      return new ConsumerDetailsMapper(jsonAdapterOfConsumerDetailsDto());
    }

    public ClearDataUseCase clearDataUseCase() {
      // One provider supplies the AuthSessionClearer, and userLocalRepositoryProvider supplies the
      // ClearUserUseCase. Each argument is cast to the interface this use case needs.
      return new ClearDataUseCase((AuthSessionClearer) this.authStateRepositoryProvider.get(), savedSearchDatabaseRepository(), updateUserLogInformationUseCase(), (ClearUserUseCase) this.userLocalRepositoryProvider.get(), userActivityRepositoryImpl(), (MarketingDeviceLoginStateUseCase) this.brazeDeviceLoginStateRepositoryProvider.get());
    }

    public UnauthorisedAccessUseCase unauthorisedAccessUseCase() {
      // A new ClearDataUseCase and a new AndroidDispatchers are built for each
      // UnauthorisedAccessUseCase.
      return new UnauthorisedAccessUseCase(clearDataUseCase(), new AndroidDispatchers());
    }

    /**
     * This is the mandatory-auth client. It adds the MandatoryAuthHeaderInterceptor to a builder
     * obtained fresh on each call.
     */
    public OkHttpClient namedOkHttpClient() {
      return NetworkModule_ProvideOkHttpMandatoryFactory.provideOkHttpMandatory(networkModule, okHttpClientBuilder(), (MandatoryAuthHeaderInterceptor) mandatoryAuthHeaderInterceptorProvider.get());
    }

    public Retrofit.Builder retrofitBuilder() {
      // The ObjectMapper and Json converters both come from providers, but the builder itself, and
      // its UtilityErrorLogger, are rebuilt per call. This means the three Retrofit variants never
      // share one builder instance.
      return NetworkModule_ProvideBaseRetrofitBuilderFactory.provideBaseRetrofitBuilder(networkModule, (ObjectMapper) this.provideObjectMapperProvider.get(), (Json) this.provideJsonProvider.get(), new UtilityErrorLogger());
    }

    public Retrofit authMandatoryRetrofit() {
      // Enquiries, push-token and both account clients go through this Retrofit, so all of them
      // send the mandatory auth header.
      return NetworkModule_ProvideMgaAuthFactory.provideMgaAuth(networkModule, namedOkHttpClient(), retrofitBuilder(), new HostRepository());
    }

    public EnquiriesClient enquiriesClient() {
      return EnquiriesModule_Companion_EnquiriesClientFactory.enquiriesClient(authMandatoryRetrofit());
    }

    public FirebaseAnalytics firebaseAnalytics() {
      // This is given the application context, not an activity context, so it is not tied to any
      // one screen's lifecycle.
      return TrackModule_FirebaseFactory.firebase(trackModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public PermUserIdRepository permUserIdRepository() {
      return new PermUserIdRepository((SharedPreferences) this.provideSharedPreferencesProvider.get());
    }

    public RMSessionIdRepository rMSessionIdRepository() {
      return new RMSessionIdRepository((SharedPreferences) this.provideSharedPreferencesProvider.get(), new AndroidDispatchers());
    }

    public DataConsentAssetsProvider dataConsentAssetsProvider() {
      return new DataConsentAssetsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public WebAnalyticsURLDecorator webAnalyticsURLDecorator() {
      return new WebAnalyticsURLDecorator((ScreenUseCase) this.firebaseTrackingRepositoryProvider.get(), new AndroidUriParser(), NetworkModule_AppVersionFactory.appVersion(networkModule2));
    }

    public BroadbandURLDecorator broadbandURLDecorator() {
      return new BroadbandURLDecorator(new AndroidUriParser());
    }

    public EnquiriesMapper enquiriesMapper() {
      return new EnquiriesMapper(webAnalyticsURLDecorator(), broadbandURLDecorator());
    }

    public AppAppearanceModeSetter appAppearanceModeSetter() {
      return new AppAppearanceModeSetter((AppAppearanceModePersistenceUseCase) this.generalPreferencesRepositoryProvider.get());
    }

    public SetInitialAppAppearanceUseCase setInitialAppAppearanceUseCase() {
      return new SetInitialAppAppearanceUseCase((AppAppearanceModePersistenceUseCase) this.generalPreferencesRepositoryProvider.get(), appAppearanceModeSetter());
    }

    public ScheduleUserActivityCleanupUseCase scheduleUserActivityCleanupUseCase() {
      return new ScheduleUserActivityCleanupUseCase((WorkManager) this.workManagerProvider.get());
    }

    public PushNotificationTokenClient pushNotificationTokenClient() {
      return PushNotificationsModule_Companion_PushNotificationTokenClientFactory.pushNotificationTokenClient(authMandatoryRetrofit());
    }

    public FcmTokenDataSource fcmTokenDataSource() {
      return new FcmTokenDataSource(PushNotificationsModule_Companion_FirebaseMessagingFactory.firebaseMessaging());
    }

    /**
     * This is the basic client: it takes the builder with no auth interceptor added.
     */
    public OkHttpClient namedOkHttpClient2() {
      return NetworkModule_ProvideOkHttpBasicFactory.provideOkHttpBasic(networkModule, okHttpClientBuilder());
    }

    public Retrofit noAuthRetrofit() {
      // MIS view clients, branch details and lead confirmation use this Retrofit, so their
      // requests carry no auth header.
      return NetworkModule_ProvideMgaBasicFactory.provideMgaBasic(networkModule, namedOkHttpClient2(), retrofitBuilder(), new HostRepository());
    }

    public MISLocalHomepageViewClient mISLocalHomepageViewClient() {
      // This is built on noAuthRetrofit(), so a fresh OkHttpClient and Retrofit are created for
      // each client obtained here.
      return MisModule_Companion_MisLocalHomepageViewClientFactory.misLocalHomepageViewClient(noAuthRetrofit());
    }

    public LocalHomepageViewDao localHomepageViewDao() {
      return DatabaseModule_MisLocalHomepageViewDaoFactory.misLocalHomepageViewDao(databaseModule, (AppDatabase) this.appDatabaseProvider.get());
    }

    public MISPropertySummaryViewClient mISPropertySummaryViewClient() {
      return MisModule_Companion_MisPropertySummaryViewClientFactory.misPropertySummaryViewClient(noAuthRetrofit());
    }

    public PropertySummaryViewDao propertySummaryViewDao() {
      return DatabaseModule_MisPropertySummaryViewDaoFactory.misPropertySummaryViewDao(databaseModule, (AppDatabase) this.appDatabaseProvider.get());
    }

    /**
     * Keys are fully qualified worker class names, and a worker is matched to its factory by exact
     * string equality. Renaming or moving a worker class without changing its key here leaves that
     * worker with no factory. Guava's ImmutableMap.of throws IllegalArgumentException on a
     * duplicate key, so two entries under one name fail on every call. The map cannot be modified,
     * and it iterates in the order the pairs are written.
     */
    public Map<String, javax.inject.Provider> mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker() {
      return ImmutableMap.of("com.cytezo.notification.data.FcmTokenWorker", fcmTokenWorker_AssistedFactoryProvider, "com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker", nonStoringWebViewProfileCleanupWorker_AssistedFactoryProvider, "com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker", sendMISLocalHomepageViewWorker_AssistedFactoryProvider, "com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker", sendMISPropertySummaryViewWorker_AssistedFactoryProvider, "com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker", userActivityCleanupWorker_AssistedFactoryProvider);
    }

    public AndroidStringResolver androidStringResolver() {
      return new AndroidStringResolver((Resources) this.provideResourcesProvider.get());
    }

    public OkHttpClient namedOkHttpClient3() {
      // This is the optional-auth client, used with the OptionalAuthHeaderInterceptor from its
      // provider.
      return NetworkModule_ProvideOkHttpOptionalFactory.provideOkHttpOptional(networkModule, okHttpClientBuilder(), (OptionalAuthHeaderInterceptor) optionalAuthHeaderInterceptorProvider.get());
    }

    public Retrofit authOptionalRetrofit() {
      // Consent options, MIS call logging and contact-branch requests use this Retrofit. It is a
      // separate instance from authMandatoryRetrofit(), even though both start from the same
      // builder factory.
      return NetworkModule_ProvideMgaOptionalAuthFactory.provideMgaOptionalAuth(networkModule, namedOkHttpClient3(), retrofitBuilder(), new HostRepository());
    }

    public ConsentOptionsClient consentOptionsClient() {
      // The factory is named for permissions but returns a ConsentOptionsClient; the type shown in
      // the signature is what callers receive.
      return ConsentOptionsModule_Companion_PermissionsClientFactory.permissionsClient(authOptionalRetrofit());
    }

    public DeviceInfo deviceInfo() {
      return UtilityModule_ProvideDeviceInfoFactory.provideDeviceInfo(utilityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public AppRatingStatusLocalRepository appRatingStatusLocalRepository() {
      // Several repositories here read sharedPrefStore() rather than the raw SharedPreferences
      // provider, for example the app rating, rating interactions, results view and local enquiry
      // repositories.
      return new AppRatingStatusLocalRepository(sharedPrefStore());
    }

    public LocalRatingInteractionsRepository localRatingInteractionsRepository() {
      return new LocalRatingInteractionsRepository(sharedPrefStore());
    }

    public BranchDetailsClient branchDetailsClient() {
      return BranchModule_Companion_BranchDetailsClientFactory.branchDetailsClient(noAuthRetrofit());
    }

    public BranchDetailsApiRepository branchDetailsApiRepository() {
      return new BranchDetailsApiRepository(branchDetailsClient());
    }

    public MISCallClient mISCallClient() {
      // The factory is named for property-summary calls, but its result is typed as MISCallClient
      // and it is built on the optional-auth Retrofit.
      return MisModule_Companion_MisPropertySummaryCallClientFactory.misPropertySummaryCallClient(authOptionalRetrofit());
    }

    public MISLogCallRepository mISLogCallRepository() {
      // The current-time source is taken from utilityModule on each call, alongside a new
      // MISCallBodyDtoMapper.
      return new MISLogCallRepository(mISCallClient(), new MISCallBodyDtoMapper(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule));
    }

    public AccountClient accountClient() {
      return UserModule_Companion_AccountClientFactory.accountClient(authMandatoryRetrofit());
    }

    public AuthenticatedAccountClient authenticatedAccountClient() {
      return UserModule_Companion_AuthenticatedAccountClientFactory.authenticatedAccountClient(authMandatoryRetrofit());
    }

    public UserDataMapper userDataMapper() {
      return new UserDataMapper(new MfaDataMapper());
    }

    public AccountApiRepository accountApiRepository() {
      // authStateRepositoryProvider is read twice, once cast to TokenStore and once to
      // HashedSecUserIdStore. Whether both arguments are the same instance depends on that
      // provider's scope. The same provider also supplies the AuthSessionClearer in
      // clearDataUseCase().
      return new AccountApiRepository(accountClient(), authenticatedAccountClient(), userDataMapper(), (TokenStore) this.authStateRepositoryProvider.get(), (HashedSecUserIdStore) this.authStateRepositoryProvider.get(), fcmTokenDataSource());
    }

    public LogPhoneCallUseCase logPhoneCallUseCase() {
      // The three summary and branch mappers are created new for each use case, while user
      // loading, form preferences, phone-enquiry saving and marketing tracking come from
      // providers.
      return new LogPhoneCallUseCase(mISLogCallRepository(), (LoadUserUseCase) this.userRepositoryProvider.get(), (GetUserFormPreferencesUseCase) this.userFormPreferencesRepositoryProvider.get(), new MISCallBranchInfoMapper(), new PropertySummaryCallMapper(), new BranchSummaryCallMapper(), (SaveEnquiryPhoneCallUseCase) this.phoneEnquiriesRepositoryProvider.get(), (MarketingTrackingUseCase) this.brazeTrackingRepositoryProvider.get());
    }

    public ResultsViewPreferenceLocalRepository resultsViewPreferenceLocalRepository() {
      return new ResultsViewPreferenceLocalRepository(sharedPrefStore());
    }

    public ContactBranchClient contactBranchClient() {
      return ContactAgentModule_Companion_ContactBranchApiClientFactory.contactBranchApiClient(authOptionalRetrofit());
    }

    public ContactBranchApiRepository contactBranchApiRepository() {
      // The consent options repository provider is cast to SaveLeadPermissions here, so the
      // enquiry flow depends on it implementing that interface.
      return new ContactBranchApiRepository(contactBranchClient(), new ContactBranchMapper(), (ConsumerDetailsUseCase) this.consumerDetailsRepositoryProvider.get(), (SaveLeadPermissions) this.consentOptionsApiRepositoryProvider.get(), new NewHomesEnquiryDataMapper());
    }

    public LocalEnquiryRepository localEnquiryRepository() {
      return new LocalEnquiryRepository(sharedPrefStore());
    }

    public LeadConfirmationClient leadConfirmationClient() {
      return LeadConfirmationModule_Companion_LeadConfirmationClientFactory.leadConfirmationClient(noAuthRetrofit());
    }

    public LeadConfirmationRepository leadConfirmationRepository() {
      // The constructor takes the mapper first and the client second, which is the reverse of the
      // order in contactBranchApiRepository().
      return new LeadConfirmationRepository(new LeadConfirmationMapper(), leadConfirmationClient());
    }
  }
}
