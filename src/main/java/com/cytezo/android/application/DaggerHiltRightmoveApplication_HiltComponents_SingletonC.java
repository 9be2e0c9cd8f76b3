package com.cytezo.android.application;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.account.faq.domain.FAQsTracker;
import com.cytezo.account.labs.domain.LabsTracker;
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorEntryTracker;
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationTracker;
import com.cytezo.account.mfa.domain.mfa.MfaEntryTracker;
import com.cytezo.account.mfa.domain.mfa.MfaSelectorTracker;
import com.cytezo.account.mfa.domain.mfa.MfaSuccessTracker;
import com.cytezo.account.mfa.domain.sms.DisableSmsEntryTracker;
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupTracker;
import com.cytezo.account.mfa.presentation.authenticator.ClipboardHelper;
import com.cytezo.account.user.domain.SaveUserUseCase;
import com.cytezo.ads.domain.AdvertisingIdentifierUseCase;
import com.cytezo.ads.domain.GetAdPlacementUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveForm;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveUiMapper;
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi;
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceTracker;
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationTracker;
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper;
import com.cytezo.android.modules.user.domain.track.ChangeEmailTracker;
import com.cytezo.android.modules.user.domain.usecase.ChangeEmailUseCase;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailForm;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailSnackbarMapper;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModelModule;
import com.cytezo.dataconsent.domain.DataConsentBannerTracker;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.enquiries.domain.EnquiriesArchiveTracker;
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadsTracker;
import com.cytezo.enquiries.domain.EnquiriesSavedPropertiesTracker;
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesUiMapper;
import com.cytezo.household.presentation.manage.HouseholdMemberUiModelMapper;
import com.cytezo.map.MapType;
import com.cytezo.map.di.MultiPinMapViewModelModule_ProvideMapTypeFactory;
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiMapper;
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiMapper;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationTracker;
import com.cytezo.myplaces.detail.domain.AddressAutocompleteUseCase;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.useractivity.domain.IsActivityCentreEnabledUseCase;
import com.cytezo.useractivity.presentation.ActivityCentreTracker;
import com.cytezo.useractivity.presentation.ActivityCentreUiMapper;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.date.DateBucketer;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;
import com.cytezo.validator.PasswordLengthValidator;
import com.cytezo.validator.URLEmailDetector;
import com.cytezo.validator.ValidatorReasonMapper;
import com.cytezo.validator.di.ValidatorModule_EmailValidatorFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the component implementations as nested types. The private constructor means the only
 * entry point is builder().
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  private DaggerHiltRightmoveApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class ViewWithFragmentCImpl extends HiltRightmoveApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Collects the single View that a view-with-fragment component needs. The parent components are
   * fixed when this builder is created, so only the view varies between builds.
   */
  private static final class ViewWithFragmentCBuilder implements HiltRightmoveApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here, at the call site, rather than later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called. Every component built here therefore has a non-null
      // view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * One instance exists per SavedStateHandle. Anything read from savedStateHandle below, such as
   * the change-email address or the map type, belongs to the view model this component serves.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are not final. They stay null until the initialize methods in the
     * constructor assign them.
     */
    Provider acceptInvitationViewModelProvider;

    Provider activityCentreViewModelProvider;

    Provider addressAutocompleteViewModelProvider;

    Provider appearanceViewModelProvider;

    Provider attestationViewModelProvider;

    Provider authenticatorEntryViewModelProvider;

    Provider authenticatorSetupViewModelProvider;

    Provider bannerAdViewModelProvider;

    Provider brokerViewModelProvider;

    Provider buyerProfileEnquiryViewModelProvider;

    Provider changeEmailViewModelProvider;

    Provider dataConsentBannerViewModelProvider;

    Provider disableAuthenticatorEntryViewModelProvider;

    Provider disableAuthenticatorVerificationViewModelProvider;

    Provider disableSmsEntryViewModelProvider;

    Provider disableSmsVerificationViewModelProvider;

    Provider enquiriesArchiveViewModelProvider;

    Provider enquiriesPhoneLeadsViewModelProvider;

    Provider enquiriesSavedPropertiesViewModelProvider;

    Provider fAQsPageViewModelProvider;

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

    Provider factoryProvider15;

    Provider factoryProvider16;

    Provider factoryProvider17;

    Provider factoryProvider18;

    Provider factoryProvider19;

    Provider factoryProvider20;

    Provider factoryProvider21;

    Provider factoryProvider22;

    Provider factoryProvider23;

    Provider factoryProvider24;

    Provider factoryProvider25;

    Provider factoryProvider26;

    Provider factoryProvider27;

    Provider factoryProvider28;

    Provider factoryProvider29;

    Provider factoryProvider30;

    Provider factoryProvider31;

    Provider factoryProvider32;

    Provider factoryProvider33;

    Provider factoryProvider34;

    Provider factoryProvider35;

    Provider factoryProvider36;

    Provider householdAcceptInviteDetailsViewModelProvider;

    Provider householdAcceptInviteEnquiriesViewModelProvider;

    Provider householdAcceptInviteLandingViewModelProvider;

    Provider householdAcceptInviteViewModelProvider;

    Provider householdMembersViewModelProvider;

    Provider labsViewModelProvider;

    Provider manageSharedHouseholdViewModelProvider;

    Provider mfaEntryViewModelProvider;

    Provider mfaSelectorViewModelProvider;

    Provider mfaSuccessViewModelProvider;

    Provider multiPinMapViewModelProvider;

    Provider myPlacesNavigationViewModelProvider;

    Provider myPlacesViewModelProvider;

    Provider newHomesEnquiryViewModelProvider;

    Provider personalDetailsViewModelProvider;

    Provider recoverySetupViewModelProvider;

    Provider renterChecklistsPropertiesViewModelProvider;

    Provider renterChecklistsViewModelProvider;

    Provider savedHubViewModelProvider;

    Provider screeningLandingViewModelProvider;

    Provider singlePinMapViewModelProvider;

    Provider smsEntryViewModelProvider;

    Provider trackedPropertiesNavViewModelProvider;

    Provider trackedPropertiesViewModelProvider;

    Provider webViewViewModelProvider;

    /**
     * The parent components and the handle are stored before any initialize call. Anything those
     * calls reach, such as string() or multiPin(), then sees non-null fields. Keep this order if
     * the constructor is edited.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The four initialize calls run in a fixed sequence. Keep them after the field assignments
      // above.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);
      initialize4(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * There is no caching: each call builds a new creator with its own AndroidUriParser. Trackers
     * never share one instance.
     */
    public DeeplinkEventCreator deeplinkEventCreator() {
      return new DeeplinkEventCreator(new AndroidUriParser());
    }

    public AcceptInvitationTracker acceptInvitationTracker() {
      // The provider is a raw type, so get() returns Object and needs the cast. If the singleton's
      // binding stops implementing TrackingUseCase, this fails with ClassCastException only when
      // this method runs, not at startup. The same cast pattern repeats in every tracker below.
      return new AcceptInvitationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), deeplinkEventCreator(), new AndroidDispatchers());
    }

    /**
     * Depends on the singleton's saved-searches use case. A new wrapper is built on every call.
     */
    public IsActivityCentreEnabledUseCase isActivityCentreEnabledUseCase() {
      return new IsActivityCentreEnabledUseCase(singletonCImpl.getSavedSearchesModernUseCaseImpl());
    }

    public DateBucketer dateBucketer() {
      // Resolves strings through the singleton resolver, so bucket labels follow the application's
      // resources.
      return new DateBucketer(singletonCImpl.androidStringResolver());
    }

    public ActivityCentreUiMapper activityCentreUiMapper() {
      return new ActivityCentreUiMapper(singletonCImpl.androidStringResolver(), dateBucketer());
    }

    public ActivityCentreTracker activityCentreTracker() {
      return new ActivityCentreTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public AddressAutocompleteUseCase addressAutocompleteUseCase() {
      // Combines an activity-retained repository with singleton-level remote config. The
      // repository therefore lives at activity-retained scope, not app-wide.
      return new AddressAutocompleteUseCase(activityRetainedCImpl.addressAutocompleteRepository(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
    }

    public AppearanceTracker appearanceTracker() {
      return new AppearanceTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), deeplinkEventCreator());
    }

    public AttestationTracker attestationTracker() {
      return new AttestationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public AuthenticatorEntryTracker authenticatorEntryTracker() {
      return new AuthenticatorEntryTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public ClipboardHelper clipboardHelper() {
      return new ClipboardHelper(singletonCImpl.clipboardManager());
    }

    public AuthenticatorSetupTracker authenticatorSetupTracker() {
      return new AuthenticatorSetupTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public GetAdPlacementUseCase getAdPlacementUseCase() {
      return new GetAdPlacementUseCase(singletonCImpl.remoteConfigUseCase());
    }

    public AdvertisingIdentifierUseCase advertisingIdentifierUseCase() {
      // authStateRepositoryProvider is cast here to AuthContext. Below it is cast to TokenStore
      // and GetMfaMethodUseCase. One bound object has to implement all three, and changing its
      // type breaks each of these sites separately.
      return new AdvertisingIdentifierUseCase((AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (ConsumerDetailsUseCase) singletonCImpl.consumerDetailsRepositoryProvider.get(), singletonCImpl.permUserIdRepository());
    }

    public MessageValidator messageValidator() {
      return new MessageValidator(new URLEmailDetector());
    }

    public BuyerProfileAboutMoveForm buyerProfileAboutMoveForm() {
      // Each form gets its own MessageValidator and MessageCountValidator. Validators are not
      // shared between forms.
      return new BuyerProfileAboutMoveForm(messageValidator(), new MessageCountValidator());
    }

    public FormMessageMapperUi formMessageMapperUi() {
      return new FormMessageMapperUi(singletonCImpl.androidStringResolver());
    }

    public FooterMapperUi footerMapperUi() {
      return new FooterMapperUi(singletonCImpl.androidStringResolver());
    }

    public BuyerProfileAboutMoveUiMapper buyerProfileAboutMoveUiMapper() {
      // The new-homes state comes from the singleton in-memory provider. Two mappers built in
      // different view models see the same state object, as long as that provider is scoped.
      return new BuyerProfileAboutMoveUiMapper((NewHomesStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), singletonCImpl.androidStringResolver(), formMessageMapperUi(), footerMapperUi());
    }

    public ChangeEmailTracker changeEmailTracker() {
      return new ChangeEmailTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public ChangeEmailUseCase changeEmailUseCase() {
      // The same auth-state object is reused here as the TokenStore. This is the object handed out
      // as AuthContext elsewhere.
      return new ChangeEmailUseCase(singletonCImpl.changeEmailRepository(), (SaveUserUseCase) singletonCImpl.userLocalRepositoryProvider.get(), (TokenStore) singletonCImpl.authStateRepositoryProvider.get());
    }

    /**
     * Reads the address from this component's savedStateHandle on every call. The value comes from
     * the view model's saved state, not from a stored field.
     */
    public String string() {
      return ChangeEmailViewModelModule.INSTANCE.provideEmail(savedStateHandle);
    }

    public EmailValidator emailValidator() {
      // The inner validator comes from the singleton's validatorModule instance, which is passed
      // explicitly. This one module object is reused for every EmailValidator built here.
      return new EmailValidator(ValidatorModule_EmailValidatorFactory.emailValidator(singletonCImpl.validatorModule));
    }

    public ValidatorReasonMapper validatorReasonMapper() {
      return new ValidatorReasonMapper(singletonCImpl.androidStringResolver());
    }

    public ChangeEmailForm changeEmailForm() {
      // string() is evaluated once, here, so the form holds the address as it was at construction.
      // Later changes to the handle do not reach an existing form.
      return new ChangeEmailForm(string(), emailValidator(), new PasswordLengthValidator(), validatorReasonMapper(), singletonCImpl.androidStringResolver());
    }

    public ChangeEmailSnackbarMapper changeEmailSnackbarMapper() {
      return new ChangeEmailSnackbarMapper(singletonCImpl.androidStringResolver());
    }

    public ApiErrorMapper apiErrorMapper() {
      // The ObjectMapper comes from the singleton provider. Its configuration controls how API
      // errors are parsed.
      return new ApiErrorMapper((ObjectMapper) singletonCImpl.provideObjectMapperProvider.get());
    }

    public DataConsentBannerTracker dataConsentBannerTracker() {
      return new DataConsentBannerTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public DisableAuthenticatorEntryTracker disableAuthenticatorEntryTracker() {
      return new DisableAuthenticatorEntryTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public DisableAuthenticatorVerificationTracker disableAuthenticatorVerificationTracker() {
      return new DisableAuthenticatorVerificationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public DisableSmsEntryTracker disableSmsEntryTracker() {
      return new DisableSmsEntryTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public DisableSmsVerificationTracker disableSmsVerificationTracker() {
      return new DisableSmsVerificationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesArchiveUiMapper enquiriesArchiveUiMapper() {
      return new EnquiriesArchiveUiMapper(singletonCImpl.androidStringResolver());
    }

    public EnquiriesArchiveTracker enquiriesArchiveTracker() {
      return new EnquiriesArchiveTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesUiMapper enquiriesUiMapper() {
      return new EnquiriesUiMapper(singletonCImpl.androidStringResolver());
    }

    public EnquiriesPhoneLeadsUiMapper enquiriesPhoneLeadsUiMapper() {
      // Builds its own EnquiriesUiMapper instead of reusing one. Both mappers resolve strings
      // through the same singleton resolver.
      return new EnquiriesPhoneLeadsUiMapper(enquiriesUiMapper());
    }

    public EnquiriesPhoneLeadsTracker enquiriesPhoneLeadsTracker() {
      return new EnquiriesPhoneLeadsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesSavedPropertiesTracker enquiriesSavedPropertiesTracker() {
      return new EnquiriesSavedPropertiesTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public FAQsTracker fAQsTracker() {
      // Unlike the other trackers here, this one takes no AndroidDispatchers.
      return new FAQsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public LabsTracker labsTracker() {
      return new LabsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public HouseholdMemberUiModelMapper householdMemberUiModelMapper() {
      return new HouseholdMemberUiModelMapper(singletonCImpl.androidStringResolver());
    }

    public MfaEntryTracker mfaEntryTracker() {
      return new MfaEntryTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public MfaSelectorTracker mfaSelectorTracker() {
      return new MfaSelectorTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public MfaSuccessTracker mfaSuccessTracker() {
      // The MFA method is read from the same auth-state object used as AuthContext and TokenStore.
      return new MfaSuccessTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers());
    }

    public MapType.MultiPin multiPin() {
      // The map type is read from savedStateHandle on every call. Each of the two mappers below
      // gets its own read of the same handle.
      return MultiPinMapViewModelModule_ProvideMapTypeFactory.provideMapType(savedStateHandle);
    }

    public MultiPinMapSectionUiMapper multiPinMapSectionUiMapper() {
      // Also takes remote config. Only the map-section mapper, not the carousel mapper, depends on
      // it.
      return new MultiPinMapSectionUiMapper(multiPin(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase());
    }

    public MultiPinCarouselSectionUiMapper multiPinCarouselSectionUiMapper() {
      return new MultiPinCarouselSectionUiMapper(multiPin(), singletonCImpl.androidStringResolver());
    }

  }
}
