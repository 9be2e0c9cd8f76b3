package com.cytezo.android.application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.braze.Braze;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cytezo.account.authentication.data.AuthStateDataStore;
import com.cytezo.account.authentication.data.AuthStateRepository;
import com.cytezo.account.authentication.di.AuthenticationModule_Companion_AuthStatePreferencesFactory;
import com.cytezo.account.commpreferences.data.ConsentOptionsApiRepository;
import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.account.mfa.data.MfaDataStore;
import com.cytezo.account.mfa.data.MfaValidationRepository;
import com.cytezo.ads.data.AdsRepository;
import com.cytezo.ads.data.DeviceIdProvider;
import com.cytezo.ads.domain.AdsInitialiserUseCase;
import com.cytezo.ads.domain.LeastRecentlyUsedAdUnitUseCase;
import com.cytezo.android.application.devtools.DeveloperTools;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.DatabaseModule_AppDatabaseFactory;
import com.cytezo.android.application.modules.DatabaseModule_ProvideLocalHomepageDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_SavedSearchNotificationDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_UserActivityDaoFactory;
import com.cytezo.android.application.modules.NetworkModule_AppVersionFactory;
import com.cytezo.android.application.modules.WorkManagerModule;
import com.cytezo.android.application.modules.WorkManagerModule_WorkManagerFactory;
import com.cytezo.android.arch.analytics.comscore.ComscoreTracker;
import com.cytezo.android.arch.cleanarchitecture.data.store.GeneralPreferencesRepository;
import com.cytezo.android.arch.cleanarchitecture.data.store.di.GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory;
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.modules.affordability.data.MortgageRepository;
import com.cytezo.android.modules.affordability.di.AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory;
import com.cytezo.android.modules.email.di.NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory;
import com.cytezo.android.modules.email.di.NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory;
import com.cytezo.android.modules.email.newhomes.data.NewHomesInMemoryRepository;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesBuyerProfileConfig;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryConfig;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.prequal.data.LeadPreQualificationInMemoryRepository;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualScreen;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualTracker;
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase;
import com.cytezo.android.modules.home.data.OnboardingStatusLocalRepository;
import com.cytezo.android.modules.home.data.RenterChecklistsAvailabilityRepository;
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker;
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker_AssistedFactory;
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker;
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker_AssistedFactory;
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker;
import com.cytezo.android.modules.notification.data.AlertShortlistDataMapper;
import com.cytezo.android.modules.notification.data.RemotePropertyAlertShortlistRepository;
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase;
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper;
import com.cytezo.android.modules.propertynote.data.PropertyNoteCache;
import com.cytezo.android.modules.propertynote.data.PropertyNoteLaunchData;
import com.cytezo.android.modules.propertynote.data.PropertyNoteRepository;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteActionUseCase;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventPublisher;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventQueue;
import com.cytezo.android.modules.propertysearch.data.network.AdsSessionIdRepository;
import com.cytezo.android.modules.saved.hub.data.ListsPreviewRepository;
import com.cytezo.android.modules.saved.hub.data.PropertyListFacade;
import com.cytezo.android.modules.saved.hub.data.PropertyListRepository;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.android.modules.savedproperty.di.SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventQueue;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsRepository;
import com.cytezo.android.modules.user.data.UserRepository;
import com.cytezo.android.modules.user.data.mapper.UserFormPreferencesDataMapper;
import com.cytezo.android.modules.user.data.storage.UserFormPreferencesRepository;
import com.cytezo.android.modules.user.data.storage.UserLocalRepository;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker;
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker_AssistedFactory;
import com.cytezo.android.modules.webview.client.AppCommandLogHandlerImpl;
import com.cytezo.android.modules.webview.data.AndroidNonStoringWebViewProfileUseCase;
import com.cytezo.android.modules.webview.data.AndroidWebViewProfilesSupportUseCase;
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker;
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker_AssistedFactory;
import com.cytezo.android.modules.webview.di.WebViewModule_Companion_EmphemeralWebViewPreferencesFactory;
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.json.JsonModule;
import com.cytezo.android.utils.json.JsonModule_ModuleFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_SignInLauncherFactory;
import com.cytezo.config.di.ConfigModule_Companion_CreateRemoteConfigDataSourceFactory;
import com.cytezo.config.di.ConfigModule_Companion_LabsExperimentsDataStoreFactory;
import com.cytezo.config.labs.data.LabsRepository;
import com.cytezo.dataconsent.data.DataConsentRepository;
import com.cytezo.dataconsent.data.RmConsentAwareDataStore;
import com.cytezo.dataconsent.di.DataConsentModule_Companion_DataConsentDataStoreFactory;
import com.cytezo.dataconsent.di.DataConsentModule_Companion_OneTrustHeadlessSDKFactory;
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase;
import com.cytezo.dataconsent.presentation.OneTrustPreferenceCenterWrapper;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.AuthTokensProvider;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.auth.SetMfaMethodUseCase;
import com.cytezo.domain.consent.DataConsentPurposesUseCase;
import com.cytezo.domain.consent.DataConsentUseCase;
import com.cytezo.domain.propertynote.PropertyNoteEventSub;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.domain.util.SessionIdProvider;
import com.cytezo.enquiries.data.AddSavedPropertiesToEnquiriesRepository;
import com.cytezo.enquiries.data.EnquiriesUpdateCategoryRepository;
import com.cytezo.enquiries.data.EnquiryRepository;
import com.cytezo.enquiries.data.PhoneEnquiriesRepository;
import com.cytezo.enquiries.data.RenterChecklistEventEmitter;
import com.cytezo.enquiries.data.RenterChecklistEventQueue;
import com.cytezo.enquiries.data.RenterChecklistEvents;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateFlow;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateQueue;
import com.cytezo.enquiries.data.RenterChecklistsMapper;
import com.cytezo.enquiries.data.RenterChecklistsRepository;
import com.cytezo.enquiries.domain.Enquiry;
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase;
import com.cytezo.enquiries.domain.FlushEnquiryPhoneCallUseCase;
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.enquiries.presentation.RenterChecklistMessageQueue;
import com.cytezo.filter.FilterModule_Companion_BuyFiltersPreferencesFactory;
import com.cytezo.filter.FilterModule_Companion_RentFiltersPreferencesFactory;
import com.cytezo.filter.FilterModule_Companion_SoldFiltersPreferencesFactory;
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.mortgage.data.mipscreening.MIPScreeningRepository;
import com.cytezo.network.MandatoryAuthHeaderInterceptor;
import com.cytezo.network.NetworkModule;
import com.cytezo.network.NetworkModule_ProvideJsonFactory;
import com.cytezo.network.NetworkModule_ProvideObjectMapperFactory;
import com.cytezo.network.OptionalAuthHeaderInterceptor;
import com.cytezo.network.QueryInterceptor;
import com.cytezo.notification.data.FcmTokenWorker;
import com.cytezo.notification.data.FcmTokenWorker_AssistedFactory;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.sold.details.domain.SoldPropertyTracker;
import com.cytezo.sold.tracked.data.TrackedPropertiesMapper;
import com.cytezo.sold.tracked.data.TrackedPropertiesRepository;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventQueue;
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker;
import com.cytezo.track.data.AnalyticsLogger;
import com.cytezo.track.data.BrazeDataCollectionPolicy;
import com.cytezo.track.data.BrazeDeviceLoginStateRepository;
import com.cytezo.track.data.BrazeTrackingRepository;
import com.cytezo.track.data.FirebaseTraceUseCase;
import com.cytezo.track.data.FirebaseTrackingRepository;
import com.cytezo.track.data.MarketingLogger;
import com.cytezo.track.data.TrackingViewHandler;
import com.cytezo.track.di.TrackModule;
import com.cytezo.track.di.TrackModule_BrazeFactory;
import com.cytezo.track.di.TrackModule_FirebasePerformanceFactory;
import com.cytezo.track.domain.usecase.MarketingTrackingInitialiserUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TraceUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.useractivity.di.ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.buildtype.AndroidBuildType;
import com.cytezo.utility.buildtype.BuildType;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsRepository;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import com.cytezo.utility.di.UtilityModule_MoshiFactory;
import com.cytezo.utility.di.UtilityModule_ProvideNetworkMonitorFactory;
import com.cytezo.utility.di.UtilityModule_ProvideResourcesFactory;
import com.cytezo.utility.di.UtilityModule_ProvideSharedPreferencesFactory;
import com.cytezo.utility.location.LocationModule_Companion_FusedLocationProviderClientFactory;
import com.cytezo.utility.network.NetworkMonitor;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.utility.uri.AndroidUriParser;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

    /**
     * This is the application-wide component. It holds the module instances that factory calls are
     * passed, and one Provider field per binding that other bindings read through get().
     */
    private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {
        /**
         * These Provider fields are not final and so can be set after the module fields. Calling
         * get() on one that is still null throws NullPointerException.
         */
        Provider adsRepositoryProvider;
        Provider adsSessionIdRepositoryProvider;
        Provider androidNonStoringWebViewProfileUseCaseProvider;
        Provider appDatabaseProvider;
        Provider authStateDataStoreProvider;
        Provider authStatePreferencesProvider;
        Provider authStateRepositoryProvider;
        Provider brazeDeviceLoginStateRepositoryProvider;
        Provider brazeProvider;
        Provider brazeTrackingRepositoryProvider;
        Provider buildTypeProvider;
        Provider consumerDetailsRepositoryProvider;
        Provider dataConsentDataStoreProvider;
        Provider dataConsentRepositoryProvider;
        Provider emphemeralWebViewPreferencesProvider;
        Provider enquiriesUpdateCategoryRepositoryProvider;
        Provider firebaseTrackingRepositoryProvider;
        Provider leadPreQualificationInMemoryRepositoryProvider;
        Provider newHomesInMemoryRepositoryProvider;
        Provider oneTrustHeadlessSDKProvider;
        Provider phoneEnquiriesRepositoryProvider;
        Provider propertyListRepositoryProvider;
        Provider propertyNoteCacheProvider;
        Provider propertyNoteEventQueueProvider;
        Provider provideGeneralPreferencesDataStoreProvider;
        Provider provideMortgagePreferencesDataStoreProvider;
        Provider provideNetworkMonitorProvider;
        Provider provideSharedPreferencesProvider;
        Provider renterChecklistEventQueueProvider;
        Provider renterChecklistUserProgressionUpdateQueueProvider;
        Provider savedPropertyEventQueueProvider;
        Provider userLocalRepositoryProvider;
        Provider userRepositoryProvider;
        Provider workManagerProvider;
        /**
         * A self reference, so code can always reach the component through the same field name,
         * including from inside nested classes.
         */
        private final SingletonCImpl singletonCImpl = this;
        private final ApplicationContextModule applicationContextModule;
        private final UtilityModule utilityModule;
        private final WorkManagerModule workManagerModule;
        private final NetworkModule networkModule;
        private final JsonModule jsonModule;
        private final DatabaseModule databaseModule;
        /**
         * This is a different class from the com.cytezo.network.NetworkModule above. The 2
         * suffix is the only thing telling the two fields apart.
         */
        private final com.cytezo.android.application.modules.NetworkModule networkModule2;
        private final TrackModule trackModule;

        /**
         * Creates the binding that belongs to the given id.
         */
        private static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;
            private final int id;

            /**
             * The component reference is kept so that each case can read the component's module
             * fields, provider fields and builder methods when get() runs, not when the provider
             * is created.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                int id = this.id;
                switch (id) {
                    // The (T) casts are unchecked. A case that returns the wrong type does not
                    // fail here. It fails with ClassCastException at the caller that receives it.
                    // The casts on the Provider.get() arguments are needed because the fields are
                    // the raw Provider type and return Object.
                    case 0:
                        // The application initialiser is assembled from ready-built providers
                        // (network monitor, WorkManager, phone enquiries, Braze, ads) and from use
                        // cases built freshly by component methods. DeveloperTools and
                        // AndroidDispatchers are constructed new for this one object.
                        return (T) new RightmoveApplicationInitialiser(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (NetworkMonitor) singletonCImpl.provideNetworkMonitorProvider.get(),
                                (WorkManager) singletonCImpl.workManagerProvider.get(), new DeveloperTools(),
                                singletonCImpl.updateUserLogInformationUseCase(),
                                (FlushEnquiryPhoneCallUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(),
                                (MarketingTrackingInitialiserUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(),
                                (AdsInitialiserUseCase) singletonCImpl.adsRepositoryProvider.get(),
                                singletonCImpl.setInitialAppAppearanceUseCase(),
                                singletonCImpl.scheduleUserActivityCleanupUseCase(), new AndroidDispatchers());
                    case 1:
                        return (T) UtilityModule_ProvideNetworkMonitorFactory.provideNetworkMonitor(singletonCImpl.utilityModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 2:
                        return (T) WorkManagerModule_WorkManagerFactory.workManager(singletonCImpl.workManagerModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 3:
                        // AuthStateRepository is read through several interfaces elsewhere in this
                        // switch: AuthTokensProvider, AuthContext, GetMfaMethodUseCase and
                        // SetMfaMethodUseCase. The class must keep implementing all of them, or
                        // those casts fail at runtime. Building it first resolves
                        // authStateDataStoreProvider (id 4), which in turn resolves
                        // authStatePreferencesProvider (id 5).
                        return (T) new AuthStateRepository((AuthStateDataStore) singletonCImpl.authStateDataStoreProvider.get(),
                                singletonCImpl.authStateDataMapper(), singletonCImpl.remoteConfigUseCase(),
                                new AndroidDispatchers());
                    case 4:
                        // The same data store object is also consumed as MfaDataStore by
                        // MfaValidationRepository (id 85). Both sides see the same stored MFA
                        // state only if authStateDataStoreProvider returns one instance.
                        return (T) new AuthStateDataStore((RmDataStore) singletonCImpl.authStatePreferencesProvider.get(),
                                new MfaDataMapper(), new AndroidDispatchers());
                    case 5:
                        // Like ids 30, 34, 69 and 70, this preferences store is given
                        // sharedPrefStore() in addition to the application. Ids 26, 64, 68 and 77
                        // receive only the application.
                        return (T) AuthenticationModule_Companion_AuthStatePreferencesFactory.authStatePreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.sharedPrefStore());
                    case 6:
                        return (T) UtilityModule_ProvideSharedPreferencesFactory.provideSharedPreferences(singletonCImpl.utilityModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 7:
                        return (T) NetworkModule_ProvideObjectMapperFactory.provideObjectMapper(singletonCImpl.networkModule,
                                JsonModule_ModuleFactory.module(singletonCImpl.jsonModule));
                    case 8:
                        return (T) ConfigModule_Companion_CreateRemoteConfigDataSourceFactory.createRemoteConfigDataSource(singletonCImpl.configMapperFinder(),
                                (BuildType) singletonCImpl.buildTypeProvider.get());
                    case 9:
                        return (T) new AndroidBuildType();
                    case 10:
                        return (T) new PhoneEnquiriesRepository(singletonCImpl.phoneEnquiryDao(),
                                UtilityModule_CurrentTimeFactory.currentTime(singletonCImpl.utilityModule),
                                singletonCImpl.enquiriesClient(), singletonCImpl.enquiriesMapper(),
                                new AndroidDispatchers());
                    case 11:
                        // Every DAO here (ids 16, 17 and 71) is taken from appDatabaseProvider.
                        // They share one database object only if that provider returns one
                        // instance.
                        return (T) DatabaseModule_AppDatabaseFactory.appDatabase(singletonCImpl.databaseModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                singletonCImpl.roomTypeConverters());
                    case 12:
                        // The app version comes from networkModule2, the application-package
                        // NetworkModule. The object mapper (id 7) and Json (id 22) come from
                        // com.cytezo.network.NetworkModule. Swapping the two fields compiles
                        // only where the factory parameter types happen to allow it.
                        return (T) new QueryInterceptor(NetworkModule_AppVersionFactory.appVersion(singletonCImpl.networkModule2),
                                (SessionIdProvider) singletonCImpl.adsSessionIdRepositoryProvider.get());
                    case 13:
                        return (T) new AdsSessionIdRepository();
                    case 14:
                        // MandatoryAuthHeaderInterceptor and OptionalAuthHeaderInterceptor (id 40)
                        // draw their tokens from the same AuthTokensProvider binding and the same
                        // unauthorised-access use case. Only the mandatory one also gets an error
                        // logger.
                        return (T) new MandatoryAuthHeaderInterceptor((AuthTokensProvider) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.unauthorisedAccessUseCase(), new UtilityErrorLogger());
                    case 15:
                        return (T) new UserLocalRepository(singletonCImpl.sharedPrefStore());
                    case 16:
                        return (T) DatabaseModule_UserActivityDaoFactory.userActivityDao(singletonCImpl.databaseModule,
                                (AppDatabase) singletonCImpl.appDatabaseProvider.get());
                    case 17:
                        return (T) DatabaseModule_SavedSearchNotificationDaoFactory.savedSearchNotificationDao(singletonCImpl.databaseModule,
                                (AppDatabase) singletonCImpl.appDatabaseProvider.get());
                    case 18:
                        // BrazeDeviceLoginStateRepository needs Braze, auth and consumer details.
                        // ConsumerDetailsRepository (id 20) needs AuthContext too, so resolving
                        // this binding resolves the auth state chain as well.
                        return (T) new BrazeDeviceLoginStateRepository((Braze) singletonCImpl.brazeProvider.get(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                (ConsumerDetailsUseCase) singletonCImpl.consumerDetailsRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 19:
                        return (T) TrackModule_BrazeFactory.braze(singletonCImpl.trackModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                new BrazeDataCollectionPolicy());
                    case 20:
                        return (T) new ConsumerDetailsRepository((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(),
                                singletonCImpl.consumerDetailsMapper(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 21:
                        return (T) UtilityModule_MoshiFactory.moshi(singletonCImpl.utilityModule);
                    case 22:
                        return (T) NetworkModule_ProvideJsonFactory.provideJson(singletonCImpl.networkModule);
                    case 23:
                        // FirebaseTrackingRepository is handed authStateRepositoryProvider twice,
                        // as AuthContext and as GetMfaMethodUseCase, and reads consent through
                        // DataConsentPurposesUseCase. It is later consumed as TrackingUseCase by
                        // the user repository and the trackers.
                        return (T) new FirebaseTrackingRepository(singletonCImpl.firebaseAnalytics(),
                                (NetworkMonitor) singletonCImpl.provideNetworkMonitorProvider.get(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AndroidUriParser(),
                                new AnalyticsLogger(), new TrackingViewHandler(), singletonCImpl.permUserIdRepository(),
                                singletonCImpl.rMSessionIdRepository(),
                                (DataConsentPurposesUseCase) singletonCImpl.dataConsentRepositoryProvider.get(),
                                (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.remoteConfigUseCase(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                new AndroidDispatchers());
                    case 24:
                        // DataConsentRepository is read under several interfaces in this switch:
                        // DataConsentPurposesUseCase, DataConsentUseCase and
                        // DataConsentPreferenceCenterUseCase. The OneTrust SDK it wraps is the
                        // same binding as the one passed to the preference centre wrapper (id 79).
                        return (T) new DataConsentRepository((OTPublishersHeadlessSDK) singletonCImpl.oneTrustHeadlessSDKProvider.get(),
                                singletonCImpl.dataConsentAssetsProvider(), singletonCImpl.remoteConfigUseCase(),
                                new AndroidDispatchers(),
                                (RmDataStore) singletonCImpl.dataConsentDataStoreProvider.get());
                    case 25:
                        return (T) DataConsentModule_Companion_OneTrustHeadlessSDKFactory.oneTrustHeadlessSDK(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 26:
                        return (T) DataConsentModule_Companion_DataConsentDataStoreFactory.dataConsentDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 27:
                        return (T) new BrazeTrackingRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (DataConsentUseCase) singletonCImpl.dataConsentRepositoryProvider.get(),
                                (Braze) singletonCImpl.brazeProvider.get(), new MarketingLogger(),
                                DoubleCheck.lazy(singletonCImpl.brazeDeviceLoginStateRepositoryProvider));
                    case 28:
                        return (T) new AdsRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                new DeviceIdProvider());
                    case 29:
                        return (T) new GeneralPreferencesRepository((RmDataStore) singletonCImpl.provideGeneralPreferencesDataStoreProvider.get(),
                                new AndroidDispatchers());
                    case 30:
                        return (T) GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory.provideGeneralPreferencesDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.sharedPrefStore());
                    case 31:
                        // This is a worker factory. Context and WorkerParameters come in with each
                        // create call. Every other argument is resolved from the component again
                        // on each call, so every worker instance gets dependencies as they are at
                        // that moment. SwitchingProvider.this is needed because plain this inside
                        // the anonymous class is the factory, not the provider.
                        return (T) new FcmTokenWorker_AssistedFactory() {
                            @Override
                            public FcmTokenWorker create(Context context, WorkerParameters parameters) {
                                return new FcmTokenWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.pushNotificationTokenClient(),
                                        SwitchingProvider.this.singletonCImpl.fcmTokenDataSource(),
                                        new AndroidDispatchers(),
                                        (AuthContext) SwitchingProvider.this.singletonCImpl.authStateRepositoryProvider.get());
                            }
                        };
                    case 32:
                        // The cleanup worker reaches the non-storing WebView profile through the
                        // NonStoringWebViewProfileUseCase interface. The worker and other users
                        // act on the same profile state only if
                        // androidNonStoringWebViewProfileUseCaseProvider returns one instance.
                        return (T) new NonStoringWebViewProfileCleanupWorker_AssistedFactory() {
                            @Override
                            public NonStoringWebViewProfileCleanupWorker create(Context context,
                                    WorkerParameters parameters) {
                                return new NonStoringWebViewProfileCleanupWorker(context, parameters,
                                        (NonStoringWebViewProfileUseCase) SwitchingProvider.this.singletonCImpl.androidNonStoringWebViewProfileUseCaseProvider.get(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 33:
                        return (T) new AndroidNonStoringWebViewProfileUseCase((RmDataStore) singletonCImpl.emphemeralWebViewPreferencesProvider.get(),
                                new AndroidDispatchers());
                    case 34:
                        return (T) WebViewModule_Companion_EmphemeralWebViewPreferencesFactory.emphemeralWebViewPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.sharedPrefStore());
                    case 35:
                        return (T) new SendMISLocalHomepageViewWorker_AssistedFactory() {
                            @Override
                            public SendMISLocalHomepageViewWorker create(Context context, WorkerParameters parameters) {
                                return new SendMISLocalHomepageViewWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.mISLocalHomepageViewClient(),
                                        SwitchingProvider.this.singletonCImpl.localHomepageViewDao(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 36:
                        return (T) new SendMISPropertySummaryViewWorker_AssistedFactory() {
                            @Override
                            public SendMISPropertySummaryViewWorker create(Context context, WorkerParameters parameters) {
                                return new SendMISPropertySummaryViewWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.mISPropertySummaryViewClient(),
                                        SwitchingProvider.this.singletonCImpl.propertySummaryViewDao(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 37:
                        return (T) new UserActivityCleanupWorker_AssistedFactory() {
                            @Override
                            public UserActivityCleanupWorker create(Context context, WorkerParameters parameters) {
                                return new UserActivityCleanupWorker(context, parameters,
                                        SwitchingProvider.this.singletonCImpl.userActivityRepositoryImpl(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 38:
                        return (T) UtilityModule_ProvideResourcesFactory.provideResources(singletonCImpl.utilityModule,
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 39:
                        return (T) new ConsentOptionsApiRepository(singletonCImpl.consentOptionsClient(),
                                (ConsumerDetailsUseCase) singletonCImpl.consumerDetailsRepositoryProvider.get());
                    case 40:
                        return (T) new OptionalAuthHeaderInterceptor((AuthTokensProvider) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.unauthorisedAccessUseCase());
                    case 41:
                        // UserRepository is given authStateRepositoryProvider both as AuthContext
                        // and as SetMfaMethodUseCase. It is later read as LoadUserUseCase by
                        // RenterChecklistsAvailabilityRepository (id 84).
                        return (T) new UserRepository((UserLocalRepository) singletonCImpl.userLocalRepositoryProvider.get(),
                                (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(),
                                singletonCImpl.accountApiRepository(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                (SetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 42:
                        return (T) new UserFormPreferencesRepository(singletonCImpl.sharedPrefStore(),
                                new UserFormPreferencesDataMapper());
                    case 43:
                        return (T) new LeadPreQualificationInMemoryRepository();
                    case 44:
                        return (T) new PropertyNoteLaunchData();
                    case 45:
                        // Queues built with AndroidDispatchers receive their own dispatcher
                        // holder. Every case constructs a new AndroidDispatchers rather than
                        // sharing one.
                        return (T) new SavedPropertyEventQueue(new AndroidDispatchers());
                    case 46:
                        return (T) new ListsPreviewRepository((AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.propertyListClient(), singletonCImpl.listsDataMapper(),
                                new AndroidDispatchers());
                    case 47:
                        // create returns the EnquiryDetailsUseCase interface and create_2 returns
                        // the concrete EnquiryRepository. create only delegates, so both build a
                        // new repository per call, bound to the given enquiry and coroutine scope.
                        // The shared event queues and the update-category repository are fetched
                        // from their providers on each call.
                        return (T) new EnquiryRepository.Factory() {
                            @Override
                            public EnquiryDetailsUseCase create(Enquiry enquiry, CoroutineScope scope) {
                                return create_2(enquiry, scope);
                            }

                            @Override
                            public EnquiryRepository create_2(Enquiry enquiry, CoroutineScope scope) {
                                return new EnquiryRepository(enquiry, scope,
                                        (PropertyNoteEventSub) SwitchingProvider.this.singletonCImpl.propertyNoteEventQueueProvider.get(),
                                        (UpdateEnquiryStatusUseCase) SwitchingProvider.this.singletonCImpl.enquiriesUpdateCategoryRepositoryProvider.get(),
                                        (RenterChecklistEvents) SwitchingProvider.this.singletonCImpl.renterChecklistEventQueueProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.androidStringResolver(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 48:
                        // Property note events fan out from this one binding. Enquiry repositories
                        // and the property list repository read it as PropertyNoteEventSub, and
                        // note repositories write to it as PropertyNoteEventPublisher. Writers and
                        // readers only see each other's events if propertyNoteEventQueueProvider
                        // hands out a single instance.
                        return (T) new PropertyNoteEventQueue(new AndroidDispatchers());
                    case 49:
                        return (T) new EnquiriesUpdateCategoryRepository(singletonCImpl.enquiriesClient());
                    case 50:
                        // This queue is consumed under three interfaces:
                        // RenterChecklistEventEmitter and RenterChecklistEvents in the checklists
                        // repository, and RenterChecklistEvents in the enquiry repository and the
                        // message queue. Events emitted on one side reach the others only if
                        // renterChecklistEventQueueProvider returns one shared object.
                        return (T) new RenterChecklistEventQueue();
                    case 51:
                        return (T) new ShareHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 52:
                        // The same renterChecklistEventQueueProvider is read twice here, once as
                        // the emitter and once as the event stream. The two arguments are one
                        // object only when that provider returns the same instance on both calls.
                        return (T) new RenterChecklistsRepository(singletonCImpl.renterChecklistsClient(),
                                new RenterChecklistsMapper(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                (RenterChecklistUserProgressionUpdateFlow) singletonCImpl.renterChecklistUserProgressionUpdateQueueProvider.get(),
                                (RenterChecklistEventEmitter) singletonCImpl.renterChecklistEventQueueProvider.get(),
                                (RenterChecklistEvents) singletonCImpl.renterChecklistEventQueueProvider.get(),
                                new AndroidDispatchers());
                    case 53:
                        return (T) new RenterChecklistUserProgressionUpdateQueue();
                    case 54:
                        return (T) new RenterChecklistMessageQueue((RenterChecklistEvents) singletonCImpl.renterChecklistEventQueueProvider.get(),
                                singletonCImpl.androidStringResolver(), new AndroidDispatchers());
                    case 55:
                        // PropertyListRepository reads the saved property queue as
                        // PropertyListEventPublisher, while the saved properties repository (id
                        // 67) reads the same provider as SavedPropertyEventSubscribable.
                        return (T) new PropertyListRepository((AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.propertyListClient(), new SavedPropertyDataMapper(),
                                singletonCImpl.listsDataMapper(),
                                (PropertyNoteEventSub) singletonCImpl.propertyNoteEventQueueProvider.get(),
                                (PropertyListEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(),
                                new AndroidDispatchers());
                    case 56:
                        return (T) new AccountScreenTrackingBlocker();
                    case 57:
                        return (T) new PropertyNoteCache();
                    case 58:
                        return (T) NavigationModule_Companion_SignInLauncherFactory.signInLauncher();
                    case 59:
                        return (T) new SearchGoalsRepository(singletonCImpl.searchGoalsPreferencesRepository(),
                                singletonCImpl.searchGoalDataMapper(), singletonCImpl.searchGoalsBannerApi(),
                                singletonCImpl.searchGoalApi(),
                                (AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.buyerTypeClient(), new StampDutyBuyerTypeMapper(),
                                new AndroidDispatchers());
                    case 60:
                        return (T) new MortgageRepository((RmConsentAwareDataStore) singletonCImpl.provideMortgagePreferencesDataStoreProvider.get());
                    case 61:
                        // The mortgage preferences store is given the consent purposes use case
                        // and is consumed by MortgageRepository (id 60) as
                        // RmConsentAwareDataStore. The factory's return value must implement that
                        // type or the cast in id 60 fails.
                        return (T) AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory.provideMortgagePreferencesDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                (DataConsentPurposesUseCase) singletonCImpl.dataConsentRepositoryProvider.get(),
                                singletonCImpl.sharedPrefStore(), new AndroidDispatchers());
                    case 62:
                        return (T) new AndroidWebViewProfilesSupportUseCase();
                    case 63:
                        return (T) new LabsRepository(singletonCImpl.remoteConfigUseCase(),
                                singletonCImpl.labsExperimentsLocalRepository(), new AndroidDispatchers());
                    case 64:
                        return (T) ConfigModule_Companion_LabsExperimentsDataStoreFactory.labsExperimentsDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 65:
                        return (T) new ImageHelper();
                    case 66:
                        // Each create call builds a PropertyNoteRepository for one propertyId. The
                        // note cache (as PropertyNoteData) and the event queue (as
                        // PropertyNoteEventPublisher) come from providers, so separate
                        // repositories for different properties can share them. The note client
                        // and favourites facade are built fresh per call.
                        return (T) new PropertyNoteRepository.Factory() {
                            @Override
                            public PropertyNoteActionUseCase create(long propertyId) {
                                return create_2(propertyId);
                            }

                            @Override
                            public PropertyNoteRepository create_2(long propertyId) {
                                return new PropertyNoteRepository(propertyId,
                                        SwitchingProvider.this.singletonCImpl.propertyNoteClient(),
                                        (PropertyNoteData) SwitchingProvider.this.singletonCImpl.propertyNoteCacheProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.favouritesDataFacade(),
                                        (PropertyNoteEventPublisher) SwitchingProvider.this.singletonCImpl.propertyNoteEventQueueProvider.get(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 67:
                        return (T) SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory.savedPropertiesRepository((AuthContext) singletonCImpl.authStateRepositoryProvider.get(),
                                singletonCImpl.savedPropertiesClient(), new SavedPropertyDataMapper(),
                                singletonCImpl.savedPropertiesMetaData(), new AndroidDispatchers(),
                                (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get(),
                                singletonCImpl.remoteConfigUseCase());
                    case 68:
                        return (T) FilterModule_Companion_SoldFiltersPreferencesFactory.soldFiltersPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 69:
                        return (T) FilterModule_Companion_RentFiltersPreferencesFactory.rentFiltersPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.sharedPrefStore());
                    case 70:
                        return (T) FilterModule_Companion_BuyFiltersPreferencesFactory.buyFiltersPreferences(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule),
                                singletonCImpl.sharedPrefStore());
                    case 71:
                        return (T) DatabaseModule_ProvideLocalHomepageDaoFactory.provideLocalHomepageDao(singletonCImpl.databaseModule,
                                (AppDatabase) singletonCImpl.appDatabaseProvider.get());
                    case 72:
                        return (T) new SavedSearchEventQueue(new AndroidDispatchers());
                    case 73:
                        return (T) new EmailAlertsAvailableUseCase(singletonCImpl.remoteConfigUseCase());
                    case 74:
                        return (T) new DrawnAreaGeometryStore();
                    case 75:
                        return (T) new BranchDetailsUrlService();
                    case 76:
                        return (T) new ComscoreTracker((DataConsentUseCase) singletonCImpl.dataConsentRepositoryProvider.get(),
                                singletonCImpl.permUserIdRepository(),
                                ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
                                new AndroidDispatchers());
                    case 77:
                        return (T) ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory.activityCentrePreferencesDataStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 78:
                        return (T) new AppCommandLogHandlerImpl();
                    case 79:
                        return (T) new OneTrustPreferenceCenterWrapper((OTPublishersHeadlessSDK) singletonCImpl.oneTrustHeadlessSDKProvider.get(),
                                singletonCImpl.dataConsentPreferenceCenterTracker(),
                                (DataConsentPreferenceCenterUseCase) singletonCImpl.dataConsentRepositoryProvider.get());
                    case 80:
                        // Each PreQualTracker is bound to one PreQualScreen. The in-memory
                        // pre-qualification repository is read here as PreQualAnalyticsUseCase.
                        // The tracker reads state written elsewhere only if
                        // leadPreQualificationInMemoryRepositoryProvider returns a single
                        // instance.
                        return (T) new PreQualTracker.Factory() {
                            @Override
                            public PreQualTracker create(PreQualScreen screen) {
                                return new PreQualTracker((TrackingUseCase) SwitchingProvider.this.singletonCImpl.firebaseTrackingRepositoryProvider.get(),
                                        (PreQualAnalyticsUseCase) SwitchingProvider.this.singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.webAnalyticsURLDecorator(), screen,
                                        (MarketingTrackingUseCase) SwitchingProvider.this.singletonCImpl.brazeTrackingRepositoryProvider.get(),
                                        new AndroidDispatchers());
                            }
                        };
                    case 81:
                        return (T) new NewHomesInMemoryRepository();
                    case 82:
                        return (T) new LocalHomepageUseCase(singletonCImpl.localHomePageDatabaseRepository(),
                                singletonCImpl.remoteConfigUseCase(), singletonCImpl.googleAdTargetingUseCase(),
                                singletonCImpl.androidStringResolver());
                    case 83:
                        return (T) new OnboardingStatusLocalRepository(singletonCImpl.sharedPrefStore(),
                                (DataConsentUseCase) singletonCImpl.dataConsentRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 84:
                        return (T) new RenterChecklistsAvailabilityRepository((LoadUserUseCase) singletonCImpl.userRepositoryProvider.get());
                    case 85:
                        return (T) new MfaValidationRepository((MfaDataStore) singletonCImpl.authStateDataStoreProvider.get(),
                                singletonCImpl.mfaClient(), new MfaDataMapper(), singletonCImpl.remoteConfigUseCase());
                    case 86:
                        return (T) new RemotePropertyAlertShortlistRepository.Factory() {
                            @Override
                            public GetPropertyAlertShortlistUseCase create(long alertId, List propertyIds) {
                                return create_2(alertId, propertyIds);
                            }

                            @Override
                            public RemotePropertyAlertShortlistRepository create_2(long alertId, List<Long> propertyIds) {
                                return new RemotePropertyAlertShortlistRepository(alertId, propertyIds,
                                        new AlertShortlistDataMapper(),
                                        SwitchingProvider.this.singletonCImpl.alertShortlistClient());
                            }
                        };
                    case 87:
                        // A new FirebaseTraceUseCase is built for each trace name. Firebase
                        // Performance is obtained from trackModule again on every create_2 call,
                        // not held by the factory.
                        return (T) new FirebaseTraceUseCase.Factory() {
                            @Override
                            public TraceUseCase create(String traceName) {
                                return create_2(traceName);
                            }

                            @Override
                            public FirebaseTraceUseCase create_2(String traceName) {
                                return new FirebaseTraceUseCase(traceName,
                                        TrackModule_FirebasePerformanceFactory.firebasePerformance(SwitchingProvider.this.singletonCImpl.trackModule));
                            }
                        };
                    case 88:
                        return (T) new AddSavedPropertiesToEnquiriesRepository(singletonCImpl.enquiriesClient(),
                                new AndroidDispatchers());
                    case 89:
                        return (T) new LeastRecentlyUsedAdUnitUseCase();
                    case 90:
                        return (T) new MIPScreeningRepository(singletonCImpl.mIPScreeningConfigClient());
                    case 91:
                        // The buyer-profile tracker here and the enquiry tracker (id 94) take the
                        // same inputs apart from the config object: Firebase tracking, the
                        // in-memory new-homes state, the URL decorator and Braze marketing
                        // tracking.
                        return (T) NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory.provideNewHomesBuyerProfileTracker(new NewHomesBuyerProfileConfig(),
                                (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(),
                                (NewHomesStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(),
                                singletonCImpl.webAnalyticsURLDecorator(),
                                (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 92:
                        return (T) LocationModule_Companion_FusedLocationProviderClientFactory.fusedLocationProviderClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
                    case 93:
                        // Unlike the other factories here, there is only create, and it returns
                        // the concrete facade. Each call binds one listId. The saved-properties
                        // sort helper is built per call, while PropertyListRepository comes from
                        // its provider.
                        return (T) new PropertyListFacade.Factory() {
                            @Override
                            public PropertyListFacade create(String listId) {
                                return new PropertyListFacade(listId,
                                        (PropertyListRepository) SwitchingProvider.this.singletonCImpl.propertyListRepositoryProvider.get(),
                                        SwitchingProvider.this.singletonCImpl.sharedPrefsSavedPropertiesSort());
                            }
                        };
                    case 94:
                        return (T) NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory.provideNewHomesEnquiryTracker(new NewHomesEnquiryConfig(),
                                (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(),
                                (NewHomesStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(),
                                singletonCImpl.webAnalyticsURLDecorator(),
                                (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(),
                                new AndroidDispatchers());
                    case 95:
                        return (T) new TrackedPropertiesRepository(new TrackedPropertiesMapper(),
                                singletonCImpl.trackedPropertiesClient());
                    case 96:
                        return (T) new TrackedPropertyEventQueue(new AndroidDispatchers());
                    case 97:
                        // create returns the TrackPropertyFlowTracker interface and delegates to
                        // create_2. Each call builds a tracker bound to one SoldProperty, with the
                        // tracking use case fetched from its provider at that time.
                        return (T) new SoldPropertyTracker.Factory() {
                            @Override
                            public TrackPropertyFlowTracker create(SoldProperty property) {
                                return create_2(property);
                            }

                            @Override
                            public SoldPropertyTracker create_2(SoldProperty property) {
                                return new SoldPropertyTracker(property,
                                        (TrackingUseCase) SwitchingProvider.this.singletonCImpl.firebaseTrackingRepositoryProvider.get(),
                                        new AndroidDispatchers());
                            }
                        };
                    // Every id handed out must have a case above. An id without one throws
                    // AssertionError, with the id as its message, on the first get() call rather
                    // than at construction.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
