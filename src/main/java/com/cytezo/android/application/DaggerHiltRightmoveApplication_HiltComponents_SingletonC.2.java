package com.cytezo.android.application;
import androidx.lifecycle.SavedStateHandle;
import com.cytezo.account.mfa.domain.sms.SmsEntryTracker;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupForm;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveUiMapper;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentForm;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentUiMapper;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfoMapper;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase;
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.android.modules.saved.hub.data.PropertyListFacade;
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase;
import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper;
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase;
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiStateMapper;
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertyNoteMapper;
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyUnsaveEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertyFiltersMapper;
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper;
import com.cytezo.android.modules.user.domain.track.PersonalDetailsTracker;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsForm;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsValidator;
import com.cytezo.android.modules.webview.client.UrlResolver;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase;
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase;
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase;
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase;
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase;
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesTracker;
import com.cytezo.enquiries.domain.RenterChecklistsTracker;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistsUiMapper;
import com.cytezo.map.MapType;
import com.cytezo.map.di.SinglePinMapViewModelModule_ProvideMapTypeFactory;
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.map.multipin.data.KotlinUPolylineEncoder;
import com.cytezo.map.multipin.domain.mapper.MapResultsCountFormatter;
import com.cytezo.map.multipin.domain.mapper.SavedPropertiesMapDomainMapper;
import com.cytezo.map.multipin.domain.mapper.SearchResultsMapDomainMapper;
import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker;
import com.cytezo.map.multipin.domain.tracking.ListMapTracker;
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTrackerFactory;
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker;
import com.cytezo.map.multipin.domain.usecase.FavouritesMapInteractor;
import com.cytezo.map.multipin.domain.usecase.ListMapInteractor;
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCaseFactory;
import com.cytezo.map.multipin.domain.usecase.SearchResultsMapInteractor;
import com.cytezo.map.multipin.presentation.MultiPinDialogMapper;
import com.cytezo.map.multipin.presentation.MultiPinScreenMapper;
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiMapper;
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper;
import com.cytezo.map.singlepin.domain.SinglePinMapTracker;
import com.cytezo.sold.tracked.domain.TrackedPropertiesTracker;
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker;
import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.validator.LocationPostcodeValidator;
import com.cytezo.validator.LongAddressValidator;
import com.cytezo.validator.LongLocationAddressValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.UKPostcodeValidator;
import com.cytezo.validator.URLEmailDetector;
import dagger.internal.Provider;

/**
 * Dagger-generated singleton component, including the view-model component implementation
 * with its factory methods for the map, saved-property, enquiry, personal-details and
 * tracking features.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  /**
   * View-model-level component: every accessor below builds a new object graph on each call, so
   * two callers never share a mapper, tracker or validator created here. Only objects fetched
   * through the singleton component's accessors or providers come from outside this class.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
    /**
     * Source of every app-wide dependency; accessors here delegate to it instead of constructing
     * repositories themselves.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Per-view-model saved state; only the single-pin map type is read from it, so that value
     * depends on the arguments this view model was opened with.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * These provider fields are not final and are not set in the code shown; they must hold
     * providers before the use-case factory accessor runs, or its get() calls throw
     * NullPointerException.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    /**
     * Supplies the property-list tracker factory passed into the property-list UI model factory.
     */
    Provider factoryProvider9;

    public MultiPinToolbarSectionUiMapper multiPinToolbarSectionUiMapper() {
      return new MultiPinToolbarSectionUiMapper(multiPin(), singletonCImpl.androidStringResolver());
    }

    /**
     * Each call builds fresh map, carousel and toolbar section mappers, so the toolbar mapper here
     * is a different instance from one obtained by calling its accessor directly.
     */
    public MultiPinScreenMapper multiPinScreenMapper() {
      return new MultiPinScreenMapper(multiPinMapSectionUiMapper(), multiPinCarouselSectionUiMapper(), multiPinToolbarSectionUiMapper(), new DrawSearchSectionUiMapper());
    }

    public MultiPinDialogMapper multiPinDialogMapper() {
      return new MultiPinDialogMapper(singletonCImpl.androidStringResolver());
    }

    public SearchResultsMapTracker searchResultsMapTracker() {
      // The raw Provider returns Object, so each get() result is cast to the interface the
      // constructor expects; a provider bound to another type fails with ClassCastException here,
      // not at startup.
      return new SearchResultsMapTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.searchCriteriaExtrasMapperImpl(), new PropertyInfoExtrasMapper(), new AndroidDispatchers());
    }

    public FavouritesMapTracker.Factory favouritesMapTrackerFactory() {
      return new FavouritesMapTracker.Factory((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public ListMapTracker.Factory listMapTrackerFactory() {
      return new ListMapTracker.Factory((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public MultiPinMapTrackerFactory multiPinMapTrackerFactory() {
      // Bundles the search-results tracker with the favourites and list tracker factories; each
      // call creates all three again.
      return new MultiPinMapTrackerFactory(searchResultsMapTracker(), favouritesMapTrackerFactory(), listMapTrackerFactory());
    }

    public SortOptionUseCase sortOptionUseCase() {
      return new SortOptionUseCase(singletonCImpl.sortPreferenceLocalRepository());
    }

    public SaveResultsPreferenceUseCase saveResultsPreferenceUseCase() {
      return new SaveResultsPreferenceUseCase(singletonCImpl.resultsViewPreferenceLocalRepository());
    }

    public SearchResultsMapDomainMapper searchResultsMapDomainMapper() {
      return new SearchResultsMapDomainMapper(new MapResultsCountFormatter(), singletonCImpl.androidStringResolver(), new KotlinUPolylineEncoder(), (DrawnAreaGeometryStore) singletonCImpl.drawnAreaGeometryStoreProvider.get());
    }

    public DeleteSavedSearchUseCase deleteSavedSearchUseCase() {
      return new DeleteSavedSearchUseCase(singletonCImpl.savedSearchApiRepository(), singletonCImpl.savedSearchDatabaseRepository(), singletonCImpl.savedSearchNotificationRepositoryImpl());
    }

    public GetSavedSearchPrefUseCase getSavedSearchPrefUseCase() {
      return new GetSavedSearchPrefUseCase(singletonCImpl.savedSearchLocalPreferenceRepository());
    }

    public SetSavedSearchPrefUseCase setSavedSearchPrefUseCase() {
      return new SetSavedSearchPrefUseCase(singletonCImpl.savedSearchLocalPreferenceRepository());
    }

    public PropertySummaryViewUseCase propertySummaryViewUseCase() {
      return new PropertySummaryViewUseCase(singletonCImpl.mISPropertySummaryViewRepository());
    }

    public SavedPropertiesMapDomainMapper savedPropertiesMapDomainMapper() {
      return new SavedPropertiesMapDomainMapper(singletonCImpl.androidStringResolver());
    }

    public MultiPinMapUseCaseFactory multiPinMapUseCaseFactory() {
      // Order of the three factories must match the constructor parameters: search results,
      // favourites, then list.
      return new MultiPinMapUseCaseFactory((SearchResultsMapInteractor.Factory) factoryProvider.get(), (FavouritesMapInteractor.Factory) factoryProvider2.get(), (ListMapInteractor.Factory) factoryProvider3.get());
    }

    public NewHomesAboutMoveUiMapper newHomesAboutMoveUiMapper() {
      return new NewHomesAboutMoveUiMapper((NewHomesStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), singletonCImpl.androidStringResolver());
    }

    public NewHomesAppointmentForm newHomesAppointmentForm() {
      return new NewHomesAppointmentForm(messageValidator(), new MessageCountValidator());
    }

    public NewHomesAppointmentUiMapper newHomesAppointmentUiMapper() {
      // The new-homes state comes from a provider on the singleton component, while the message
      // and footer mappers are built fresh for each call.
      return new NewHomesAppointmentUiMapper((NewHomesStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), formMessageMapperUi(), singletonCImpl.androidStringResolver(), footerMapperUi());
    }

    public PersonalDetailsForm personalDetailsForm() {
      return new PersonalDetailsForm(new UKPostcodeValidator());
    }

    public LocationPostcodeValidator locationPostcodeValidator() {
      return new LocationPostcodeValidator(new UKPostcodeValidator());
    }

    public LongAddressValidator longAddressValidator() {
      return new LongAddressValidator(new URLEmailDetector());
    }

    public LongLocationAddressValidator longLocationAddressValidator() {
      // Wraps a newly built long-address validator, so it never shares a URL and email detector
      // with another validator.
      return new LongLocationAddressValidator(longAddressValidator());
    }

    public PersonalDetailsValidator personalDetailsValidator() {
      // The postcode check runs through the location postcode validator, which holds its own UK
      // postcode validator, separate from the one in the personal-details form.
      return new PersonalDetailsValidator(new NameValidator(), new PhoneValidator(), locationPostcodeValidator(), longLocationAddressValidator());
    }

    public LoadUserEnquiryInfoUseCase loadUserEnquiryInfoUseCase() {
      return new LoadUserEnquiryInfoUseCase((GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), singletonCImpl.enquiryDetailsLocalRepository());
    }

    public PropertyAddressesUseCase propertyAddressesUseCase() {
      // Postcode parsing uses its own UK postcode validator, and enquiry info loading is rebuilt
      // on every call.
      return new PropertyAddressesUseCase(singletonCImpl.addressRepository(), new UKPostcodeValidator(), loadUserEnquiryInfoUseCase(), new AndroidDispatchers());
    }

    public PersonalDetailsTracker personalDetailsTracker() {
      return new PersonalDetailsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public RecoverySetupForm recoverySetupForm() {
      return new RecoverySetupForm(emailValidator());
    }

    public RenterChecklistsPropertiesUiMapper renterChecklistsPropertiesUiMapper() {
      return new RenterChecklistsPropertiesUiMapper(singletonCImpl.androidStringResolver());
    }

    public RenterChecklistsPropertiesTracker renterChecklistsPropertiesTracker() {
      return new RenterChecklistsPropertiesTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public RenterChecklistsUiMapper renterChecklistsUiMapper() {
      return new RenterChecklistsUiMapper(singletonCImpl.androidStringResolver());
    }

    public RenterChecklistsTracker renterChecklistsTracker() {
      return new RenterChecklistsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public SavedHubWidgetUseCase savedHubWidgetUseCase() {
      return new SavedHubWidgetUseCase(singletonCImpl.propertyListWidgetPreferencesRepository());
    }

    public PropertyListMapperUi propertyListMapperUi() {
      return new PropertyListMapperUi(singletonCImpl.androidStringResolver());
    }

    public PropertyListUiStateMapper propertyListUiStateMapper() {
      return new PropertyListUiStateMapper(singletonCImpl.deviceInfo(), singletonCImpl.androidStringResolver(), new SortTypeMapper(), propertyListMapperUi(), new ListAvatarUiMapper());
    }

    public PropertyNoteLauncher propertyNoteLauncher() {
      return new PropertyNoteLauncher((PropertyNoteLaunchUseCase) singletonCImpl.propertyNoteLaunchDataProvider.get());
    }

    public SavedPropertyFiltersMapper savedPropertyFiltersMapper() {
      return new SavedPropertyFiltersMapper(singletonCImpl.androidStringResolver());
    }

    public FavouriteActionTracker favouriteActionTracker() {
      return new FavouriteActionTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public UnsavePropertyUseCase unsavePropertyUseCase() {
      // The favourite-action tracker passed here is a fresh instance, not one shared with other
      // callers of that accessor.
      return new UnsavePropertyUseCase(singletonCImpl.savedPropertyActionRepository(), (PropertyUnsaveEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), (PropertyListDataUseCase) singletonCImpl.listsPreviewRepositoryProvider.get(), favouriteActionTracker());
    }

    public SavedEventUiMapper savedEventUiMapper() {
      return new SavedEventUiMapper(singletonCImpl.androidStringResolver());
    }

    public PropertyListUiModel.Factory propertyListUiModelFactory() {
      // Arguments are positional and several share a type family; keep this order aligned with the
      // factory constructor. Two SortTypeMapper instances end up in the graph, one here and one
      // inside the UI state mapper.
      return new PropertyListUiModel.Factory(singletonCImpl.favouritesDataFacade(), (PropertyListFacade.Factory) singletonCImpl.factoryProvider6.get(), propertyListUiStateMapper(), singletonCImpl.logPhoneCallUseCase(), new PropertyEnquiryInfoMapper(), new SavedPropertyNoteMapper(), propertyNoteLauncher(), new SortTypeMapper(), savedPropertyFiltersMapper(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.propertyListWidgetPreferencesRepository(), unsavePropertyUseCase(), (PropertyListTracker.Factory) factoryProvider9.get(), new AndroidDispatchers(), savedEventUiMapper(), (CollaborationTooltipUseCase) singletonCImpl.generalPreferencesRepositoryProvider.get());
    }

    public MapType.SinglePin singlePin() {
      // Reads the map type from the saved state handle on each call, so it reflects whatever that
      // handle currently holds.
      return SinglePinMapViewModelModule_ProvideMapTypeFactory.provideMapType(savedStateHandle);
    }

    public SinglePinMapTracker singlePinMapTracker() {
      return new SinglePinMapTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public SmsEntryTracker smsEntryTracker() {
      return new SmsEntryTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public TrackedPropertyPushNotificationTracker trackedPropertyPushNotificationTracker() {
      // Besides tracking, this tracker receives remote config and notification state; all three
      // come from the singleton component, while the dispatchers are newly made.
      return new TrackedPropertyPushNotificationTracker(singletonCImpl.remoteConfigUseCase(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.androidNotificationStateRepository(), new AndroidDispatchers());
    }

    public TrackedPropertiesTracker trackedPropertiesTracker() {
      return new TrackedPropertiesTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public UrlResolver urlResolver() {
      // Only dependency is a fresh dispatcher holder; each call returns an independent resolver.
      return new UrlResolver(new AndroidDispatchers());
    }
  }
}
