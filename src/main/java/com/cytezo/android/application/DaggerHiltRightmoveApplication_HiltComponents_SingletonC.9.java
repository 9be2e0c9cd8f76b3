package com.cytezo.android.application;
import android.content.SharedPreferences;
import androidx.work.WorkManager;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.DatabaseModule_RecentlyViewedPropertyDaoFactory;
import com.cytezo.android.modules.hideproperty.data.HidePropertyApiRepository;
import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient;
import com.cytezo.android.modules.hideproperty.di.HidePropertyModule_Companion_HidePropertyClientFactory;
import com.cytezo.android.modules.household.data.HouseholdApiRepository;
import com.cytezo.android.modules.household.data.HouseholdClient;
import com.cytezo.android.modules.household.data.HouseholdMapper;
import com.cytezo.android.modules.household.di.HouseholdModule_Companion_HouseholdClientFactory;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDao;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDatabaseRepository;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageMapper;
import com.cytezo.android.modules.localhomepage.data.database.RecentLocalHomepageLocationsRepositoryImpl;
import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient;
import com.cytezo.android.modules.localhomepage.data.network.LocalHomepageApiRepository;
import com.cytezo.android.modules.localhomepage.di.LocalHomePageModule_Companion_LocalHomePageClientFactory;
import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocationDataMapper;
import com.cytezo.android.modules.locationsearch.di.LocationSearchModule_Companion_RecentLocationDaoFactory;
import com.cytezo.android.modules.mis.data.network.MISAdvertClient;
import com.cytezo.android.modules.mis.data.repository.LocalHomepageMisRepository;
import com.cytezo.android.modules.mis.data.repository.MISAdvertBodyDtoMapper;
import com.cytezo.android.modules.mis.data.repository.MISAdvertRepositoryImpl;
import com.cytezo.android.modules.mis.data.repository.MISPropertySummaryViewRepository;
import com.cytezo.android.modules.mis.data.repository.PropertySummaryViewMapper;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisAdvertClientFactory;
import com.cytezo.android.modules.mis.domain.entity.MISChannelMapper;
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertUseCaseImpl;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeApiRepository;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeLogClient;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeMisApiRepository;
import com.cytezo.android.modules.property.data.BuyerTypeClient;
import com.cytezo.android.modules.property.data.PropertyAnalyticsMapper;
import com.cytezo.android.modules.property.data.PropertyApiRepository;
import com.cytezo.android.modules.property.data.PropertyClient;
import com.cytezo.android.modules.property.data.PropertyDtoMapper;
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper;
import com.cytezo.android.modules.property.data.StampDutyClient;
import com.cytezo.android.modules.property.data.StampDutyRepository;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_BuyerTypeClientFactory;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_PropertyClientFactory;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_StampDutyClientFactory;
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient;
import com.cytezo.android.modules.propertynote.di.PropertyNoteModule_Companion_PropertyNoteClientFactory;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient;
import com.cytezo.android.modules.propertysearch.data.storage.SortPreferenceLocalRepository;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_PropertyListingsClientFactory;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_SoldByMeClientFactory;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_SoldByMeLogClientFactory;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCaseImpl;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedEntityMapper;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedRepository;
import com.cytezo.android.modules.recentsearch.data.RecentSearchLocalRepository;
import com.cytezo.android.modules.recentsearch.data.RecentSearchMapper;
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper;
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase;
import com.cytezo.android.modules.saved.hub.domain.SavedPropertiesTracker;
import com.cytezo.android.modules.savedproperty.data.FavouritePropertiesRepository;
import com.cytezo.android.modules.savedproperty.data.FavouritesDataFacade;
import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyActionRepository;
import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.android.modules.savedproperty.data.api.SavedPropertiesClient;
import com.cytezo.android.modules.savedproperty.data.storage.SharedPrefsSavedPropertiesSort;
import com.cytezo.android.modules.savedproperty.di.SavedPropertiesModule_Companion_SavedPropertiesClientFactory;
import com.cytezo.android.modules.savedproperty.di.SavedPropertiesModule_Companion_SavedPropertiesListClientFactory;
import com.cytezo.android.modules.savedproperty.di.SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyUnsaveEventPublisher;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.android.modules.searchgoal.data.SearchGoalApi;
import com.cytezo.android.modules.searchgoal.data.SearchGoalDataMapper;
import com.cytezo.android.modules.searchgoal.data.SearchGoalFormFactory;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsBannerApi;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository;
import com.cytezo.android.modules.searchgoal.di.SearchGoalModule_Companion_SearchGoalsBannerClientFactory;
import com.cytezo.android.modules.searchgoal.di.SearchGoalModule_Companion_SearchGoalsClientFactory;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.config.labs.data.LabsExperimentsLocalRepository;
import com.cytezo.config.labs.domain.LabsUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.enquiries.data.EnquiryDetailsMapper;
import com.cytezo.enquiries.data.EnquiryDetailsRepository;
import com.cytezo.enquiries.data.RenterChecklistsClient;
import com.cytezo.enquiries.di.EnquiriesModule_Companion_RenterChecklistsClientFactory;
import com.cytezo.filter.filter.data.PropertySearchFiltersRepository;
import com.cytezo.filter.filter.data.residential.PropertySearchFiltersLocalRepository;
import com.cytezo.filter.filter.data.sold.SoldFiltersDataMapper;
import com.cytezo.filter.filter.data.sold.SoldFiltersLocalRepository;
import com.cytezo.filter.keyword.data.KeywordOnboardingRepository;
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource;
import com.cytezo.filter.location.data.recent.RecentLocationDao;
import com.cytezo.filter.location.data.recent.RecentLocationsEntityMapper;
import com.cytezo.filter.location.data.recent.RecentLocationsRepository;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import dagger.internal.Provider;

/**
 * Singleton component: factory methods for the clients, repositories and use cases built on the
 * shared preferences, the databases and the network layers.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Every method here builds its objects with new, or a module factory, on each call, so no
   * instance is shared between two calls. Sharing happens only through the Provider fields. For
   * example, propertyDtoMapper() and stampDutyRepository() each construct their own
   * StampDutyBuyerTypeMapper.
   */
  private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {

    /**
     * The Provider fields are raw types, so every get() below is cast to the type the constructor
     * needs. A binding of the wrong type fails with ClassCastException at the call, not at compile
     * time. Each field must be assigned before any method that calls get() on it, or that call
     * throws NullPointerException.
     */
    Provider appDatabaseProvider;

    Provider provideSharedPreferencesProvider;

    Provider generalPreferencesRepositoryProvider;

    Provider soldFiltersPreferencesProvider;

    Provider rentFiltersPreferencesProvider;

    Provider buyFiltersPreferencesProvider;

    Provider workManagerProvider;

    Provider firebaseTrackingRepositoryProvider;

    Provider propertyListRepositoryProvider;

    Provider savedPropertiesRepositoryProvider;

    Provider provideLocalHomepageDaoProvider;

    Provider labsExperimentsDataStoreProvider;

    Provider labsRepositoryProvider;

    Provider savedPropertyEventQueueProvider;

    Provider authStateRepositoryProvider;

    private final UtilityModule utilityModule;

    private final DatabaseModule databaseModule;

    /**
     * The clients in this component are built on three Retrofit instances:
     * authMandatoryRetrofit(), authOptionalRetrofit() and noAuthRetrofit(). Moving a client to a
     * different one changes only which instance its factory receives; the client's own interface
     * is unchanged.
     */
    public HouseholdClient householdClient() {
      return HouseholdModule_Companion_HouseholdClientFactory.householdClient(authMandatoryRetrofit());
    }

    public HouseholdMapper householdMapper() {
      // The mapper receives the object from authStateRepositoryProvider, cast to AuthContext.
      return new HouseholdMapper((AuthContext) authStateRepositoryProvider.get());
    }

    public HouseholdApiRepository householdApiRepository() {
      return new HouseholdApiRepository(householdClient(), householdMapper());
    }

    public EnquiryDetailsRepository enquiryDetailsRepository() {
      return new EnquiryDetailsRepository(enquiriesClient(), new EnquiryDetailsMapper());
    }

    public SavedPropertiesClient savedPropertiesClient() {
      return SavedPropertiesModule_Companion_SavedPropertiesClientFactory.savedPropertiesClient(authMandatoryRetrofit());
    }

    public SavedPropertyActionRepository savedPropertyActionRepository() {
      // The save and unsave publisher parameters are both filled from
      // savedPropertyEventQueueProvider, so the object it supplies must implement both
      // PropertySaveEventPublisher and PropertyUnsaveEventPublisher. If it does not, one of the
      // casts throws ClassCastException when this method runs, not when the graph is built.
      return new SavedPropertyActionRepository(savedPropertiesClient(), (PropertySaveEventPublisher) savedPropertyEventQueueProvider.get(), (PropertyUnsaveEventPublisher) savedPropertyEventQueueProvider.get());
    }

    public PropertyListClient propertyListClient() {
      return SavedPropertiesModule_Companion_SavedPropertiesListClientFactory.savedPropertiesListClient(authMandatoryRetrofit());
    }

    public ListsDataMapper listsDataMapper() {
      return new ListsDataMapper(new SavedPropertyDataMapper(), androidStringResolver());
    }

    public RenterChecklistsClient renterChecklistsClient() {
      return EnquiriesModule_Companion_RenterChecklistsClientFactory.renterChecklistsClient(authMandatoryRetrofit());
    }

    public SavedPropertiesTracker savedPropertiesTracker() {
      // The tracker's second parameter is filled from propertyListRepositoryProvider, cast to
      // CollaborationTrackingDataUseCase. Each tracker gets a new AndroidDispatchers.
      return new SavedPropertiesTracker((TrackingUseCase) firebaseTrackingRepositoryProvider.get(), (CollaborationTrackingDataUseCase) propertyListRepositoryProvider.get(), new AndroidDispatchers());
    }

    public LocalHomepageMisRepository localHomepageMisRepository() {
      // localHomepageMisRepository() and mISPropertySummaryViewRepository() both take their
      // WorkManager from workManagerProvider.
      return new LocalHomepageMisRepository(localHomepageViewDao(), (WorkManager) workManagerProvider.get());
    }

    public PropertyClient propertyClient() {
      return PropertyDetailsModule_Companion_PropertyClientFactory.propertyClient(authOptionalRetrofit());
    }

    public PropertyDtoMapper propertyDtoMapper() {
      return new PropertyDtoMapper(new DateUseCase(), new StampDutyBuyerTypeMapper(), new PropertyAnalyticsMapper(), remoteConfigUseCase());
    }

    public PropertyApiRepository propertyApiRepository() {
      return new PropertyApiRepository(propertyClient(), propertyDtoMapper());
    }

    public StampDutyClient stampDutyClient() {
      // Stamp duty and local home page clients are the only ones here built on noAuthRetrofit().
      return PropertyDetailsModule_Companion_StampDutyClientFactory.stampDutyClient(noAuthRetrofit());
    }

    public StampDutyRepository stampDutyRepository() {
      return new StampDutyRepository(stampDutyClient(), new StampDutyBuyerTypeMapper());
    }

    public SearchGoalsPreferencesRepository searchGoalsPreferencesRepository() {
      return new SearchGoalsPreferencesRepository(sharedPrefStore());
    }

    public SearchGoalDataMapper searchGoalDataMapper() {
      return new SearchGoalDataMapper(new SearchGoalFormFactory());
    }

    public SearchGoalsBannerApi searchGoalsBannerApi() {
      return SearchGoalModule_Companion_SearchGoalsBannerClientFactory.searchGoalsBannerClient(authMandatoryRetrofit());
    }

    public SearchGoalApi searchGoalApi() {
      return SearchGoalModule_Companion_SearchGoalsClientFactory.searchGoalsClient(authMandatoryRetrofit());
    }

    public BuyerTypeClient buyerTypeClient() {
      return PropertyDetailsModule_Companion_BuyerTypeClientFactory.buyerTypeClient(authOptionalRetrofit());
    }

    public RecentSearchMapper recentSearchMapper() {
      return new RecentSearchMapper(new SearchableLocationDataMapper());
    }

    public KeywordOnboardingRepository keywordOnboardingRepository() {
      // The data source comes from generalPreferencesRepositoryProvider, cast to
      // KeywordOnboardingDataSource.
      return new KeywordOnboardingRepository((KeywordOnboardingDataSource) generalPreferencesRepositoryProvider.get(), remoteConfigUseCase());
    }

    public RecentSearchLocalRepository recentSearchLocalRepository() {
      return new RecentSearchLocalRepository(sharedPrefStore(), recentSearchMapper(), keywordOnboardingRepository());
    }

    public RecentlyViewedPropertyDao recentlyViewedPropertyDao() {
      // Unlike the other DAO factories, this one takes the databaseModule instance as well as the
      // database. The databaseModule field must therefore be set before this method is called.
      return DatabaseModule_RecentlyViewedPropertyDaoFactory.recentlyViewedPropertyDao(databaseModule, (AppDatabase) appDatabaseProvider.get());
    }

    public LabsExperimentsLocalRepository labsExperimentsLocalRepository() {
      return new LabsExperimentsLocalRepository((RmDataStore) labsExperimentsDataStoreProvider.get());
    }

    public RecentlyViewedRepository recentlyViewedRepository() {
      // The current time is obtained through utilityModule each time a repository is built, which
      // requires the utilityModule field to be set. The same call is made in
      // mISPropertySummaryViewRepository(), recentLocationsRepository() and
      // mISAdvertRepositoryImpl().
      return new RecentlyViewedRepository(recentlyViewedPropertyDao(), new RecentlyViewedEntityMapper(), (LabsUseCase) labsRepositoryProvider.get(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule));
    }

    public PropertyNoteClient propertyNoteClient() {
      return PropertyNoteModule_Companion_PropertyNoteClientFactory.propertyNoteClient(authOptionalRetrofit());
    }

    /**
     * SharedPrefsSavedPropertiesSort is constructed separately for savedPropertiesMetaData() and
     * for favouritesDataFacade(). Both read the SharedPreferences supplied by
     * provideSharedPreferencesProvider, so any state they share lives there and not in the
     * wrapper.
     */
    public SharedPrefsSavedPropertiesSort sharedPrefsSavedPropertiesSort() {
      return new SharedPrefsSavedPropertiesSort((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    public SavedPropertiesMetaData savedPropertiesMetaData() {
      return SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory.savedPropertiesMetaData(sharedPrefsSavedPropertiesSort());
    }

    public FavouritesDataFacade favouritesDataFacade() {
      return new FavouritesDataFacade((FavouritePropertiesRepository) savedPropertiesRepositoryProvider.get(), sharedPrefsSavedPropertiesSort());
    }

    public HidePropertyClient hidePropertyClient() {
      return HidePropertyModule_Companion_HidePropertyClientFactory.hidePropertyClient(authMandatoryRetrofit());
    }

    public HidePropertyApiRepository hidePropertyApiRepository() {
      return new HidePropertyApiRepository(hidePropertyClient());
    }

    public SortPreferenceLocalRepository sortPreferenceLocalRepository() {
      return new SortPreferenceLocalRepository(sharedPrefStore());
    }

    public MISPropertySummaryViewRepository mISPropertySummaryViewRepository() {
      return new MISPropertySummaryViewRepository(propertySummaryViewDao(), (WorkManager) workManagerProvider.get(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule), new PropertySummaryViewMapper());
    }

    public SoldByMeLogClient soldByMeLogClient() {
      return PropertySearchModule_Companion_SoldByMeLogClientFactory.soldByMeLogClient(authOptionalRetrofit());
    }

    public SoldByMeMisApiRepository soldByMeMisApiRepository() {
      return new SoldByMeMisApiRepository(soldByMeLogClient());
    }

    public RecentLocationDao recentLocationDao() {
      return LocationSearchModule_Companion_RecentLocationDaoFactory.recentLocationDao((AppDatabase) appDatabaseProvider.get());
    }

    public RecentLocationsRepository recentLocationsRepository() {
      // This repository takes both the recent-location DAO from appDatabaseProvider and the
      // SharedPreferences from provideSharedPreferencesProvider, so both providers must be ready.
      return new RecentLocationsRepository(recentLocationDao(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule), new RecentLocationsEntityMapper(), (SharedPreferences) provideSharedPreferencesProvider.get());
    }

    public SoldFiltersLocalRepository soldFiltersLocalRepository() {
      return new SoldFiltersLocalRepository((RmDataStore) soldFiltersPreferencesProvider.get(), new SoldFiltersDataMapper());
    }

    public PropertySearchFiltersRepository propertySearchFiltersRepository() {
      // Both stores are RmDataStore, so the constructor cannot tell them apart by type. Rent comes
      // first and buy second. Swapping the two providers still compiles but hands each filter set
      // the other's store.
      return new PropertySearchFiltersRepository((RmDataStore) rentFiltersPreferencesProvider.get(), (RmDataStore) buyFiltersPreferencesProvider.get(), remoteConfigUseCase());
    }

    public PropertySearchFiltersLocalRepository propertySearchFiltersLocalRepository() {
      // Sold filters are built before the rent/buy filters. Each call creates a new
      // SoldFiltersLocalRepository and PropertySearchFiltersRepository.
      return new PropertySearchFiltersLocalRepository(soldFiltersLocalRepository(), propertySearchFiltersRepository());
    }

    public PropertyListingsClient propertyListingsClient() {
      return PropertySearchModule_Companion_PropertyListingsClientFactory.propertyListingsClient(authOptionalRetrofit());
    }

    public PropertyListingDataMapper propertyListingDataMapper() {
      return new PropertyListingDataMapper(new DateUseCase());
    }

    public PropertyListingsApiRepository propertyListingsApiRepository() {
      return new PropertyListingsApiRepository(propertyListingsClient(), propertyListingDataMapper());
    }

    public LocalHomePageClient localHomePageClient() {
      return LocalHomePageModule_Companion_LocalHomePageClientFactory.localHomePageClient(noAuthRetrofit());
    }

    public LocalHomepageApiRepository localHomepageApiRepository() {
      return new LocalHomepageApiRepository(localHomePageClient());
    }

    public LocalHomePageDatabaseRepository localHomePageDatabaseRepository() {
      // The DAO comes from provideLocalHomepageDaoProvider, whereas the other DAOs here come from
      // factories called on the spot.
      return new LocalHomePageDatabaseRepository((LocalHomePageDao) provideLocalHomepageDaoProvider.get(), new LocalHomePageMapper());
    }

    public RecentLocalHomepageLocationsRepositoryImpl recentLocalHomepageLocationsRepositoryImpl() {
      return new RecentLocalHomepageLocationsRepositoryImpl(sharedPrefStore());
    }

    public UpdateLocalHomePagesUseCase updateLocalHomePagesUseCase() {
      // Arguments are, in order, the network repository, the database repository and the
      // recent-locations store. Each is newly built for this use case.
      return new UpdateLocalHomePagesUseCase(localHomepageApiRepository(), localHomePageDatabaseRepository(), recentLocalHomepageLocationsRepositoryImpl());
    }

    public LoadSavedSearchUseCase loadSavedSearchUseCase() {
      return new LoadSavedSearchUseCase(savedSearchDatabaseRepository());
    }

    public SearchPropertiesUseCaseImpl searchPropertiesUseCaseImpl() {
      // This call rebuilds the whole search graph. recentSearchLocalRepository() alone creates 4
      // objects: RecentSearchLocalRepository, RecentSearchMapper, SearchableLocationDataMapper and
      // KeywordOnboardingRepository. savedSearchDatabaseRepository() is called twice, once through
      // loadSavedSearchUseCase() and once directly, so the use case receives two separate
      // references from it.
      return new SearchPropertiesUseCaseImpl(recentSearchLocalRepository(), recentLocationsRepository(), propertySearchFiltersLocalRepository(), propertyListingsApiRepository(), updateLocalHomePagesUseCase(), loadSavedSearchUseCase(), savedSearchDatabaseRepository());
    }

    public SoldByMeClient soldByMeClient() {
      return PropertySearchModule_Companion_SoldByMeClientFactory.soldByMeClient(authOptionalRetrofit());
    }

    public SoldByMeApiRepository soldByMeApiRepository() {
      return new SoldByMeApiRepository(soldByMeClient());
    }

    public MISAdvertClient mISAdvertClient() {
      return MisModule_Companion_MisAdvertClientFactory.misAdvertClient(authOptionalRetrofit());
    }

    public MISAdvertRepositoryImpl mISAdvertRepositoryImpl() {
      return new MISAdvertRepositoryImpl(mISAdvertClient(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule), new MISAdvertBodyDtoMapper());
    }

    public LogAdvertUseCaseImpl logAdvertUseCaseImpl() {
      // This chain builds 5 objects per call: the client, the repository, MISAdvertBodyDtoMapper,
      // MISChannelMapper and the use case.
      return new LogAdvertUseCaseImpl(mISAdvertRepositoryImpl(), new MISChannelMapper());
    }
  }
}
