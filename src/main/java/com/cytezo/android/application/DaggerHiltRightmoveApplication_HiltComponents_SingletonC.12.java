package com.cytezo.android.application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableMap;
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker;
import com.cytezo.android.modules.email.domain.usecase.GetFormTypeUseCase;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase;
import com.cytezo.android.modules.email.prequal.presentation.AboutTheMoveForm;
import com.cytezo.android.modules.email.prequal.presentation.AboutYouForm;
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckForm;
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi;
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper;
import com.cytezo.android.modules.email.ui.PropertyEnquiryTrackingMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadForm;
import com.cytezo.android.modules.email.ui.PropertyLeadFormPrepopulation;
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadFormValidator;
import com.cytezo.android.modules.email.ui.PropertyLeadFormViewModel;
import com.cytezo.android.modules.email.ui.type.BuyerProfileForm;
import com.cytezo.android.modules.email.ui.type.EnhancedNewHomesForm;
import com.cytezo.android.modules.email.ui.type.LeadFormTypeFactoryProvider;
import com.cytezo.android.modules.email.ui.type.PreQualLeadForm;
import com.cytezo.android.modules.email.ui.type.RegularLeadForm;
import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase;
import com.cytezo.android.modules.home.domain.track.FirstAppOpenTracker;
import com.cytezo.android.modules.home.domain.track.HomePageTracker;
import com.cytezo.android.modules.home.presentation.HomepageHeaderUiMapper;
import com.cytezo.android.modules.home.presentation.LocalHomepageRouter;
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker;
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomepageGaTracker;
import com.cytezo.android.modules.myrightmove.domain.AccountTracker;
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistContentMapper;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistMapper;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUiModel;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationContentFactory;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationHandler;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationReceivedTracker;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper;
import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalResultUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher;
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.enquiries.domain.EnquiriesListTracker;
import com.cytezo.enquiries.presentation.EnquiriesListUiMapper;
import com.cytezo.notification.data.BrazeEnvelopeMapper;
import com.cytezo.notification.data.FcmEnvelopeMapper;
import com.cytezo.notification.data.PushNotificationDispatcher;
import com.cytezo.notification.data.PushNotificationMessageHandler;
import com.cytezo.notification.data.PushNotificationRecipientValidator;
import com.cytezo.notification.data.PushNotificationRenderer;
import com.cytezo.notification.data.PushNotificationService;
import com.cytezo.notification.data.PushNotificationService_MembersInjector;
import com.cytezo.notification.domain.PushNotificationHandler;
import com.cytezo.sold.tracked.data.push.TrackedPropertyPushNotificationContentFactory;
import com.cytezo.sold.tracked.data.push.TrackedPropertyPushNotificationHandler;
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import com.cytezo.validator.LocationPostcodeValidator;
import com.cytezo.validator.MandatoryMessageValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.ShortAddressValidator;
import com.cytezo.validator.ShortLocationAddressValidator;
import com.cytezo.validator.UKPostcodeValidator;
import com.cytezo.validator.URLEmailDetector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Map;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  /**
   * Per-service component. It caches nothing, so every accessor below builds a fresh object graph
   * on each call. Only singleton-held providers are shared between calls.
   */
  private static final class ServiceCImpl extends HiltRightmoveApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is accepted but not kept, so no binding in this component can depend on the
     * Service instance.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    public TrackedPropertyPushNotificationContentFactory trackedPropertyPushNotificationContentFactory(
        ) {
      return new TrackedPropertyPushNotificationContentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public TrackedPropertyPushNotificationTracker trackedPropertyPushNotificationTracker() {
      // Both push trackers are built from the same four dependencies, each with its own
      // AndroidDispatchers.
      return new TrackedPropertyPushNotificationTracker(singletonCImpl.remoteConfigUseCase(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.androidNotificationStateRepository(), new AndroidDispatchers());
    }

    public TrackedPropertyPushNotificationHandler trackedPropertyPushNotificationHandler() {
      return new TrackedPropertyPushNotificationHandler(trackedPropertyPushNotificationContentFactory(), trackedPropertyPushNotificationTracker());
    }

    public SavedSearchPushNotificationContentFactory savedSearchPushNotificationContentFactory(
        ) {
      return new SavedSearchPushNotificationContentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    public SavedSearchPushNotificationReceivedTracker savedSearchPushNotificationReceivedTracker(
        ) {
      return new SavedSearchPushNotificationReceivedTracker(singletonCImpl.remoteConfigUseCase(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.androidNotificationStateRepository(), new AndroidDispatchers());
    }

    public SavedSearchPushNotificationHandler savedSearchPushNotificationHandler() {
      // currentTime(...) is taken once, when the handler is constructed. Handlers built by
      // separate injections each get their own value.
      return new SavedSearchPushNotificationHandler(savedSearchPushNotificationContentFactory(), savedSearchPushNotificationReceivedTracker(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.userActivityRepositoryImpl(), UtilityModule_CurrentTimeFactory.currentTime(singletonCImpl.utilityModule));
    }

    public Map<String, PushNotificationHandler> mapOfStringAndPushNotificationHandler() {
      // Handlers are looked up by these exact, case-sensitive string keys, so a key spelled
      // differently from the one the dispatcher receives leaves that handler unreachable.
      // ImmutableMap.of throws IllegalArgumentException on a duplicate key and
      // NullPointerException on a null handler, so both mistakes fail when this map is built.
      // Iteration follows the order written here.
      return ImmutableMap.<String, PushNotificationHandler>of("tracked-property", trackedPropertyPushNotificationHandler(), "SAVED_SEARCH_ALERT", savedSearchPushNotificationHandler());
    }

    public PushNotificationRecipientValidator pushNotificationRecipientValidator() {
      // The validator sees the singleton auth state, not a per-service copy, so sign-in changes
      // are visible to it.
      return new PushNotificationRecipientValidator((AuthContext) singletonCImpl.authStateRepositoryProvider.get());
    }

    public PushNotificationRenderer pushNotificationRenderer() {
      // Built fresh per dispatcher. Context, notification manager and intent factory come from the
      // singleton component.
      return new PushNotificationRenderer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.notificationManager(), singletonCImpl.splashNotificationEntryPointIntentFactory(), UtilityModule_CurrentTimeFactory.currentTime(singletonCImpl.utilityModule));
    }

    public PushNotificationDispatcher pushNotificationDispatcher() {
      return new PushNotificationDispatcher(mapOfStringAndPushNotificationHandler(), pushNotificationRecipientValidator(), pushNotificationRenderer());
    }

    public PushNotificationMessageHandler pushNotificationMessageHandler() {
      // Both envelope mappers are built here, so Braze and FCM messages reach the same dispatcher.
      return new PushNotificationMessageHandler(new BrazeEnvelopeMapper(), new FcmEnvelopeMapper(), pushNotificationDispatcher(), new AndroidDispatchers());
    }

    @Override
    public void injectPushNotificationService(PushNotificationService pushNotificationService) {
      injectPushNotificationService2(pushNotificationService);
    }

    /**
     * Sets the service's injected members and returns the same instance. The caller above ignores
     * the return value.
     */
    private PushNotificationService injectPushNotificationService2(
        PushNotificationService instance) {
      // Each injection builds a new message handler, dispatcher, handler map, validator and
      // renderer chain.
      PushNotificationService_MembersInjector.injectMessageHandler(instance, pushNotificationMessageHandler());
      // The heartbeat use case comes straight from the singleton component, unlike the message
      // handler chain, which is rebuilt per service.
      PushNotificationService_MembersInjector.injectHeartbeatUseCase(instance, singletonCImpl.fcmHeartbeatRepository());
      return instance;
    }
  }

  private static final class ServiceCBuilder implements HiltRightmoveApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null Service fails here with NullPointerException rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called, so a component is never
      // built without a Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class FragmentCImpl extends HiltRightmoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * These raw Provider fields are read below with casts. A method that reads one before it is
     * assigned throws NullPointerException. A provider bound to the wrong type fails with
     * ClassCastException at the call, not at construction.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    Provider factoryProvider10;

    Provider factoryProvider11;

    Provider factoryProvider12;

    Provider factoryProvider13;

    Provider factoryProvider14;

    Provider accountPageViewModelProvider;

    Provider enquiriesListViewModelProvider;

    Provider preQualStandOutViewModelProvider;

    Provider preQualAboutYouViewModelProvider;

    Provider preQualSoftCreditCheckViewModelProvider;

    Provider preQualAboutTheMoveViewModelProvider;

    Provider homepageViewModelProvider;

    /**
     * The parent components are assigned before initialize(fragmentParam) runs, so any lookup
     * through them during initialization sees them set. fragmentParam is used only there.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      initialize(fragmentParam);
    }

    /**
     * Each validator wraps its own new URLEmailDetector. No detector instance is shared between
     * forms.
     */
    public MandatoryMessageValidator mandatoryMessageValidator() {
      return new MandatoryMessageValidator(new URLEmailDetector());
    }

    /**
     * The move form takes the mandatory variant of the message validator. AboutYouForm below takes
     * the plain MessageValidator plus a count validator.
     */
    public AboutTheMoveForm aboutTheMoveForm() {
      return new AboutTheMoveForm(mandatoryMessageValidator());
    }

    public MessageValidator messageValidator() {
      return new MessageValidator(new URLEmailDetector());
    }

    public AboutYouForm aboutYouForm() {
      return new AboutYouForm(messageValidator(), new MessageCountValidator());
    }

    public FooterMapperUi footerMapperUi() {
      return new FooterMapperUi(singletonCImpl.androidStringResolver());
    }

    public FormMessageMapperUi formMessageMapperUi() {
      return new FormMessageMapperUi(singletonCImpl.androidStringResolver());
    }

    public PreQualSoftCreditCheckForm preQualSoftCreditCheckForm() {
      return new PreQualSoftCreditCheckForm(new DateUseCase());
    }

    public LocationPostcodeValidator locationPostcodeValidator() {
      return new LocationPostcodeValidator(new UKPostcodeValidator());
    }

    public ShortAddressValidator shortAddressValidator() {
      return new ShortAddressValidator(new URLEmailDetector());
    }

    /**
     * Wraps a freshly built ShortAddressValidator, not the one handed to prepopulation.
     */
    public ShortLocationAddressValidator shortLocationAddressValidator() {
      return new ShortLocationAddressValidator(shortAddressValidator());
    }

    public LoadUserEnquiryInfoUseCase loadUserEnquiryInfoUseCase() {
      return new LoadUserEnquiryInfoUseCase((GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), singletonCImpl.enquiryDetailsLocalRepository());
    }

    /**
     * Builds its own LoadUserEnquiryInfoUseCase and UKPostcodeValidator each call. Nothing is
     * shared with the prepopulation path.
     */
    public PropertyAddressesUseCase propertyAddressesUseCase() {
      return new PropertyAddressesUseCase(singletonCImpl.addressRepository(), new UKPostcodeValidator(), loadUserEnquiryInfoUseCase(), new AndroidDispatchers());
    }

    /**
     * Gets its own LoadUserEnquiryInfoUseCase. The one inside propertyAddressesUseCase() is a
     * separate instance, because that method also constructs anew.
     */
    public PropertyLeadFormPrepopulation propertyLeadFormPrepopulation() {
      return new PropertyLeadFormPrepopulation(loadUserEnquiryInfoUseCase(), new NameValidator(), activityCImpl.emailValidator(), new PhoneValidator(), new UKPostcodeValidator(), shortAddressValidator());
    }

    public PropertyLeadTracker.Factory propertyLeadTrackerFactory() {
      return new PropertyLeadTracker.Factory((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator(), (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get());
    }

    public EnhancedNewHomesForm.Factory enhancedNewHomesFormFactory() {
      // Both the enhanced new-homes and buyer-profile factories read the same singleton new-homes
      // in-memory repository, so lead state written by one is visible to the other.
      return new EnhancedNewHomesForm.Factory(singletonCImpl.androidStringResolver(), new AndroidDispatchers(), (NewHomesLeadStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), new PropertyEnquiryMapper());
    }

    public BuyerProfileForm.Factory buyerProfileFormFactory() {
      return new BuyerProfileForm.Factory(singletonCImpl.androidStringResolver(), new PropertyEnquiryMapper(), (NewHomesLeadStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get());
    }

    public LeadFormTypeFactoryProvider leadFormTypeFactoryProvider() {
      // factoryProvider7 and factoryProvider8 must yield RegularLeadForm.Factory and
      // PreQualLeadForm.Constructor.Factory, matching the casts. The other two factories are built
      // fresh on each call.
      return new LeadFormTypeFactoryProvider((RegularLeadForm.Factory) factoryProvider7.get(), (PreQualLeadForm.Constructor.Factory) factoryProvider8.get(), enhancedNewHomesFormFactory(), buyerProfileFormFactory());
    }

    public PropertyLeadFormViewModel.Factory propertyLeadFormViewModelFactory() {
      // Arguments are positional. The three casts require factoryProvider4, 5 and 6 to yield the
      // UI mapper, form and validator factories, in that order.
      return new PropertyLeadFormViewModel.Factory((PropertyLeadFormUiMapper.Factory) factoryProvider4.get(), (PropertyLeadForm.Factory) factoryProvider5.get(), (PropertyLeadFormValidator.Factory) factoryProvider6.get(), new AndroidDispatchers(), propertyAddressesUseCase(), propertyLeadFormPrepopulation(), propertyLeadTrackerFactory(), new PropertyEnquiryTrackingMapper(), leadFormTypeFactoryProvider(), singletonCImpl.enhancedLeadsUserDetailsRepository());
    }

    public GetFormTypeUseCase getFormTypeUseCase() {
      return new GetFormTypeUseCase(singletonCImpl.remoteFormTypeRepository(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.accountApiRepository(), singletonCImpl.remoteConfigUseCase());
    }

    public HomePageTracker homePageTracker() {
      return new HomePageTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), activityCImpl.deeplinkEventCreator(), new AndroidDispatchers());
    }

    public LocalHomepageRouter localHomepageRouter() {
      return new LocalHomepageRouter(activityCImpl.loadResultsViewPreferenceUseCase(), singletonCImpl.webAnalyticsURLDecorator());
    }

    public LocalHomepageGaTracker localHomepageGaTracker() {
      return new LocalHomepageGaTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public LocalHomePageTracker localHomePageTracker() {
      return new LocalHomePageTracker(localHomepageGaTracker(), singletonCImpl.localHomepageMisRepository());
    }

    public FirstAppOpenTracker firstAppOpenTracker() {
      return new FirstAppOpenTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (OnboardingStatusUseCase) singletonCImpl.onboardingStatusLocalRepositoryProvider.get(), new AndroidDispatchers());
    }

    public HomepageHeaderUiMapper homepageHeaderUiMapper() {
      return new HomepageHeaderUiMapper(singletonCImpl.remoteConfigUseCase());
    }

    public SignOutUseCase signOutUseCase() {
      // A new SignOutUseCase each call. Account API and clear-data dependencies come from the
      // singleton component.
      return new SignOutUseCase(singletonCImpl.accountApiRepository(), singletonCImpl.clearDataUseCase());
    }

    public AccountTracker accountTracker() {
      // authStateRepositoryProvider is cast to GetMfaMethodUseCase here but to AuthContext
      // elsewhere. The object it yields must implement both.
      return new AccountTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator(), (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
    }

    public PropertyAlertShortlistContentMapper.Factory propertyAlertShortlistContentMapperFactory(
        ) {
      // factoryProvider34 belongs to the activity component, so the summary mapper factory is
      // shared across fragments of one activity.
      return new PropertyAlertShortlistContentMapper.Factory((EmailAlertsAvailableUseCase) singletonCImpl.emailAlertsAvailableUseCaseProvider.get(), activityCImpl.savedSearchesCriteriaUiMapper(), (PropertySummaryUiMapper.Factory) activityCImpl.factoryProvider34.get());
    }

    public PropertyAlertShortlistUiModel.Factory propertyAlertShortlistUiModelFactory() {
      // The use-case factory comes from this fragment's factoryProvider11, while the tracker
      // factory comes from the activity's factoryProvider13. The two therefore have different
      // lifetimes.
      return new PropertyAlertShortlistUiModel.Factory((PropertyAlertShortlistUseCase.Factory) factoryProvider11.get(), propertyAlertShortlistContentMapperFactory(), (PropertyAlertShortlistTracker.Factory) activityCImpl.factoryProvider13.get(), activityCImpl.savePropertyUseCase(), activityCImpl.unsavePropertyUseCase(), activityCImpl.savedSearchesRouter(), singletonCImpl.androidStringResolver(), activityCImpl.propertyListMapperUi(), new AndroidDispatchers(), activityCImpl.savedEventUiMapper());
    }

    public PropertyAlertShortlistMapper propertyAlertShortlistMapper() {
      return new PropertyAlertShortlistMapper(singletonCImpl.androidStringResolver());
    }

    public PropertyListModalResultUseCase propertyListModalResultUseCase() {
      // One binding supplies two separate constructor parameters here. Whether both get the same
      // instance depends on savedPropertyActionRepository() itself, not on this call site.
      return new PropertyListModalResultUseCase((PropertyAndListUseCase) singletonCImpl.propertyListRepositoryProvider.get(), singletonCImpl.savedPropertyActionRepository(), singletonCImpl.savedPropertyActionRepository(), (PropertyListModalEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesListUiMapper enquiriesListUiMapper() {
      return new EnquiriesListUiMapper(activityCImpl.enquiriesUiMapper(), singletonCImpl.androidStringResolver());
    }

    public EnquiriesListTracker enquiriesListTracker() {
      return new EnquiriesListTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), activityCImpl.deeplinkEventCreator(), new AndroidDispatchers());
    }
  }

}
