package com.cytezo.android.application;

import android.content.SharedPreferences;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.account.authentication.data.AuthStateDataMapper;
import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.android.application.modules.AndroidModule;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.DatabaseModule_PhoneEnquiryDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_SavedSearchesDaoFactory;
import com.cytezo.android.application.modules.WorkManagerModule;
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore;
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore;
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters;
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent_MembersInjector;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorView;
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter;
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardView;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent_MembersInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent_MembersInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMePropertyComponent;
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchDatabaseRepository;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntityMapper;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl;
import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.android.utils.json.JsonModule;
import com.cytezo.config.data.mapper.ConfigMapperFinder;
import com.cytezo.config.data.mapper.GoogleAdsMapper;
import com.cytezo.config.data.mapper.GoogleAdsRemoteConfigValidator;
import com.cytezo.config.di.InterceptorsModule;
import com.cytezo.config.di.InterceptorsModule_InterceptorsFactory;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.enquiries.data.PhoneEnquiryDao;
import com.cytezo.network.NetworkModule;
import com.cytezo.network.NetworkModule_ProvideBaseOkHttpClientBuilderFactory;
import com.cytezo.network.QueryInterceptor;
import com.cytezo.track.di.TrackModule;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase;
import com.cytezo.validator.di.ValidatorModule;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Collects the two per-ViewModel inputs for a ViewModelC. Both setters must be called before
   * build(). A builder can be reused, and later calls overwrite earlier values.
   */
  private static final class ViewModelCBuilder implements HiltRightmoveApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at the point of the call, with a NullPointerException, rather than failing
      // later inside the component.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException naming the missing type if either setter was never called. An
      // explicit null never gets this far because the setters reject it.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Per-View component for one Android View. It holds the singleton, activity-retained and
   * activity parents so that the bindings below can reach their shared objects.
   */
  private static final class ViewCImpl extends HiltRightmoveApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this. It is set by a field initializer, which runs before the constructor body, so
     * it is already non-null when initialize() passes it to the SwitchingProviders.
     */
    private final ViewCImpl viewCImpl = this;

    Provider<MortgageCalculatorComponentPresenter.Factory> factoryProvider;

    Provider<SoldByMeCardPresenter.Factory> factoryProvider2;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


      // Must run after the three parent fields are assigned, because each SwitchingProvider copies
      // those references when it is constructed.
      initialize(viewParam);

    }

    /**
     * Builds a new tracker on every call. The provider field is a raw Provider, so its value has
     * to be cast to TrackingUseCase.
     */
    public MortgageCalculatorTracker mortgageCalculatorTracker() {
      return new MortgageCalculatorTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final View viewParam) {
      // The ids 0 and 1 must match the case labels in SwitchingProvider.get(). SingleCheck keeps
      // the first Factory it obtains, so each ViewCImpl hands out one Factory instance per type.
      // Concurrent first calls may run the delegate more than once.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<MortgageCalculatorComponentPresenter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<SoldByMeCardPresenter.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, viewCImpl, 1));
    }

    @Override
    public void injectMortgageCalculatorComponent(MortgageCalculatorComponent mortgageCalculatorComponent) {
      injectMortgageCalculatorComponent2(mortgageCalculatorComponent);
    }

    @Override
    public void injectSoldByMeAgentComponent(SoldByMeAgentComponent soldByMeAgentComponent) {
      injectSoldByMeAgentComponent2(soldByMeAgentComponent);
    }

    @Override
    public void injectSoldByMeCardComponent(SoldByMeCardComponent soldByMeCardComponent) {
      injectSoldByMeCardComponent2(soldByMeCardComponent);
    }

    @Override
    public void injectSoldByMePropertyComponent(SoldByMePropertyComponent soldByMePropertyComponent) {
    }

    private MortgageCalculatorComponent injectMortgageCalculatorComponent2(
        MortgageCalculatorComponent instance) {
      // The Factory is cached, but each create() call on it still yields a new presenter.
      MortgageCalculatorComponent_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    private SoldByMeAgentComponent injectSoldByMeAgentComponent2(SoldByMeAgentComponent instance) {
      // deviceInfo() is called on each injection, so every injected component gets whatever that
      // method returns at that moment.
      SoldByMeAgentComponent_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      return instance;
    }

    /**
     * Members are injected in the order shown: deviceInfo first, then the cached presenter
     * factory.
     */
    private SoldByMeCardComponent injectSoldByMeCardComponent2(SoldByMeCardComponent instance) {
      SoldByMeCardComponent_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      SoldByMeCardComponent_MembersInjector.injectFactory(instance, factoryProvider2.get());
      return instance;
    }

    /**
     * A single Provider class that chooses which binding to build from a fixed integer id. This
     * keeps one class for all bindings of this component instead of one class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final ViewCImpl viewCImpl;

      /**
       * Valid values are only 0 and 1. Any other id makes get() throw AssertionError.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          ViewCImpl viewCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.viewCImpl = viewCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The case labels must stay in step with the ids passed in ViewCImpl.initialize().
        switch (id) {
          case 0: // com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter.Factory 
          return (T) new MortgageCalculatorComponentPresenter.Factory() {
    @Override
    public MortgageCalculatorComponentPresenter create(MortgageCalculatorView view) {
      // Each presenter gets its own new CalculateMonthlyRepaymentUseCase and AndroidDispatchers.
      // The RemoteConfigUseCase and the tracker are also built fresh for each create() call, while
      // the objects behind them come from singleton providers.
      return new MortgageCalculatorComponentPresenter(new CalculateMonthlyRepaymentUseCase(), singletonCImpl.remoteConfigUseCase(), viewCImpl.mortgageCalculatorTracker(), view, new AndroidDispatchers());
    }
  };

          case 1: // com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter.Factory 
          return (T) new SoldByMeCardPresenter.Factory() {
    @Override
    public SoldByMeCardPresenter create(SoldByMeCardView view) {
      // The current time from utilityModule is read when the presenter is created, not when the
      // Factory is created.
      return new SoldByMeCardPresenter(UtilityModule_CurrentTimeFactory.currentTime(singletonCImpl.utilityModule), view, new AndroidDispatchers());
    }
  };

          // Reached only if an id outside the case labels is passed in.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the View for a new ViewC. The View is the only required input, and build() fails if
   * it was never set.
   */
  private static final class ViewCBuilder implements HiltRightmoveApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(View) was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. The Provider fields hold shared bindings. The public methods below
   * build a new object on every call from those providers and the module instances.
   */
  private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private final UtilityModule utilityModule;

    private final WorkManagerModule workManagerModule;

    private final NetworkModule networkModule;

    private final JsonModule jsonModule;

    private final InterceptorsModule interceptorsModule;

    private final DatabaseModule databaseModule;

    private final com.cytezo.android.application.modules.NetworkModule networkModule2;

    private final TrackModule trackModule;

    private final ValidatorModule validatorModule;

    private final AndroidModule androidModule;

    /**
     * The Provider fields are raw, so get() returns Object and every use site casts to the
     * expected type.
     */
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

    Provider provideNewHomesBuyerProfileTrackerProvider;

    Provider provideNewHomesEnquiryTrackerProvider;

    Provider provideObjectMapperProvider;

    Provider provideResourcesProvider;

    Provider provideSharedPreferencesProvider;

    Provider queryInterceptorProvider;

    Provider rentFiltersPreferencesProvider;

    Provider renterChecklistEventQueueProvider;

    Provider renterChecklistMessageQueueProvider;

    Provider renterChecklistUserProgressionUpdateQueueProvider;

    Provider renterChecklistsAvailabilityRepositoryProvider;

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

    Provider trackedPropertiesRepositoryProvider;

    Provider trackedPropertyEventQueueProvider;

    Provider userActivityCleanupWorker_AssistedFactoryProvider;

    Provider userActivityDaoProvider;

    Provider userFormPreferencesRepositoryProvider;

    Provider userLocalRepositoryProvider;

    Provider userRepositoryProvider;

    Provider workManagerProvider;

    public SingletonCImpl(AndroidModule androidModuleParam,
        ApplicationContextModule applicationContextModuleParam, DatabaseModule databaseModuleParam,
        InterceptorsModule interceptorsModuleParam, JsonModule jsonModuleParam,
        com.cytezo.android.application.modules.NetworkModule networkModule2Param, NetworkModule networkModuleParam,
        TrackModule trackModuleParam, UtilityModule utilityModuleParam,
        ValidatorModule validatorModuleParam, WorkManagerModule workManagerModuleParam) {
      // Module references are stored before the initialize steps run, so any method that reads
      // them during initialization sees non-null values.
      this.applicationContextModule = applicationContextModuleParam;
      this.utilityModule = utilityModuleParam;
      this.workManagerModule = workManagerModuleParam;
      this.networkModule = networkModuleParam;
      this.jsonModule = jsonModuleParam;
      this.interceptorsModule = interceptorsModuleParam;
      this.databaseModule = databaseModuleParam;
      this.networkModule2 = networkModule2Param;
      this.trackModule = trackModuleParam;
      this.validatorModule = validatorModuleParam;
      this.androidModule = androidModuleParam;
      // The five initialize steps run in exactly this order, and all of them receive the same
      // module arguments.
      initialize(androidModuleParam, applicationContextModuleParam, databaseModuleParam, interceptorsModuleParam, jsonModuleParam, networkModule2Param, networkModuleParam, trackModuleParam, utilityModuleParam, validatorModuleParam, workManagerModuleParam);
      initialize2(androidModuleParam, applicationContextModuleParam, databaseModuleParam, interceptorsModuleParam, jsonModuleParam, networkModule2Param, networkModuleParam, trackModuleParam, utilityModuleParam, validatorModuleParam, workManagerModuleParam);
      initialize3(androidModuleParam, applicationContextModuleParam, databaseModuleParam, interceptorsModuleParam, jsonModuleParam, networkModule2Param, networkModuleParam, trackModuleParam, utilityModuleParam, validatorModuleParam, workManagerModuleParam);
      initialize4(androidModuleParam, applicationContextModuleParam, databaseModuleParam, interceptorsModuleParam, jsonModuleParam, networkModule2Param, networkModuleParam, trackModuleParam, utilityModuleParam, validatorModuleParam, workManagerModuleParam);
      initialize5(androidModuleParam, applicationContextModuleParam, databaseModuleParam, interceptorsModuleParam, jsonModuleParam, networkModule2Param, networkModuleParam, trackModuleParam, utilityModuleParam, validatorModuleParam, workManagerModuleParam);

    }

    /**
     * A new store on each call. It wraps the SharedPreferences and ObjectMapper that the providers
     * return.
     */
    public LegacySharedPrefStore legacySharedPrefStore() {
      return new LegacySharedPrefStore((SharedPreferences) provideSharedPreferencesProvider.get(), (ObjectMapper) provideObjectMapperProvider.get());
    }

    /**
     * Each call also creates a new LegacySharedPrefStore underneath.
     */
    public SharedPrefStore sharedPrefStore() {
      return new SharedPrefStore(legacySharedPrefStore());
    }

    /**
     * A new mapper graph on each call. There is no shared state between callers.
     */
    public AuthStateDataMapper authStateDataMapper() {
      return new AuthStateDataMapper(new MfaDataMapper());
    }

    public GoogleAdsMapper googleAdsMapper() {
      return new GoogleAdsMapper(new GoogleAdsRemoteConfigValidator());
    }

    public ConfigMapperFinder configMapperFinder() {
      return new ConfigMapperFinder(googleAdsMapper());
    }

    /**
     * The interceptors list is obtained from interceptorsModule again on every call. The data
     * source comes from its provider.
     */
    public RemoteConfigUseCase remoteConfigUseCase() {
      return new RemoteConfigUseCase((RemoteConfigDataSource) createRemoteConfigDataSourceProvider.get(), InterceptorsModule_InterceptorsFactory.interceptors(interceptorsModule));
    }

    public UpdateUserLogInformationUseCase updateUserLogInformationUseCase() {
      return new UpdateUserLogInformationUseCase((AuthContext) authStateRepositoryProvider.get());
    }

    public RoomTypeConverters roomTypeConverters() {
      return new RoomTypeConverters((ObjectMapper) provideObjectMapperProvider.get());
    }

    /**
     * The DAO is fetched through databaseModule from the AppDatabase instance the provider
     * returns. savedSearchesDao() follows the same pattern.
     */
    public PhoneEnquiryDao phoneEnquiryDao() {
      return DatabaseModule_PhoneEnquiryDaoFactory.phoneEnquiryDao(databaseModule, (AppDatabase) appDatabaseProvider.get());
    }

    public OkHttpClient.Builder okHttpClientBuilder() {
      // The QueryInterceptor from its provider is passed to the network module for each Builder
      // requested.
      return NetworkModule_ProvideBaseOkHttpClientBuilderFactory.provideBaseOkHttpClientBuilder(networkModule, (QueryInterceptor) queryInterceptorProvider.get());
    }

    public SavedSearchesDao savedSearchesDao() {
      return DatabaseModule_SavedSearchesDaoFactory.savedSearchesDao(databaseModule, (AppDatabase) appDatabaseProvider.get());
    }

    public SavedSearchDatabaseRepository savedSearchDatabaseRepository() {
      // Each call builds a new repository with a new DAO lookup and a new SavedSearchEntityMapper.
      return new SavedSearchDatabaseRepository(savedSearchesDao(), new SavedSearchEntityMapper());
    }

    public UserActivityRepositoryImpl userActivityRepositoryImpl() {
      // The current time is taken from utilityModule when the repository is constructed. The two
      // DAOs come from their providers.
      return new UserActivityRepositoryImpl((UserActivityDao) userActivityDaoProvider.get(), (SavedSearchNotificationDao) savedSearchNotificationDaoProvider.get(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule));
    }
  }
}
