package com.cytezo.android.application;
import com.google.common.collect.ImmutableMap;
import com.cytezo.account.faq.presentation.FAQsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.labs.presentation.LabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.domain.sms.SmsVerificationTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationTracker;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.ads.presentation.BannerAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionTracker;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.filter.filter.presentation.FilterUiMapper;
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper;
import com.cytezo.filter.location.presentation.RecentSearchFormatter;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.MyPlaceMapper;
import com.cytezo.myplaces.detail.presentation.validation.LocationValidator;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidator;
import com.cytezo.myplaces.detail.presentation.validation.TransportationModeValidator;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.sold.results.domain.SoldPricesResultsUseCase;
import com.cytezo.sold.results.presentation.SoldPricesResultsUiMapper;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import dagger.internal.Provider;

/**
 * The component type that holds the view-model-level implementation below.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * This builds the objects that view models depend on. It keeps per-view-model providers and
   * wires them to shared dependencies reached through singletonCImpl.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {

    /**
     * Every factory method below reads app-wide dependencies through this reference, so it must be
     * non-null before any of them is called.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * These provider fields are neither final nor set in the shown code. The map method reads
     * whatever they hold at call time, so they must all be assigned before it is called.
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

    // Maps each view model's lazy class key name to the provider that builds it.
    public ImmutableMap hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder() {
      // The expected size of 45 matches the 45 entries put below and only presizes the builder.
      // Adding or removing a view model without changing it costs a resize, not correctness.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(45);
      // ImmutableMap rejects null keys and values with a NullPointerException. Each provider field
      // must therefore be assigned before this method runs, or the map cannot be built.
      builder.put(AcceptInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, acceptInvitationViewModelProvider);
      builder.put(ActivityCentreViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, activityCentreViewModelProvider);
      builder.put(AddressAutocompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, addressAutocompleteViewModelProvider);
      builder.put(AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, appearanceViewModelProvider);
      builder.put(AttestationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, attestationViewModelProvider);
      builder.put(AuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticatorEntryViewModelProvider);
      builder.put(AuthenticatorSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authenticatorSetupViewModelProvider);
      builder.put(BannerAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bannerAdViewModelProvider);
      builder.put(BrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, brokerViewModelProvider);
      builder.put(BuyerProfileEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, buyerProfileEnquiryViewModelProvider);
      builder.put(ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changeEmailViewModelProvider);
      builder.put(DataConsentBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dataConsentBannerViewModelProvider);
      builder.put(DisableAuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, disableAuthenticatorEntryViewModelProvider);
      builder.put(DisableAuthenticatorVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, disableAuthenticatorVerificationViewModelProvider);
      builder.put(DisableSmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, disableSmsEntryViewModelProvider);
      builder.put(DisableSmsVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, disableSmsVerificationViewModelProvider);
      builder.put(EnquiriesArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enquiriesArchiveViewModelProvider);
      builder.put(EnquiriesPhoneLeadsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enquiriesPhoneLeadsViewModelProvider);
      builder.put(EnquiriesSavedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, enquiriesSavedPropertiesViewModelProvider);
      builder.put(FAQsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, fAQsPageViewModelProvider);
      builder.put(HouseholdAcceptInviteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, householdAcceptInviteDetailsViewModelProvider);
      builder.put(HouseholdAcceptInviteEnquiriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, householdAcceptInviteEnquiriesViewModelProvider);
      builder.put(HouseholdAcceptInviteLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, householdAcceptInviteLandingViewModelProvider);
      builder.put(HouseholdAcceptInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, householdAcceptInviteViewModelProvider);
      builder.put(HouseholdMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, householdMembersViewModelProvider);
      builder.put(LabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, labsViewModelProvider);
      builder.put(ManageSharedHouseholdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, manageSharedHouseholdViewModelProvider);
      builder.put(MfaEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mfaEntryViewModelProvider);
      builder.put(MfaSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mfaSelectorViewModelProvider);
      builder.put(MfaSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mfaSuccessViewModelProvider);
      builder.put(MultiPinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, multiPinMapViewModelProvider);
      builder.put(MyPlacesNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPlacesNavigationViewModelProvider);
      builder.put(MyPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, myPlacesViewModelProvider);
      builder.put(NewHomesEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newHomesEnquiryViewModelProvider);
      builder.put(PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, personalDetailsViewModelProvider);
      builder.put(RecoverySetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, recoverySetupViewModelProvider);
      builder.put(RenterChecklistsPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, renterChecklistsPropertiesViewModelProvider);
      builder.put(RenterChecklistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, renterChecklistsViewModelProvider);
      builder.put(SavedHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, savedHubViewModelProvider);
      builder.put(ScreeningLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, screeningLandingViewModelProvider);
      builder.put(SinglePinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, singlePinMapViewModelProvider);
      builder.put(SmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, smsEntryViewModelProvider);
      builder.put(TrackedPropertiesNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trackedPropertiesNavViewModelProvider);
      builder.put(TrackedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, trackedPropertiesViewModelProvider);
      builder.put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, webViewViewModelProvider);
      // build() throws IllegalArgumentException if two entries share a key, so every
      // lazyClassKeyName must be distinct. The map holds providers, not view models, so no view
      // model is built here; one is built only when its provider's get() is called.
      return builder.build();
    }

    public AuthenticatorVerificationTracker authenticatorVerificationTracker() {
      // The singleton provider field is untyped, so its result is cast. A binding that yields
      // something other than a TrackingUseCase fails here with ClassCastException. Each call
      // builds a new tracker with its own AndroidDispatchers; only the tracking use case comes
      // from the singleton side.
      return new AuthenticatorVerificationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public FilterUiMapper filterUiMapper() {
      // This is a new instance per call. The string resolver and remote config use case are
      // obtained from the singleton component each time.
      return new FilterUiMapper(singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase());
    }

    public PropertyFilterTextMapper propertyFilterTextMapper() {
      // This is a new mapper per call, depending only on the string resolver.
      return new PropertyFilterTextMapper(singletonCImpl.androidStringResolver());
    }

    /**
     * The formatter gets its own PropertyFilterTextMapper from propertyFilterTextMapper(), not one
     * shared with other callers. Two formatters therefore never hold the same mapper instance.
     */
    public RecentSearchFormatter recentSearchFormatter() {
      return new RecentSearchFormatter(propertyFilterTextMapper(), singletonCImpl.androidStringResolver());
    }

    public MyPlaceValidator myPlaceValidator() {
      // The validator is assembled from three new sub-validators on each call. None of them takes
      // a dependency from the singleton component.
      return new MyPlaceValidator(new com.cytezo.myplaces.detail.presentation.validation.NameValidator(), new LocationValidator(), new TransportationModeValidator());
    }

    public MyPlaceValidationMapper myPlaceValidationMapper() {
      // This is a new mapper per call, depending only on the string resolver.
      return new MyPlaceValidationMapper(singletonCImpl.androidStringResolver());
    }

    public MyPlaceMapper myPlaceMapper() {
      // A fresh MyPlaceValidationMapper is built for each MyPlaceMapper, so mappers never share
      // validation-mapper state.
      return new MyPlaceMapper(myPlaceValidationMapper(), singletonCImpl.androidStringResolver());
    }

    public RenterChecklistUserProgressionUiMapper renterChecklistUserProgressionUiMapper() {
      // This is a new mapper per call. Text comes through the string resolver.
      return new RenterChecklistUserProgressionUiMapper(singletonCImpl.androidStringResolver());
    }

    public RenterChecklistUserProgressionTracker renterChecklistUserProgressionTracker() {
      // This works like the authenticator tracker: a new tracker on every call, the shared
      // tracking use case cast from the singleton provider, and a fresh AndroidDispatchers.
      return new RenterChecklistUserProgressionTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public RenterChecklistUiMapper renterChecklistUiMapper() {
      // This is a new mapper per call. Text comes through the string resolver.
      return new RenterChecklistUiMapper(singletonCImpl.androidStringResolver());
    }

    public SmsVerificationTracker smsVerificationTracker() {
      // This works like the other trackers: a new instance on each call, sharing only the tracking
      // use case taken from the singleton component.
      return new SmsVerificationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public SoldPricesResultsUseCase soldPricesResultsUseCase() {
      // The use case combines the sold prices results repository with the recent locations
      // repository, both from the singleton component. The use case itself is rebuilt on each
      // call.
      return new SoldPricesResultsUseCase(singletonCImpl.soldPricesResultsRepository(), singletonCImpl.recentLocationsRepository());
    }

    public SoldPricesResultsUiMapper soldPricesResultsUiMapper() {
      // This is a new mapper per call. Besides the string resolver and remote config, it takes
      // device info from the singleton component.
      return new SoldPricesResultsUiMapper(singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.deviceInfo());
    }
  }
}
