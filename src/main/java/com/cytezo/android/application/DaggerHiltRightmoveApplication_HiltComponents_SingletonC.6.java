package com.cytezo.android.application;
import androidx.lifecycle.SavedStateHandle;
import com.cytezo.account.faq.presentation.FAQsPageViewModel;
import com.cytezo.account.labs.presentation.LabsViewModel;
import com.cytezo.account.mfa.domain.MfaConfig;
import com.cytezo.account.mfa.domain.recovery.AccountEmailUseCase;
import com.cytezo.account.mfa.domain.sms.SmsAddPhoneNumberTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel;
import com.cytezo.account.mfa.presentation.sms.CountdownTimer;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel;
import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason;
import com.cytezo.ads.domain.LeastRecentlyUsedAdUnitUseCase;
import com.cytezo.ads.presentation.BannerAdViewModel;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm;
import com.cytezo.android.modules.enquiries.navigation.EnquiryDetailsNavigationProvider;
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.property.routes.PropertyDetailsNavigationProvider;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel;
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase;
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain;
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiStateMapper;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel;
import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewActions;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiMapper;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel;
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertyFiltersTrackingMapper;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsMapper;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel;
import com.cytezo.android.modules.user.routes.AuthenticationNavigationProvider;
import com.cytezo.android.modules.user.routes.SavedSearchesNavigationProvider;
import com.cytezo.android.modules.webview.WebViewViewModel;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_FaqNavigatorFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_MapNavigatorFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_SoldPricesNavigatorFactory;
import com.cytezo.config.labs.domain.LabsUseCase;
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.form.UpdateFormPreferencesUseCase;
import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.domain.savesearch.entity.SavedSearchParams;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase;
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase;
import com.cytezo.enquiries.domain.RenterChecklistsUseCase;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistMessages;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel;
import com.cytezo.filter.criteria.CriteriaConfigMapper;
import com.cytezo.filter.filter.domain.FilterTracker;
import com.cytezo.filter.filter.presentation.FilterViewModel;
import com.cytezo.filter.keyword.domain.KeywordTracker;
import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.filter.keyword.presentation.KeywordUiMapper;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.filter.location.domain.track.LocationTracker;
import com.cytezo.filter.location.presentation.LocationUiMapper;
import com.cytezo.filter.location.presentation.LocationViewModel;
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiStateMapper;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel;
import com.cytezo.map.MapType;
import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker;
import com.cytezo.map.multipin.domain.tracking.ListMapTracker;
import com.cytezo.map.multipin.domain.tracking.SearchResultsMapTracker;
import com.cytezo.map.multipin.domain.usecase.FavouritesMapInteractor;
import com.cytezo.map.multipin.domain.usecase.ListMapInteractor;
import com.cytezo.map.multipin.domain.usecase.SearchResultsMapInteractor;
import com.cytezo.map.multipin.domain.usecase.SearchResultsMetaData;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel;
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiMapper;
import com.cytezo.map.multipin.presentation.map.SearchHereManager;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel;
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel;
import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel;
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiMapper;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel;
import com.cytezo.myplaces.detail.presentation.FormContext;
import com.cytezo.myplaces.detail.presentation.FormType;
import com.cytezo.myplaces.detail.presentation.MyPlaceFormTracker;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm;
import com.cytezo.myplaces.list.presentation.MyPlacesUiMapper;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel;
import com.cytezo.myplaces.property.presentation.MyPlacesAnalyticsConfig;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiMapper;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel;
import com.cytezo.myplaces.property.presentation.MyPlacesListTracker;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.sold.details.domain.SoldPropertyDetailsTracker;
import com.cytezo.sold.details.presentation.SoldPropertyStatusUpdate;
import com.cytezo.sold.details.presentation.SoldPropertyUiMapper;
import com.cytezo.sold.details.presentation.SoldPropertyUiModel;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel;
import com.cytezo.sold.results.domain.SoldPropertiesTracker;
import com.cytezo.sold.results.domain.TrackedPropertyEventSub;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel;
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher;
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel;
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlow;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiMapper;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel;
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.UKPostcodeValidator;
import com.cytezo.valuation.domain.address.ValuationAddress;
import com.cytezo.valuation.domain.product.ValuationProducts;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsUiMapper;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel;
import dagger.internal.Provider;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

    /**
     * Per-ViewModel component. It holds the SavedStateHandle and the factory providers that the
     * SwitchingProvider cases read. App-wide and activity-retained dependencies are reached
     * through the two parent references.
     */
    private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
        /**
         * Each factoryProviderN must yield the type its readers cast it to: 4
         * SearchHereManager.Factory, 5 MyPlacesListTracker.Factory, 6
         * PersonalDetailsMapper.Factory, 7 ListPreviewUiMapper.Factory, 8
         * ListPreviewUiModel.Factory, 10 SavedHubUiStateMapper.Factory, 12 FilterTracker.Factory,
         * 14 KeywordUiMapper.Factory, 15 KeywordTracker.Factory, 18 LocationTracker.Factory, 21
         * MyPlaceFormTracker.Factory, 26 SmsAddPhoneNumberTracker.Factory, 29
         * SoldPropertiesTracker.Factory and 31 SoldPropertyUiModel.Factory. Provider is used raw,
         * so a mismatch still compiles and only fails at the cast. These fields are non-final and
         * are read at get() or create() time. Each must be set before the first case that reads it
         * runs, or that case throws NullPointerException.
         */
        Provider factoryProvider10;
        Provider factoryProvider12;
        Provider factoryProvider14;
        Provider factoryProvider15;
        Provider factoryProvider18;
        Provider factoryProvider21;
        Provider factoryProvider26;
        Provider factoryProvider29;
        Provider factoryProvider31;
        Provider factoryProvider4;
        Provider factoryProvider5;
        Provider factoryProvider6;
        Provider factoryProvider7;
        Provider factoryProvider8;
        /**
         * Always this instance. Cases and factory bodies reach per-ViewModel helpers through this
         * field, the same way they reach singletonCImpl and activityRetainedCImpl.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Shared by every ViewModel component. Its providers and methods supply app-wide
         * dependencies, such as authStateRepositoryProvider, which many cases read.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Dependencies read from here, such as householdAcceptInviteStoreProvider,
         * locationsStateHolderProvider, keywordsStateHolderProvider and
         * myPlacesRepositoryProvider, come from the activity-retained component, not from the
         * singleton one.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The handle for this one ViewModel. Only ViewModels built directly in get() receive it:
         * cases 0, 3, 8, 20, 22, 26, 30 and 52. Objects built through a Factory.create() never get
         * it here and take their inputs from create() arguments instead.
         */
        private final SavedStateHandle savedStateHandle;

        /**
         * One provider class serves every binding in this component, and the id fixed at
         * construction picks the case in get(). Only ids 0 to 80 have a case; any other id reaches
         * the AssertionError. The stored id must match the type its holder expects, because a
         * wrong pairing is not caught here.
         */
        private static final class SwitchingProvider<T> implements Provider {
            private final SingletonCImpl singletonCImpl;
            private final ActivityRetainedCImpl activityRetainedCImpl;
            private final ViewModelCImpl viewModelCImpl;
            private final int id;

            /**
             * Builds a new object on every call, and no case keeps its result, so if one instance
             * is ever shared, that sharing comes from whoever holds this provider and not from
             * this method. The (T) casts are unchecked because of erasure. A caller whose id
             * points at the wrong case gets no error here; the ClassCastException appears later,
             * where the caller first uses the result as its expected type.
             */
            @Override
            public T get() {
                switch (id) {
                    case 0:
                        // AndroidUriParser and AndroidDispatchers are created new for each
                        // ViewModel. The auth repository comes through a provider and is cast
                        // because Provider is raw.
                        return (T) new AcceptInvitationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.acceptInvitationRepository(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), viewModelCImpl.acceptInvitationTracker(), singletonCImpl.remoteConfigUseCase(), new AndroidUriParser(), new AndroidDispatchers());

                    case 1:
                        return (T) new ActivityCentreViewModel((AuthContext) singletonCImpl.authStateRepositoryProvider.get(), viewModelCImpl.isActivityCentreEnabledUseCase(), singletonCImpl.userActivityRepositoryImpl(), viewModelCImpl.activityCentreUiMapper(), new PropertyDetailsNavigationProvider(), new SavedSearchesNavigationProvider(), viewModelCImpl.activityCentreTracker(), singletonCImpl.activityCentrePreferencesRepository(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());

                    case 2:
                        return (T) new AddressAutocompleteViewModel(viewModelCImpl.addressAutocompleteUseCase(), new AddressAutocompleteUiMapper(), new AndroidDispatchers());

                    case 3:
                        return (T) new AppearanceViewModel(viewModelCImpl.savedStateHandle, (AppAppearanceModePersistenceUseCase) singletonCImpl.generalPreferencesRepositoryProvider.get(), singletonCImpl.appAppearanceModeSetter(), viewModelCImpl.appearanceTracker(), (AccountScreenTrackingBlocker) singletonCImpl.accountScreenTrackingBlockerProvider.get(), new AndroidDispatchers());

                    case 4:
                        return (T) new AttestationViewModel(viewModelCImpl.attestationTracker(), new AndroidDispatchers());

                    case 5:
                        return (T) new AuthenticatorEntryViewModel(viewModelCImpl.authenticatorEntryTracker(), new AndroidDispatchers());

                    case 6:
                        return (T) new AuthenticatorSetupViewModel(singletonCImpl.authenticatorSetupRepository(), viewModelCImpl.clipboardHelper(), viewModelCImpl.authenticatorSetupTracker(), new AndroidDispatchers());

                    case 7:
                        return (T) new BannerAdViewModel(viewModelCImpl.getAdPlacementUseCase(), viewModelCImpl.advertisingIdentifierUseCase(), (LeastRecentlyUsedAdUnitUseCase) singletonCImpl.leastRecentlyUsedAdUnitUseCaseProvider.get());

                    case 8:
                        // This case and case 49 read the same bindMIPScreeningUseCaseProvider.
                        return (T) new BrokerViewModel(viewModelCImpl.savedStateHandle, new AndroidDispatchers(), (MIPScreeningUseCase) singletonCImpl.bindMIPScreeningUseCaseProvider.get(), singletonCImpl.webAnalyticsURLDecorator());

                    case 9:
                        // The buyer-profile and new-homes enquiry ViewModels read the same
                        // newHomesInMemoryRepositoryProvider. Their NewHomesTracker comes from two
                        // different providers with the same cast type, so exchanging the two
                        // providers would compile.
                        return (T) new BuyerProfileEnquiryViewModel(singletonCImpl.propertyEnquiryUseCase(), (NewHomesEnquiryStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), viewModelCImpl.buyerProfileAboutMoveForm(), viewModelCImpl.buyerProfileAboutMoveUiMapper(), (NewHomesTracker) singletonCImpl.provideNewHomesBuyerProfileTrackerProvider.get(), new AndroidDispatchers());

                    case 10:
                        return (T) new ChangeEmailViewModel(viewModelCImpl.changeEmailTracker(), viewModelCImpl.changeEmailUseCase(), viewModelCImpl.changeEmailForm(), viewModelCImpl.changeEmailSnackbarMapper(), viewModelCImpl.apiErrorMapper(), new AndroidDispatchers());

                    case 11:
                        return (T) new DataConsentBannerViewModel((DataConsentBannerUseCase) singletonCImpl.dataConsentRepositoryProvider.get(), viewModelCImpl.dataConsentBannerTracker(), new AndroidDispatchers());

                    case 12:
                        return (T) new DisableAuthenticatorEntryViewModel(viewModelCImpl.disableAuthenticatorEntryTracker(), new AndroidDispatchers());

                    case 13:
                        return (T) new DisableAuthenticatorVerificationViewModel(singletonCImpl.authenticatorRepository(), viewModelCImpl.disableAuthenticatorVerificationTracker(), new AndroidDispatchers());

                    case 14:
                        return (T) new DisableSmsEntryViewModel(viewModelCImpl.disableSmsEntryTracker(), new AndroidDispatchers());

                    case 15:
                        // Each SMS ViewModel gets its own new CountdownTimer. This code does not
                        // share timers between ViewModels; case 72 does the same.
                        return (T) new DisableSmsVerificationViewModel(singletonCImpl.smsMfaRepository(), new CountdownTimer(), viewModelCImpl.disableSmsVerificationTracker(), new AndroidDispatchers());

                    case 16:
                        return (T) new EnquiriesArchiveViewModel(viewModelCImpl.enquiriesArchiveUiMapper(), singletonCImpl.enquiriesArchiveRepository(), new EnquiryDetailsNavigationProvider(), viewModelCImpl.enquiriesArchiveTracker(), new AndroidDispatchers());

                    case 17:
                        return (T) new EnquiriesPhoneLeadsViewModel(viewModelCImpl.enquiriesPhoneLeadsUiMapper(), new PropertyDetailsNavigationProvider(), (PhoneEnquiriesUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), viewModelCImpl.enquiriesPhoneLeadsTracker(), new AndroidDispatchers());

                    case 18:
                        return (T) new EnquiriesSavedPropertiesViewModel(singletonCImpl.nonEnquiredSavedPropertiesRepository(), (AddSavedPropertiesToEnquiriesUseCase) singletonCImpl.addSavedPropertiesToEnquiriesRepositoryProvider.get(), new EnquiriesSavedPropertiesUiMapper(), viewModelCImpl.enquiriesSavedPropertiesTracker(), new AndroidDispatchers());

                    case 19:
                        // The navigator comes from a static module call, not from a provider
                        // field.
                        return (T) new FAQsPageViewModel(viewModelCImpl.fAQsTracker(), NavigationModule_Companion_FaqNavigatorFactory.faqNavigator(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());

                    case 20:
                        // Several parameters are filled from one source.
                        // userFormPreferencesRepositoryProvider is cast to both the get and the
                        // update use case, and enhancedLeadsUserDetailsRepository() and
                        // householdApiRepository() are each called once per parameter. Arguments
                        // are positional, so this order must follow the constructor's. All four
                        // validators are created new for each ViewModel.
                        return (T) new HouseholdAcceptInviteDetailsViewModel(viewModelCImpl.savedStateHandle, (GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), singletonCImpl.addressRepository(), singletonCImpl.countriesRepository(), (UpdateFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), singletonCImpl.enhancedLeadsUserDetailsRepository(), singletonCImpl.enhancedLeadsUserDetailsRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.householdApiRepository(), new NameValidator(), new PhoneValidator(), viewModelCImpl.emailValidator(), new UKPostcodeValidator(), (HouseholdAcceptInviteStore) activityRetainedCImpl.householdAcceptInviteStoreProvider.get(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());

                    case 21:
                        // Cases 20 to 23 all read HouseholdAcceptInviteStore through the same
                        // activity-retained provider instead of constructing a store, so whatever
                        // that provider yields is what links these ViewModels. Case 23 takes
                        // nothing else.
                        return (T) new HouseholdAcceptInviteEnquiriesViewModel((HouseholdAcceptInviteStore) activityRetainedCImpl.householdAcceptInviteStoreProvider.get(), singletonCImpl.householdJoinRepository(), singletonCImpl.remoteConfigUseCase(), new HouseholdAcceptInviteEnquiriesUiStateMapper(), new AndroidDispatchers());

                    case 22:
                        return (T) new HouseholdAcceptInviteLandingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.householdAcceptInviteRepository(), singletonCImpl.householdApiRepository(), (HouseholdAcceptInviteStore) activityRetainedCImpl.householdAcceptInviteStoreProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers());

                    case 23:
                        return (T) new HouseholdAcceptInviteViewModel((HouseholdAcceptInviteStore) activityRetainedCImpl.householdAcceptInviteStoreProvider.get());

                    case 24:
                        return (T) new HouseholdMembersViewModel((ShareHelper) singletonCImpl.shareHelperProvider.get());

                    case 25:
                        return (T) new LabsViewModel((LabsUseCase) singletonCImpl.labsRepositoryProvider.get(), viewModelCImpl.labsTracker(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());

                    case 26:
                        // householdApiRepository() fills three parameters in a row, and
                        // savedStateHandle sits near the end. Positions must match the constructor
                        // exactly.
                        return (T) new ManageSharedHouseholdViewModel(singletonCImpl.householdApiRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.householdApiRepository(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), viewModelCImpl.householdMemberUiModelMapper(), singletonCImpl.androidStringResolver(), (ShareHelper) singletonCImpl.shareHelperProvider.get(), viewModelCImpl.savedStateHandle, new AndroidDispatchers());

                    case 27:
                        return (T) new MfaEntryViewModel(viewModelCImpl.mfaEntryTracker(), new AndroidDispatchers());

                    case 28:
                        // authStateRepositoryProvider is cast to AuthContext in other cases and to
                        // GetMfaMethodUseCase here and in case 64. The object it yields must
                        // implement both types, or this case fails with ClassCastException at
                        // runtime.
                        return (T) new MfaSelectorViewModel(viewModelCImpl.mfaSelectorTracker(), (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers());

                    case 29:
                        return (T) new MfaSuccessViewModel(viewModelCImpl.mfaSuccessTracker(), new AndroidDispatchers());

                    case 30:
                        // factoryProvider4 is read when the ViewModel is built, so it must already
                        // hold a SearchHereManager.Factory. The navigator comes from a static
                        // module call rather than a provider.
                        return (T) new MultiPinMapViewModel(viewModelCImpl.multiPin(), NavigationModule_Companion_MapNavigatorFactory.mapNavigator(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.currentLocationRepository(), singletonCImpl.locationPermissionsChecker(), singletonCImpl.androidStringResolver(), viewModelCImpl.multiPinScreenMapper(), viewModelCImpl.multiPinDialogMapper(), viewModelCImpl.multiPinToolbarSectionUiMapper(), singletonCImpl.drawnAreasRepository(), new DrawnAreasSheetUiMapper(), viewModelCImpl.savedStateHandle, viewModelCImpl.multiPinMapTrackerFactory(), viewModelCImpl.multiPinMapUseCaseFactory(), (SearchHereManager.Factory) viewModelCImpl.factoryProvider4.get(), new AndroidDispatchers());

                    case 31:
                        // Factory cases such as this one return an anonymous class that captures
                        // this SwitchingProvider, and through it the ViewModel component, for as
                        // long as the factory is held. Injected dependencies are looked up on each
                        // create(), so every interactor gets its own use cases and dispatchers.
                        // criteria, sortType, savedSearchParams and tracker come last, passed
                        // through unchanged.
                        return (T) new SearchResultsMapInteractor.Factory() {
                          @Override
                          public SearchResultsMapInteractor create(PropertySearchCriteria criteria, SortType sortType,
                              SavedSearchParams savedSearchParams, SearchResultsMapTracker tracker) {
                            return new SearchResultsMapInteractor(singletonCImpl.searchPropertiesUseCaseImpl(), viewModelCImpl.sortOptionUseCase(), viewModelCImpl.saveResultsPreferenceUseCase(), new SearchResultsMetaData(), viewModelCImpl.searchResultsMapDomainMapper(), new AndroidDispatchers(), viewModelCImpl.deleteSavedSearchUseCase(), viewModelCImpl.getSavedSearchPrefUseCase(), viewModelCImpl.setSavedSearchPrefUseCase(), viewModelCImpl.propertySummaryViewUseCase(), (DrawnAreaGeometryStore) singletonCImpl.drawnAreaGeometryStoreProvider.get(), criteria, sortType, savedSearchParams, tracker);
                          }
                        };

                    case 32:
                        return (T) new FavouritesMapInteractor.Factory() {
                          @Override
                          public FavouritesMapInteractor create(FavouritesMapTracker tracker) {
                            return new FavouritesMapInteractor(tracker, singletonCImpl.favouritesDataFacade(), viewModelCImpl.savedPropertiesMapDomainMapper(), new AndroidDispatchers(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase());
                          }
                        };

                    case 33:
                        return (T) new ListMapInteractor.Factory() {
                          @Override
                          public ListMapInteractor create(String first, String second, ListMapTracker tracker) {
                            return new ListMapInteractor(singletonCImpl.propertyListUseCaseFactoryAdapter(), viewModelCImpl.savedPropertiesMapDomainMapper(), new AndroidDispatchers(), first, second, tracker);
                          }
                        };

                    case 34:
                        return (T) new SearchHereManager.Factory() {
                          @Override
                          public SearchHereManager create(MapType.MultiPin multiPin) {
                            // The manager depends only on the MultiPin it is created for, and each
                            // create() returns a new one.
                            return new SearchHereManager(multiPin);
                          }
                        };

                    case 35:
                        return (T) new MyPlacesNavigationViewModel((AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers());

                    case 36:
                        // This case and case 67 both take MyPlacesListTracker.Factory from
                        // factoryProvider5. Each tracker is then built with its own
                        // MyPlacesAnalyticsConfig.
                        return (T) new MyPlacesViewModel((MyPlacesUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), new MyPlacesUiMapper(), singletonCImpl.androidStringResolver(), (MyPlacesListTracker.Factory) viewModelCImpl.factoryProvider5.get(), new AndroidDispatchers());

                    case 37:
                        return (T) new MyPlacesListTracker.Factory() {
                          @Override
                          public MyPlacesListTracker create(MyPlacesAnalyticsConfig config) {
                            return new MyPlacesListTracker(config, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
                          }
                        };

                    case 38:
                        return (T) new NewHomesEnquiryViewModel(singletonCImpl.propertyEnquiryUseCase(), (NewHomesEnquiryStateUseCase) singletonCImpl.newHomesInMemoryRepositoryProvider.get(), new NewHomesAboutMoveForm(), viewModelCImpl.newHomesAboutMoveUiMapper(), viewModelCImpl.newHomesAppointmentForm(), viewModelCImpl.newHomesAppointmentUiMapper(), singletonCImpl.remoteConfigUseCase(), (NewHomesTracker) singletonCImpl.provideNewHomesEnquiryTrackerProvider.get(), new AndroidDispatchers());

                    case 39:
                        return (T) new PersonalDetailsViewModel(singletonCImpl.accountApiRepository(), viewModelCImpl.personalDetailsForm(), viewModelCImpl.personalDetailsValidator(), viewModelCImpl.propertyAddressesUseCase(), singletonCImpl.countriesRepository(), viewModelCImpl.personalDetailsTracker(), (PersonalDetailsMapper.Factory) viewModelCImpl.factoryProvider6.get(), new AndroidDispatchers());

                    case 40:
                        return (T) new PersonalDetailsMapper.Factory() {
                          @Override
                          public PersonalDetailsMapper create(PersonalDetailsMapper.Actions actions) {
                            return new PersonalDetailsMapper(viewModelCImpl.validatorReasonMapper(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), actions);
                          }
                        };

                    case 41:
                        return (T) new RecoverySetupViewModel((AccountEmailUseCase) singletonCImpl.userLocalRepositoryProvider.get(), viewModelCImpl.recoverySetupForm(), singletonCImpl.recoveryEmailRepository(), viewModelCImpl.validatorReasonMapper(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());

                    case 42:
                        return (T) new RenterChecklistsPropertiesViewModel(singletonCImpl.renterChecklistsPropertiesRepository(), viewModelCImpl.renterChecklistsPropertiesUiMapper(), (CreateRenterChecklistUseCase) singletonCImpl.renterChecklistsRepositoryProvider.get(), viewModelCImpl.renterChecklistsPropertiesTracker(), new AndroidDispatchers());

                    case 43:
                        return (T) new RenterChecklistsViewModel((RenterChecklistsUseCase) singletonCImpl.renterChecklistsRepositoryProvider.get(), viewModelCImpl.renterChecklistsUiMapper(), viewModelCImpl.renterChecklistsTracker(), (RenterChecklistMessages) singletonCImpl.renterChecklistMessageQueueProvider.get(), new AndroidDispatchers());

                    case 44:
                        // This starts a chain of factories. SavedHubViewModel takes
                        // SavedHubUiStateMapper.Factory from factoryProvider10. Each mapper it
                        // creates fetches ListPreviewUiModel.Factory from factoryProvider8, and
                        // each preview model fetches ListPreviewUiMapper.Factory from
                        // factoryProvider7. Every link is looked up only when the outer object is
                        // created, so all three fields must be set before SavedHubViewModel
                        // creates its first mapper.
                        return (T) new SavedHubViewModel((SavedHubUseCase) singletonCImpl.listsPreviewRepositoryProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.savedPropertiesTracker(), (SavedHubUiStateMapper.Factory) viewModelCImpl.factoryProvider10.get(), new AndroidDispatchers());

                    case 45:
                        return (T) new SavedHubUiStateMapper.Factory() {
                          @Override
                          public SavedHubUiStateMapper create(Function1<? super SavedHubUiState, Unit> onUiState,
                              Function1<? super SavedHubViewCommand.Sort, Unit> onSort,
                              Function1<? super SavedHubViewCommand.Filters, Unit> onFilters,
                              Function1<? super NavigationContract.Input, Unit> onNavigation,
                              Function1<? super String, Unit> firstTextCallback,
                              Function1<? super String, Unit> secondTextCallback,
                              Function1<? super String, Unit> thirdTextCallback,
                              Function1<? super SnackbarUi, Unit> onSnackbar, Function0<Unit> firstAction,
                              Function0<Unit> secondAction, Function0<Unit> thirdAction,
                              Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onTopBarActions,
                              Function1<? super String, Unit> fourthTextCallback,
                              Function1<? super SavedHubViewCommand.ShowPropertyListModal, Unit> onShowPropertyListModal) {
                            return new SavedHubUiStateMapper(onUiState, onSort, onFilters, onNavigation, firstTextCallback, secondTextCallback, thirdTextCallback, secondAction, onSnackbar, firstAction, thirdAction, onTopBarActions, fourthTextCallback, onShowPropertyListModal, (ListPreviewUiModel.Factory) viewModelCImpl.factoryProvider8.get(), viewModelCImpl.propertyListUiModelFactory(), new AndroidDispatchers(), singletonCImpl.androidStringResolver());
                          }
                        };

                    case 46:
                        return (T) new ListPreviewUiModel.Factory() {
                          @Override
                          public ListPreviewUiModel create(UiModelCoroutineScope scope, SavedHubDomain.Hub hub,
                              Function1<? super NavigationContract.Input, Unit> onNavigation,
                              Function1<? super String, Unit> textCallback,
                              Function1<? super PropertyListUiModel.Config, Unit> onConfig,
                              Function0<Unit> firstAction, Function0<Unit> secondAction,
                              Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onTopBarActions) {
                            // create() takes the scope first, but the constructor receives it
                            // last, after the callbacks; the two Function0 actions keep their
                            // order. Because arguments are positional, swapping two values of the
                            // same function type would still compile. factoryProvider7 here is
                            // this component's field, not singletonCImpl.factoryProvider7.
                            return new ListPreviewUiModel(hub, onNavigation, textCallback, onConfig, firstAction, secondAction, onTopBarActions, scope, singletonCImpl.savedPropertiesTracker(), viewModelCImpl.savedHubWidgetUseCase(), (ListPreviewUiMapper.Factory) viewModelCImpl.factoryProvider7.get());
                          }
                        };

                    case 47:
                        return (T) new ListPreviewUiMapper.Factory() {
                          @Override
                          public ListPreviewUiMapper create(ListPreviewActions actions) {
                            // Each mapper gets its own ListAvatarUiMapper.
                            return new ListPreviewUiMapper(actions, new ListAvatarUiMapper());
                          }
                        };

                    case 48:
                        return (T) new PropertyListTracker.Factory() {
                          @Override
                          public PropertyListTracker create(boolean flag) {
                            // propertyListRepositoryProvider must yield an object that implements
                            // CollaborationTrackingDataUseCase; flag is passed through as the
                            // first argument.
                            return new PropertyListTracker(flag, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (CollaborationTrackingDataUseCase) singletonCImpl.propertyListRepositoryProvider.get(), new SavedPropertyFiltersTrackingMapper(), new AndroidDispatchers());
                          }
                        };

                    case 49:
                        return (T) new ScreeningLandingViewModel(new AndroidDispatchers(), (MIPScreeningUseCase) singletonCImpl.bindMIPScreeningUseCaseProvider.get());

                    case 50:
                        return (T) new SinglePinMapViewModel(singletonCImpl.androidStringResolver(), viewModelCImpl.singlePin(), viewModelCImpl.singlePinMapTracker(), NavigationModule_Companion_MapNavigatorFactory.mapNavigator(), singletonCImpl.currentLocationRepository(), singletonCImpl.locationPermissionsChecker(), new AndroidDispatchers());

                    case 51:
                        return (T) new SmsEntryViewModel(viewModelCImpl.smsEntryTracker(), new AndroidDispatchers());

                    case 52:
                        return (T) new TrackedPropertiesNavViewModel(viewModelCImpl.savedStateHandle, (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), viewModelCImpl.trackedPropertyPushNotificationTracker(), new AndroidDispatchers());

                    case 53:
                        return (T) new TrackedPropertiesViewModel((TrackedPropertiesUseCase) singletonCImpl.trackedPropertiesRepositoryProvider.get(), viewModelCImpl.trackedPropertiesTracker(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.deviceInfo(), new AndroidDispatchers());

                    case 54:
                        return (T) new WebViewViewModel(new AndroidDispatchers(), singletonCImpl.androidStringResolver(), viewModelCImpl.urlResolver(), singletonCImpl.remoteConfigUseCase());

                    case 55:
                        return (T) new AuthenticatorVerificationViewModel.Factory() {
                          @Override
                          public AuthenticatorVerificationViewModel create(MfaConfig config) {
                            return new AuthenticatorVerificationViewModel(config, singletonCImpl.authenticatorRepository(), viewModelCImpl.authenticatorVerificationTracker(), new AndroidDispatchers());
                          }
                        };

                    case 56:
                        return (T) new FilterViewModel.Factory() {
                          @Override
                          public FilterViewModel create(CriteriaConfig config, String text, SoldSearchCriteria criteria) {
                            // FilterViewModel and its tracker, from factoryProvider12, both read
                            // LocationsStateHolder through the activity-retained provider;
                            // KeywordsViewModel reads KeywordsStateHolder the same way. When those
                            // providers share one holder, these screens see the same state.
                            // config, text and criteria follow the mappers in create() order.
                            return new FilterViewModel((LocationsStateHolder) activityRetainedCImpl.locationsStateHolderProvider.get(), (KeywordsStateHolder) activityRetainedCImpl.keywordsStateHolderProvider.get(), singletonCImpl.propertySearchFiltersLocalRepository(), viewModelCImpl.filterUiMapper(), new CriteriaConfigMapper(), config, text, criteria, (FilterTracker.Factory) viewModelCImpl.factoryProvider12.get(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
                          }
                        };

                    case 57:
                        return (T) new FilterTracker.Factory() {
                          @Override
                          public FilterTracker create(CriteriaConfig config) {
                            return new FilterTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), viewModelCImpl.deeplinkEventCreator(), (LocationsStateHolder) activityRetainedCImpl.locationsStateHolderProvider.get(), singletonCImpl.androidStringResolver(), config, new AndroidDispatchers());
                          }
                        };

                    case 58:
                        return (T) new KeywordsViewModel.Factory() {
                          @Override
                          public KeywordsViewModel create(CriteriaConfig config, boolean flag) {
                            // Both factories are fetched once per KeywordsViewModel. config and
                            // flag are passed beside them, and case 59's KeywordUiMapper.Factory
                            // takes the same pair.
                            return new KeywordsViewModel((KeywordsStateHolder) activityRetainedCImpl.keywordsStateHolderProvider.get(), (KeywordUiMapper.Factory) viewModelCImpl.factoryProvider14.get(), (KeywordTracker.Factory) viewModelCImpl.factoryProvider15.get(), config, flag, singletonCImpl.keywordSuggestionRepositoryFactory(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
                          }
                        };

                    case 59:
                        return (T) new KeywordUiMapper.Factory() {
                          @Override
                          public KeywordUiMapper create(CriteriaConfig config, boolean flag) {
                            return new KeywordUiMapper(singletonCImpl.remoteConfigUseCase(), config, flag);
                          }
                        };

                    case 60:
                        return (T) new KeywordTracker.Factory() {
                          @Override
                          public KeywordTracker create(CriteriaConfig config) {
                            return new KeywordTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), config, new AndroidDispatchers());
                          }
                        };

                    case 61:
                        return (T) new LocalValuationAgentsViewModel.Factory() {
                          @Override
                          public LocalValuationAgentsViewModel create(int number, String text, boolean flag) {
                            // number, text and flag go first, in the same order create() receives
                            // them.
                            return new LocalValuationAgentsViewModel(number, text, flag, singletonCImpl.valuationAgentsRepository(), new LocalValuationAgentsUiMapper(), singletonCImpl.valuationTrackerFactory(), new AndroidDispatchers());
                          }
                        };

                    case 62:
                        return (T) new LocationViewModel.Factory() {
                          @Override
                          public LocationViewModel create(CriteriaConfig config) {
                            // recentLocationsRepository() is called once for each of two
                            // parameters. Their order must track the constructor.
                            return new LocationViewModel(config, singletonCImpl.androidStringResolver(), (LocationTracker.Factory) viewModelCImpl.factoryProvider18.get(), new LocationUiMapper(), singletonCImpl.locationUseCaseImpl(), singletonCImpl.currentLocationRepository(), singletonCImpl.recentLocationsRepository(), singletonCImpl.recentLocationsRepository(), singletonCImpl.recentSearchLocalRepository(), viewModelCImpl.recentSearchFormatter(), singletonCImpl.resultsViewPreferenceLocalRepository(), new AndroidDispatchers());
                          }
                        };

                    case 63:
                        return (T) new LocationTracker.Factory() {
                          @Override
                          public LocationTracker create(CriteriaConfig config) {
                            return new LocationTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), config, new AndroidDispatchers());
                          }
                        };

                    case 64:
                        return (T) new MfaViewModel.Factory() {
                          @Override
                          public MfaViewModel create(MfaConfig config) {
                            return new MfaViewModel(config, singletonCImpl.signOutUseCase(), (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers());
                          }
                        };

                    case 65:
                        return (T) new MyPlaceViewModel.Factory() {
                          @Override
                          public MyPlaceViewModel create(String text, Long longValue, Integer integerValue,
                              MyPlacesPropertyDetails details) {
                            // myPlacesRepositoryProvider is cast to four use-case interfaces, so
                            // the object it yields must implement all of them. The boxed Long and
                            // Integer are passed as given, so null reaches the ViewModel
                            // unchanged. Each ViewModel gets a new MyPlaceForm. Its form tracker
                            // factory comes from factoryProvider21.
                            return new MyPlaceViewModel(text, longValue, integerValue, details, new MyPlaceForm(), viewModelCImpl.myPlaceValidator(), viewModelCImpl.myPlaceMapper(), (MyPlacesUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), (EditMyPlaceUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), (AddMyPlaceUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), (DeleteMyPlaceUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), (MyPlaceFormTracker.Factory) viewModelCImpl.factoryProvider21.get(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());
                          }
                        };

                    case 66:
                        return (T) new MyPlaceFormTracker.Factory() {
                          @Override
                          public MyPlaceFormTracker create(MyPlaceForm form, Integer integerValue, FormType type,
                              FormContext context, MyPlacesPropertyDetails details) {
                            // create() takes form first, but the constructor expects integerValue,
                            // type and context before form, and details after it. Keep this
                            // mapping in step with the constructor.
                            return new MyPlaceFormTracker(integerValue, type, context, form, details, viewModelCImpl.myPlaceValidationMapper(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
                          }
                        };

                    case 67:
                        return (T) new MyPlacesByPropertyViewModel.Factory() {
                          @Override
                          public MyPlacesByPropertyViewModel create(MyPlacesPropertyDetails details) {
                            return new MyPlacesByPropertyViewModel(details, (MyPlacesUseCase) activityRetainedCImpl.myPlacesRepositoryProvider.get(), (MyPlacesListTracker.Factory) viewModelCImpl.factoryProvider5.get(), new MyPlacesByPropertyUiMapper(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());
                          }
                        };

                    case 68:
                        return (T) new RenterChecklistUserProgressionViewModel.Factory() {
                          @Override
                          public RenterChecklistUserProgressionViewModel create(long longValue, String firstText, String secondText,
                              String thirdText, int number) {
                            return new RenterChecklistUserProgressionViewModel(longValue, firstText, secondText, thirdText, number, singletonCImpl.renterChecklistUserProgressionRepository(), viewModelCImpl.renterChecklistUserProgressionUiMapper(), viewModelCImpl.renterChecklistUserProgressionTracker(), new AndroidDispatchers());
                          }
                        };

                    case 69:
                        return (T) new RenterChecklistViewModel.Factory() {
                          @Override
                          public RenterChecklistViewModel create(long longValue) {
                            return new RenterChecklistViewModel(longValue, singletonCImpl.renterChecklistRepository(), viewModelCImpl.renterChecklistUiMapper(), singletonCImpl.renterChecklistTracker(), new AndroidDispatchers());
                          }
                        };

                    case 70:
                        return (T) new SmsAddPhoneNumberViewModel.Factory() {
                          @Override
                          public SmsAddPhoneNumberViewModel create(PhoneNumberUpdateReason reason) {
                            return new SmsAddPhoneNumberViewModel(reason, new PhoneValidator(), singletonCImpl.smsMfaRepository(), (SmsAddPhoneNumberTracker.Factory) viewModelCImpl.factoryProvider26.get(), singletonCImpl.assetCountryProvider(), new AndroidDispatchers());
                          }
                        };

                    case 71:
                        return (T) new SmsAddPhoneNumberTracker.Factory() {
                          @Override
                          public SmsAddPhoneNumberTracker create(boolean flag) {
                            return new SmsAddPhoneNumberTracker(flag, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
                          }
                        };

                    case 72:
                        return (T) new SmsVerificationViewModel.Factory() {
                          @Override
                          public SmsVerificationViewModel create(MfaConfig config) {
                            return new SmsVerificationViewModel(config, singletonCImpl.smsMfaRepository(), new CountdownTimer(), viewModelCImpl.smsVerificationTracker(), new AndroidDispatchers());
                          }
                        };

                    case 73:
                        return (T) new SoldPricesResultsViewModel.Factory() {
                          @Override
                          public SoldPricesResultsViewModel create(SoldSearchCriteria criteria) {
                            // trackedPropertyEventQueueProvider is cast here to both
                            // TrackedPropertyEventSub and TrackedPropertyEventPublisher. Case 75
                            // reads it as a subscriber and case 77 as a publisher. All three go
                            // through the one singleton-component provider, so when it yields a
                            // shared queue, events published by the track flow reach both the
                            // results and the details ViewModels.
                            return new SoldPricesResultsViewModel(viewModelCImpl.soldPricesResultsUseCase(), viewModelCImpl.soldPricesResultsUiMapper(), viewModelCImpl.soldPricesDisclaimerMapper(), singletonCImpl.androidStringResolver(), (SoldPropertiesTracker.Factory) viewModelCImpl.factoryProvider29.get(), criteria, (TrackedPropertyEventSub) singletonCImpl.trackedPropertyEventQueueProvider.get(), (TrackedPropertyEventPublisher) singletonCImpl.trackedPropertyEventQueueProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AuthenticationNavigationProvider(), singletonCImpl.soldPropertyRepository(), singletonCImpl.deviceInfo(), new AndroidDispatchers());
                          }
                        };

                    case 74:
                        return (T) new SoldPropertiesTracker.Factory() {
                          @Override
                          public SoldPropertiesTracker create(SoldSearchCriteria criteria) {
                            return new SoldPropertiesTracker(criteria, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.androidStringResolver(), new AndroidDispatchers());
                          }
                        };

                    case 75:
                        return (T) new SoldPropertyViewModel.Factory() {
                          @Override
                          public SoldPropertyViewModel create(String text) {
                            return new SoldPropertyViewModel(text, singletonCImpl.soldPropertyRepository(), new SoldPropertyUiMapper(), (SoldPropertyUiModel.Factory) viewModelCImpl.factoryProvider31.get(), viewModelCImpl.soldPropertyErrorTracker(), new AndroidDispatchers(), singletonCImpl.androidStringResolver(), (TrackedPropertyEventSub) singletonCImpl.trackedPropertyEventQueueProvider.get(), singletonCImpl.remoteConfigUseCase(), (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
                          }
                        };

                    case 76:
                        return (T) new SoldPropertyUiModel.Factory() {
                          @Override
                          public SoldPropertyUiModel create(String text, SoldProperty property, boolean firstFlag,
                              boolean secondFlag, int number, Function1<? super SoldPropertyStatusUpdate, Unit> onStatusUpdate,
                              UiModelCoroutineScope scope, SignInLauncher launcher) {
                            // Parameters are remapped here: onStatusUpdate and scope move ahead of
                            // the two booleans and number. firstFlag and secondFlag are both
                            // boolean, so swapping them would compile, and their order must keep
                            // matching the constructor. The details tracker factory comes from the
                            // singleton component's factoryProvider7.
                            return new SoldPropertyUiModel(text, property, onStatusUpdate, scope, firstFlag, secondFlag, number, launcher, viewModelCImpl.soldPricesDisclaimerMapper(), (SoldPropertyDetailsTracker.Factory) singletonCImpl.factoryProvider7.get(), NavigationModule_Companion_SoldPricesNavigatorFactory.soldPricesNavigator(), singletonCImpl.webAnalyticsURLDecorator(), (UpdateTrackedPropertyUseCase) singletonCImpl.trackedPropertiesRepositoryProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AndroidUriParser(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.androidNotificationStateRepository(), viewModelCImpl.soldPropertyDataUiMapper());
                          }
                        };

                    case 77:
                        return (T) new TrackPropertyFlowViewModel.Factory() {
                          @Override
                          public TrackPropertyFlowViewModel create(SoldProperty property, String text,
                              Function0<Unit> action, TrackPropertyFlow flow) {
                            // trackedPropertiesRepositoryProvider is cast to three use cases here,
                            // to UpdateTrackedPropertyUseCase in case 76 and to
                            // TrackedPropertiesUseCase in case 53. The one object must implement
                            // every one of these types.
                            return new TrackPropertyFlowViewModel(property, text, action, flow, (TrackPropertyFlowTracker.Factory) singletonCImpl.factoryProvider7.get(), (TrackPropertyUseCase) singletonCImpl.trackedPropertiesRepositoryProvider.get(), (UntrackPropertyUseCase) singletonCImpl.trackedPropertiesRepositoryProvider.get(), (UpdateTrackedPropertyUseCase) singletonCImpl.trackedPropertiesRepositoryProvider.get(), new TrackPropertyFlowUiMapper(), (TrackedPropertyEventPublisher) singletonCImpl.trackedPropertyEventQueueProvider.get(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
                          }
                        };

                    case 78:
                        return (T) new ValuationPostcodeViewModel.Factory() {
                          @Override
                          public ValuationPostcodeViewModel create(String firstText, String secondText) {
                            return new ValuationPostcodeViewModel(firstText, secondText, singletonCImpl.valuationProductsRepository(), singletonCImpl.addressRepository(), viewModelCImpl.valuationPostcodeForm(), viewModelCImpl.valuationPostcodeUiMapper(), singletonCImpl.valuationAddressTracker(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
                          }
                        };

                    case 79:
                        return (T) new ValuationSelectionViewModel.Factory() {
                          @Override
                          public ValuationSelectionViewModel create(String text, ValuationProducts products) {
                            return new ValuationSelectionViewModel(text, products, singletonCImpl.webAnalyticsURLDecorator(), singletonCImpl.valuationProductsTracker(), new AndroidDispatchers());
                          }
                        };

                    case 80:
                        return (T) new ValuationSubmissionViewModel.Factory() {
                          @Override
                          public ValuationSubmissionViewModel create(int number, ValuationAddress address, long longValue,
                              Set<Long> ids, boolean flag, String text) {
                            // The six create() arguments come first, in the same order as
                            // create(). Form preferences come from one provider cast to both the
                            // get and the update use case.
                            return new ValuationSubmissionViewModel(number, address, longValue, ids, flag, text, (GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), (UpdateFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), viewModelCImpl.valuationSubmissionForm(), viewModelCImpl.valuationSubmissionUiMapper(), singletonCImpl.valuationSubmissionRepository(), singletonCImpl.webAnalyticsURLDecorator(), singletonCImpl.valuationTrackerFactory(), singletonCImpl.addressRepository(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
                          }
                        };

                    default:
                        // Any id without a case is a wiring error. Failing here, with the id in
                        // the message, stops construction at once instead of handing back a null
                        // that would fail somewhere else.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
