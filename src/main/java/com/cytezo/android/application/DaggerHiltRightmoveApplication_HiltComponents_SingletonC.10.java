package com.cytezo.android.application;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.WorkManager;
import com.google.common.collect.ImmutableSet;
import com.cytezo.android.application.modules.AndroidModule;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.WorkManagerModule;
import com.cytezo.android.utils.json.JsonModule;
import com.cytezo.config.di.InterceptorsModule;
import com.cytezo.network.NetworkModule;
import com.cytezo.track.di.TrackModule;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.validator.di.ValidatorModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

/**
 * Root singleton component for the application. Each scoped binding is held in one Provider field,
 * so every object obtained through a field is shared by everyone who asks for it.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Every Provider field is non-final and null until one of the initialize methods assigns it. All
   * five initialize methods must have run before any accessor below or any SwitchingProvider calls
   * get(), or that call hits a null field.
   */
  private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {
    Provider accountScreenTrackingBlockerProvider;

    Provider activityCentrePreferencesDataStoreProvider;

    Provider addSavedPropertiesToEnquiriesRepositoryProvider;

    Provider adsRepositoryProvider;

    Provider adsSessionIdRepositoryProvider;

    Provider androidBuildTypeProvider;

    Provider androidNonStoringWebViewProfileUseCaseProvider;

    Provider androidWebViewProfilesSupportUseCaseProvider;

    Provider appCommandLogHandlerImplProvider;

    Provider appDatabaseProvider;

    Provider authStateDataStoreProvider;

    Provider authStatePreferencesProvider;

    Provider authStateRepositoryProvider;

    Provider bindAppCommandLogHandlerProvider;

    Provider bindMIPScreeningUseCaseProvider;

    Provider branchDetailsUrlServiceProvider;

    Provider brazeDeviceLoginStateRepositoryProvider;

    Provider brazeProvider;

    Provider brazeTrackingRepositoryProvider;

    Provider buildTypeProvider;

    Provider buyFiltersPreferencesProvider;

    Provider comscoreTrackerProvider;

    Provider consentOptionsApiRepositoryProvider;

    Provider consumerDetailsRepositoryProvider;

    Provider createRemoteConfigDataSourceProvider;

    Provider dataConsentDataStoreProvider;

    Provider dataConsentRepositoryProvider;

    Provider drawnAreaGeometryStoreProvider;

    Provider emailAlertsAvailableUseCaseProvider;

    Provider emphemeralWebViewPreferencesProvider;

    Provider enquiriesUpdateCategoryRepositoryProvider;

    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider fcmTokenWorker_AssistedFactoryProvider;

    Provider firebaseTrackingRepositoryProvider;

    Provider fusedLocationProviderClientProvider;

    Provider generalPreferencesRepositoryProvider;

    Provider imageHelperProvider;

    Provider labsExperimentsDataStoreProvider;

    Provider labsRepositoryProvider;

    Provider leadPreQualificationInMemoryRepositoryProvider;

    Provider leastRecentlyUsedAdUnitUseCaseProvider;

    Provider listsPreviewRepositoryProvider;

    Provider localHomepageUseCaseProvider;

    Provider mIPScreeningRepositoryProvider;

    Provider mandatoryAuthHeaderInterceptorProvider;

    Provider mfaValidationRepositoryProvider;

    Provider mortgageRepositoryProvider;

    Provider moshiProvider;

    Provider newHomesInMemoryRepositoryProvider;

    Provider nonStoringWebViewProfileCleanupWorker_AssistedFactoryProvider;

    Provider onboardingStatusLocalRepositoryProvider;

    Provider oneTrustHeadlessSDKProvider;

    Provider oneTrustPreferenceCenterWrapperProvider;

    Provider optionalAuthHeaderInterceptorProvider;

    Provider phoneEnquiriesRepositoryProvider;

    Provider propertyListRepositoryProvider;

    Provider propertyNoteCacheProvider;

    Provider propertyNoteEventQueueProvider;

    Provider propertyNoteLaunchDataProvider;

    Provider provideGeneralPreferencesDataStoreProvider;

    Provider provideJsonProvider;

    Provider provideLocalHomepageDaoProvider;

    Provider provideMortgagePreferencesDataStoreProvider;

    Provider provideNetworkMonitorProvider;

    Provider provideObjectMapperProvider;

    Provider provideResourcesProvider;

    Provider provideSharedPreferencesProvider;

    Provider queryInterceptorProvider;

    Provider rentFiltersPreferencesProvider;

    Provider renterChecklistEventQueueProvider;

    Provider renterChecklistMessageQueueProvider;

    Provider renterChecklistUserProgressionUpdateQueueProvider;

    Provider renterChecklistsRepositoryProvider;

    Provider rightmoveApplicationInitialiserProvider;

    Provider savedPropertiesRepositoryProvider;

    Provider savedPropertyEventQueueProvider;

    Provider savedSearchEventQueueProvider;

    Provider savedSearchNotificationDaoProvider;

    Provider searchGoalsRepositoryProvider;

    Provider sendMISLocalHomepageViewWorker_AssistedFactoryProvider;

    Provider sendMISPropertySummaryViewWorker_AssistedFactoryProvider;

    Provider shareHelperProvider;

    Provider signInLauncherProvider;

    Provider soldFiltersPreferencesProvider;

    Provider userActivityCleanupWorker_AssistedFactoryProvider;

    Provider userActivityDaoProvider;

    Provider userFormPreferencesRepositoryProvider;

    Provider userLocalRepositoryProvider;

    Provider userRepositoryProvider;

    Provider workManagerProvider;

    /**
     * This is set by a field initializer, which runs before any constructor body. It therefore
     * already points at this instance when the initialize methods hand it to each
     * SwitchingProvider.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * First batch of provider wiring. Assignment order follows neither the ids nor the field
     * order, so moving a line can leave a field null when a provider that reads it is wrapped or
     * resolved. Wrapping in DoubleCheck is lazy: no binding is created here, only on the first
     * get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final InterceptorsModule interceptorsModuleParam,
        final JsonModule jsonModuleParam,
        final com.cytezo.android.application.modules.NetworkModule appNetworkModuleParam,
        final NetworkModule networkModuleParam, final TrackModule trackModuleParam,
        final UtilityModule utilityModuleParam, final ValidatorModule validatorModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      // DoubleCheck caches the first value returned and hands it out on every later get(), with
      // locking so concurrent first calls still create only one instance.
      this.provideNetworkMonitorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.workManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideObjectMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.authStatePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.authStateDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      // This provider is left unwrapped, so a direct get() on it builds a fresh instance each
      // time. Only buildTypeProvider below caches the result.
      this.androidBuildTypeProvider = new SwitchingProvider<>(singletonCImpl, 9);
      // Reads androidBuildTypeProvider at this point, so that field must be assigned on the line
      // above. Swapping the two lines would wrap a null.
      this.buildTypeProvider = DoubleCheck.provider(androidBuildTypeProvider);
      this.createRemoteConfigDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.authStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.adsSessionIdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.queryInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.userLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.userActivityDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.savedSearchNotificationDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.brazeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.consumerDetailsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.brazeDeviceLoginStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.mandatoryAuthHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.oneTrustHeadlessSDKProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.dataConsentDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.dataConsentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
    }

    /**
     * Second batch. It relies on fields set by initialize(), so it must run after it.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final InterceptorsModule interceptorsModuleParam,
        final JsonModule jsonModuleParam,
        final com.cytezo.android.application.modules.NetworkModule appNetworkModuleParam,
        final NetworkModule networkModuleParam, final TrackModule trackModuleParam,
        final UtilityModule utilityModuleParam, final ValidatorModule validatorModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      this.firebaseTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.phoneEnquiriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.brazeTrackingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.adsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideGeneralPreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.generalPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // Id 0 is assigned here rather than first. It is resolved on the first initialiser() call,
      // by which time the fields assigned in the first batch are set.
      this.rightmoveApplicationInitialiserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      // SingleCheck also caches the first value but takes no lock. Two threads making the very
      // first call at once may each get their own instance, and only one is kept.
      this.fcmTokenWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.emphemeralWebViewPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.androidNonStoringWebViewProfileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.nonStoringWebViewProfileCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      this.sendMISLocalHomepageViewWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.sendMISPropertySummaryViewWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.userActivityCleanupWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      this.optionalAuthHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.consentOptionsApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.userFormPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.leadPreQualificationInMemoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      this.propertyNoteLaunchDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.savedPropertyEventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.listsPreviewRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.propertyNoteEventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      this.enquiriesUpdateCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
    }

    /**
     * Third batch. It runs after initialize2() and reads nothing that later batches set up.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final InterceptorsModule interceptorsModuleParam,
        final JsonModule jsonModuleParam,
        final com.cytezo.android.application.modules.NetworkModule appNetworkModuleParam,
        final NetworkModule networkModuleParam, final TrackModule trackModuleParam,
        final UtilityModule utilityModuleParam, final ValidatorModule validatorModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      this.renterChecklistEventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      // The factory is cached with SingleCheck, like the other factoryProvider fields.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
      this.shareHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.renterChecklistUserProgressionUpdateQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.renterChecklistsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.renterChecklistMessageQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      this.propertyListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.accountScreenTrackingBlockerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.propertyNoteCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      // Unscoped: a new launcher is created on every request
      this.signInLauncherProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.searchGoalsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.provideMortgagePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.mortgageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.androidWebViewProfilesSupportUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.labsExperimentsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.labsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.imageHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.savedPropertiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.soldFiltersPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.rentFiltersPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.buyFiltersPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      this.provideLocalHomepageDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.savedSearchEventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.emailAlertsAvailableUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
    }

    /**
     * Fourth batch. The same ordering rule applies: a provider wrapped from another field needs
     * that field assigned earlier in the run.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final InterceptorsModule interceptorsModuleParam,
        final JsonModule jsonModuleParam,
        final com.cytezo.android.application.modules.NetworkModule appNetworkModuleParam,
        final NetworkModule networkModuleParam, final TrackModule trackModuleParam,
        final UtilityModule utilityModuleParam, final ValidatorModule validatorModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      this.drawnAreaGeometryStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.branchDetailsUrlServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      this.comscoreTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.activityCentrePreferencesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      // Unscoped, like androidBuildTypeProvider. Each direct get() creates a new instance, and
      // only bindAppCommandLogHandlerProvider shares one.
      this.appCommandLogHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 78);
      // Must follow the line above, because the field is read when it is wrapped.
      this.bindAppCommandLogHandlerProvider = DoubleCheck.provider(appCommandLogHandlerImplProvider);
      this.oneTrustPreferenceCenterWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.newHomesInMemoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.localHomepageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.onboardingStatusLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.renterChecklistsAvailabilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.mfaValidationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.addSavedPropertiesToEnquiriesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.leastRecentlyUsedAdUnitUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      // Unscoped source for the bound use case on the next line. A get() here does not return the
      // cached instance.
      this.mIPScreeningRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 90);
      // Wraps the field assigned just above, so these two lines must stay in this order.
      this.bindMIPScreeningUseCaseProvider = DoubleCheck.provider(mIPScreeningRepositoryProvider);
      this.provideNewHomesBuyerProfileTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.fusedLocationProviderClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.provideNewHomesEnquiryTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.trackedPropertiesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.trackedPropertyEventQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
    }

    /**
     * Last batch. After it returns, every provider read by the accessors below is assigned.
     */
    @SuppressWarnings("unchecked")
    private void initialize5(final AndroidModule androidModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final InterceptorsModule interceptorsModuleParam,
        final JsonModule jsonModuleParam,
        final com.cytezo.android.application.modules.NetworkModule appNetworkModuleParam,
        final NetworkModule networkModuleParam, final TrackModule trackModuleParam,
        final UtilityModule utilityModuleParam, final ValidatorModule validatorModuleParam,
        final WorkManagerModule workManagerModuleParam) {
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
    }

    /**
     * Returns the same initialiser instance on every call, because the provider is
     * DoubleCheck-wrapped. The cast is needed because Provider is used raw here.
     */
    @Override
    public RightmoveApplicationInitialiser initialiser() {
      return (RightmoveApplicationInitialiser) rightmoveApplicationInitialiserProvider.get();
    }

    /**
     * The WorkManager is cached in workManagerProvider, so repeated calls return one shared
     * instance.
     */
    @Override
    public WorkManager workManager() {
      return (WorkManager) workManagerProvider.get();
    }

    /**
     * Nothing here caches the result, so each call builds a new HiltWorkerFactory. The map it is
     * given is also looked up again on every call.
     */
    @Override
    public HiltWorkerFactory workerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker());
    }

    /**
     * Returns an empty immutable set, so no binding contributes a value to this multibinding.
     * Callers get an empty set, never null.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder that holds this component as its parent. Components built
     * from it can reach the singleton providers above.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * As with the retained builder, each call creates a new service builder tied to this
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The body is empty, so nothing is injected into the application's fields. Work done at
     * startup goes through initialiser() instead.
     */
    @Override
    public void injectHiltRightmoveApplication(HiltRightmoveApplication hiltRightmoveApplication) {
    }

    // The id selects which binding this provider creates
    private static final class SwitchingProvider<T> implements Provider {
      /**
       * Keeps a reference to the component so the binding picked by id can read the other provider
       * fields when it is created.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction and never changes. Two SwitchingProviders built with the
       * same id produce the same kind of binding, but each keeps its own cache only if it is
       * wrapped separately.
       */
      private final int id;

      /**
       * Creation is cheap and builds nothing. The binding is produced only when get() runs, which
       * is why the initialize methods can set up all ids before any object exists.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
