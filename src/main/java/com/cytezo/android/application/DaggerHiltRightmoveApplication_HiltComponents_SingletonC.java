package com.cytezo.android.application;
import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider;
import com.cytezo.android.modules.email.domain.providers.AssetCountryProvider;
import com.cytezo.android.arch.cleanarchitecture.data.store.di.StorageModule_Companion_AssetManagerFactory;
import com.cytezo.android.modules.email.domain.repository.EnquiryDetailsLocalRepository;
import com.cytezo.android.modules.enquiries.domain.EnquiryDetailTracker;
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiMapper;
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsUiState;
import com.cytezo.android.modules.enquiries.presentation.EnquiryMapper;
import com.cytezo.android.modules.localhomepage.presentation.LocalHomepageBillboardController;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase;
import com.cytezo.android.modules.propertysearch.data.network.SearchAdsRepository;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_NativeAdsClientFactory;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsDomainMapper;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsFacade;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.CarouselCalculator;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertyDistanceFormatter;
import com.cytezo.android.modules.user.di.UserModule_Companion_ChangeEmailClientFactory;
import com.cytezo.android.modules.user.di.UserModule_Companion_ChangePasswordClientFactory;
import com.cytezo.android.modules.user.di.UserModule_Companion_ForgotPasswordClientFactory;
import com.cytezo.android.modules.user.di.UserModule_Companion_CountriesClientFactory;
import com.cytezo.android.modules.user.data.network.ChangeEmailRepository;
import com.cytezo.android.modules.user.data.network.ChangePasswordApiService;
import com.cytezo.android.modules.user.data.network.ForgotPasswordApiRepository;
import com.cytezo.android.modules.user.data.network.CountriesRepository;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_SavedSearchClientFactory;
import com.cytezo.android.modules.savedsearch.data.network.SavedSearchApiRepository;
import com.cytezo.android.modules.savedsearch.domain.usecase.GetSavedSearchesModernUseCaseImpl;
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchMapper;
import com.cytezo.android.utils.formatter.DayFormatter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.enquiries.data.EnquiriesCategoryRepository;
import com.cytezo.filter.FilterModule_Companion_KeywordClientFactory;
import com.cytezo.filter.FilterModule_Companion_LosTypeAheadClientFactory;
import com.cytezo.filter.FilterModule_Companion_TypeAheadClientFactory;
import com.cytezo.filter.keyword.data.KeywordSuggestionRepository;
import com.cytezo.filter.location.data.typeahead.TypeAheadDataMapper;
import com.cytezo.filter.location.data.typeahead.TypeAheadRepository;
import com.cytezo.filter.location.domain.LocationUseCaseImpl;
import com.cytezo.valuation.data.track.ValuationTracker_Factory_Factory;
import com.cytezo.valuation.data.track.ValuationTracker;
import com.cytezo.account.authentication.data.AtomicApiBlocker;
import com.cytezo.domain.form.UpdateFormPreferencesEmailUseCase;
import com.cytezo.account.authentication.di.AuthenticationModule_Companion_AuthenticationClientFactory;
import com.cytezo.account.authentication.data.AuthenticationRepository;
import com.cytezo.filter.filter.domain.KeywordValidationVersionDataSource;
import com.cytezo.filter.filter.data.PersistedKeywordValidationRepository;
import com.cytezo.android.modules.onboarding.domain.OnBoardingPreferenceDataSource;
import com.cytezo.android.modules.onboarding.domain.OnBoardingInteractor;
import com.cytezo.android.modules.email.data.storage.EnhancedLeadsUserDetailsRepository;
import com.cytezo.android.modules.email.data.storage.EnquiryCountLocalRepository;
import com.cytezo.account.commpreferences.domain.SaveContactPreferencesRepository;
import com.cytezo.android.modules.property.domain.usecase.PropertyDetailsUseCase;
import com.cytezo.account.commpreferences.domain.UpdateContactPreferencesUseCase;
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterTracker;
import com.cytezo.ads.domain.GoogleAdTargetingUseCase;
import com.cytezo.filter.filter.domain.FetchLatestSearchCriteriaUseCase;
import com.cytezo.enquiries.data.RenterChecklistsPropertiesRepository;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionRepository;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionMapper;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateEmitter;
import com.cytezo.mortgage.data.mipscreening.MIPScreeningConfigClient;
import com.cytezo.mortgage.di.MortgageModule_Companion_MipScreeningConfigClientFactory;
import com.cytezo.property.mediagallery.domain.MediaGalleryNavigator;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory;
import com.cytezo.android.modules.savedsearch.data.SavedSearchNotificationRepositoryImpl;
import com.cytezo.android.modules.notification.data.api.AlertShortlistClient;
import com.cytezo.notification.di.PushNotificationsModule_Companion_AlertShortlistClientFactory;
import com.cytezo.notification.data.AndroidCancelPushNotificationUseCase;
import com.cytezo.android.modules.savedsearch.data.localstore.SavedSearchLocalPreferenceRepository;
import com.cytezo.sold.details.data.SoldPropertyRepository;
import com.cytezo.sold.details.data.SoldPropertyDataMapper;
import com.cytezo.sold.tracked.data.TrackedPropertiesClient;
import com.cytezo.map.drawnarea.data.DrawnAreaCreatorRepository;
import android.content.ClipboardManager;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.sold.SoldModule_Companion_SoldPropertyClientFactory;
import com.cytezo.sold.SoldModule_Companion_NearbyPropertiesClientFactory;
import com.cytezo.sold.SoldModule_Companion_TrackedPropertiesClientFactory;
import com.cytezo.account.mfa.di.MfaModule_Companion_ClipboardManagerFactory;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import com.braze.Braze;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.cytezo.account.authentication.data.AuthStateDataMapper;
import com.cytezo.account.authentication.data.AuthStateDataStore;
import com.cytezo.account.authentication.data.AuthStateRepository;
import com.cytezo.account.authentication.di.AuthenticationModule_Companion_AuthStatePreferencesFactory;
import com.cytezo.account.authentication.domain.MfaReAuthUseCase;
import com.cytezo.account.commpreferences.data.ConsentOptionsApiRepository;
import com.cytezo.account.commpreferences.data.ConsentOptionsClient;
import com.cytezo.account.commpreferences.di.ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory;
import com.cytezo.account.commpreferences.di.ConsentOptionsModule_Companion_PermissionsClientFactory;
import com.cytezo.account.commpreferences.domain.CustomisePreferencesTracker;
import com.cytezo.account.commpreferences.domain.MarketingCommunicationsTracker;
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsCommand;
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsUiState;
import com.cytezo.account.commpreferences.domain.GetContactPreferencesUseCase;
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesMapperUi;
import com.cytezo.account.commpreferences.presentation.CustomisePreferencesViewModel;
import com.cytezo.account.commpreferences.presentation.MarketingCommunicationsViewModel;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity_MembersInjector;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity_MembersInjector;
import com.cytezo.account.faq.domain.FAQsTracker;
import com.cytezo.account.faq.presentation.FAQsPageViewModel;
import com.cytezo.account.faq.presentation.FAQsPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.faq.view.FAQsPageActivity;
import com.cytezo.account.faq.view.FAQsPageActivity_MembersInjector;
import com.cytezo.account.labs.domain.LabsTracker;
import com.cytezo.account.labs.presentation.LabsViewModel;
import com.cytezo.account.labs.presentation.LabsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.labs.view.LabsActivity;
import com.cytezo.account.labs.view.LabsActivity_MembersInjector;
import com.cytezo.account.mfa.data.MfaDataMapper;
import com.cytezo.account.mfa.data.MfaDataStore;
import com.cytezo.account.mfa.data.MfaValidationRepository;
import com.cytezo.account.mfa.domain.MfaConfig;
import com.cytezo.account.mfa.domain.MfaValidationUseCase;
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorEntryTracker;
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationTracker;
import com.cytezo.account.mfa.domain.mfa.MfaEntryTracker;
import com.cytezo.account.mfa.domain.mfa.MfaSelectorTracker;
import com.cytezo.account.mfa.domain.mfa.MfaSuccessTracker;
import com.cytezo.account.mfa.domain.recovery.AccountEmailUseCase;
import com.cytezo.account.mfa.domain.sms.DisableSmsEntryTracker;
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationTracker;
import com.cytezo.account.mfa.domain.sms.SmsAddPhoneNumberTracker;
import com.cytezo.account.mfa.domain.sms.SmsEntryTracker;
import com.cytezo.account.mfa.domain.sms.SmsVerificationTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationTracker;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.ClipboardHelper;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupForm;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.CountdownTimer;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.account.mfa.ui.mfa.MfaActivity;
import com.cytezo.account.mfa.ui.mfa.MfaActivity_MembersInjector;
import com.cytezo.account.mfa.ui.sms.PhoneNumberUpdateReason;
import com.cytezo.account.user.domain.SaveUserUseCase;
import com.cytezo.ads.data.AdsRepository;
import com.cytezo.ads.data.DeviceIdProvider;
import com.cytezo.ads.domain.AdsInitialiserUseCase;
import com.cytezo.ads.domain.AdvertisingIdentifierUseCase;
import com.cytezo.ads.domain.GetAdPlacementUseCase;
import com.cytezo.ads.domain.LeastRecentlyUsedAdUnitUseCase;
import com.cytezo.ads.presentation.BannerAdViewModel;
import com.cytezo.ads.presentation.BannerAdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.application.devtools.DeveloperTools;
import com.cytezo.android.application.modules.AndroidModule;
import com.cytezo.android.application.modules.DatabaseModule;
import com.cytezo.android.application.modules.DatabaseModule_AppDatabaseFactory;
import com.cytezo.android.application.modules.DatabaseModule_MisLocalHomepageViewDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_MisPropertySummaryViewDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_PhoneEnquiryDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_ProvideLocalHomepageDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_RecentlyViewedPropertyDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_SavedSearchNotificationDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_SavedSearchesDaoFactory;
import com.cytezo.android.application.modules.DatabaseModule_UserActivityDaoFactory;
import com.cytezo.android.application.modules.NetworkModule_AppVersionFactory;
import com.cytezo.android.application.modules.WorkManagerModule;
import com.cytezo.android.application.modules.WorkManagerModule_WorkManagerFactory;
import com.cytezo.android.arch.analytics.comscore.ComscoreTracker;
import com.cytezo.android.arch.cleanarchitecture.data.store.GeneralPreferencesRepository;
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacySharedPrefStore;
import com.cytezo.android.arch.cleanarchitecture.data.store.SharedPrefStore;
import com.cytezo.android.arch.cleanarchitecture.data.store.di.GeneralPreferencesModule_Companion_ProvideGeneralPreferencesDataStoreFactory;
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.form.SignInForm;
import com.cytezo.android.modules.address.data.AddressMapper;
import com.cytezo.android.modules.address.data.AddressRepository;
import com.cytezo.android.modules.address.di.AddressModule_Companion_AddressClientFactory;
import com.cytezo.android.modules.affordability.data.MortgageRepository;
import com.cytezo.android.modules.affordability.di.AffordabilityModule_Companion_ProvideMortgagePreferencesDataStoreFactory;
import com.cytezo.android.modules.apprating.data.AppRatingStatusLocalRepository;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.apprating.presentation.ReviewManagerWrapper;
import com.cytezo.android.modules.branch.data.network.BranchDetailsApiRepository;
import com.cytezo.android.modules.branch.data.network.BranchDetailsClient;
import com.cytezo.android.modules.branch.di.BranchModule_Companion_BranchDetailsClientFactory;
import com.cytezo.android.modules.branch.domain.MISCallBranchInfoMapper;
import com.cytezo.android.modules.branch.domain.track.BranchDetailsTracker;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity_MembersInjector;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsViewModel;
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.email.data.network.ContactBranchApiRepository;
import com.cytezo.android.modules.email.data.network.ContactBranchClient;
import com.cytezo.android.modules.email.data.network.ContactBranchMapper;
import com.cytezo.android.modules.email.data.network.LeadConfirmationClient;
import com.cytezo.android.modules.email.data.network.LeadConfirmationMapper;
import com.cytezo.android.modules.email.data.network.LeadConfirmationRepository;
import com.cytezo.android.modules.email.data.storage.LocalEnquiryRepository;
import com.cytezo.android.modules.email.data.storage.LocalRatingInteractionsRepository;
import com.cytezo.android.modules.email.data.storage.SentEnquiriesLocalRepository;
import com.cytezo.android.modules.email.di.ContactAgentModule_Companion_ContactBranchApiClientFactory;
import com.cytezo.android.modules.email.di.LeadConfirmationModule_Companion_LeadConfirmationClientFactory;
import com.cytezo.android.modules.email.di.NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory;
import com.cytezo.android.modules.email.di.NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory;
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker;
import com.cytezo.android.modules.email.domain.usecase.GetFormTypeUseCase;
import com.cytezo.android.modules.email.data.network.FormTypeClient;
import com.cytezo.android.modules.email.data.network.RemoteFormTypeRepository;
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase;
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase;
import com.cytezo.android.modules.email.domain.usecase.PropertyEnquiryUseCase;
import com.cytezo.android.modules.email.domain.usecase.SendBrochureLeadUseCase;
import com.cytezo.android.modules.email.newhomes.data.NewHomesEnquiryDataMapper;
import com.cytezo.android.modules.email.newhomes.data.NewHomesInMemoryRepository;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesBuyerProfileConfig;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryConfig;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveUiMapper;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentForm;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentUiMapper;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveForm;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveUiMapper;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.prequal.data.LeadPreQualificationInMemoryRepository;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualScreen;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualTracker;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutTheMoveTracker;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutYouTracker;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualBasicTracker;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualCreditCheckTracker;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAllDoneTracker_Factory_Factory;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAllDoneViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAllDoneViewModel_Factory_Factory;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutTheMoveStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutYouStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.CreditCheckStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.EmailAgentStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase;
import com.cytezo.android.modules.email.prequal.domain.usecase.PreQualAnalyticsUseCase;
import com.cytezo.android.modules.email.prequal.presentation.AboutTheMoveForm;
import com.cytezo.android.modules.email.prequal.presentation.AboutYouForm;
import com.cytezo.android.modules.email.prequal.presentation.BooleanMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.HousematesAvatarMapper;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouMapperUi;
import com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckActions;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckForm;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckMapper;
import com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel;
import com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment_MembersInjector;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryInfo;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryPresenter;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryView;
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfoMapper;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.LeadFormLoaderViewModel;
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper;
import com.cytezo.android.modules.email.ui.PropertyEnquiryTrackingMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.PropertyLeadForm;
import com.cytezo.android.modules.email.ui.PropertyLeadFormCommand;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment_MembersInjector;
import com.cytezo.android.modules.email.ui.PropertyLeadFormPrepopulation;
import com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper;
import com.cytezo.android.modules.email.ui.PropertyLeadFormValidator;
import com.cytezo.android.modules.email.ui.PropertyLeadFormViewModel;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationParams;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationTracker;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationViewModel;
import com.cytezo.android.modules.email.ui.type.BuyerProfileForm;
import com.cytezo.android.modules.email.ui.type.EnhancedNewHomesForm;
import com.cytezo.android.modules.email.ui.type.LeadFormTypeFactoryProvider;
import com.cytezo.android.modules.email.ui.type.PreQualLeadForm;
import com.cytezo.android.modules.email.ui.type.RegularLeadForm;
import com.cytezo.android.modules.enquiries.navigation.EnquiryDetailsNavigationProvider;
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity_MembersInjector;
import com.cytezo.android.modules.hideproperty.data.HidePropertyApiRepository;
import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient;
import com.cytezo.android.modules.hideproperty.di.HidePropertyModule_Companion_HidePropertyClientFactory;
import com.cytezo.android.modules.hideproperty.domain.usecase.SendHideFeedbackUseCase;
import com.cytezo.android.modules.home.data.OnboardingStatusLocalRepository;
import com.cytezo.android.modules.home.data.RenterChecklistsAvailabilityRepository;
import com.cytezo.android.modules.home.domain.repository.OnboardingStatusUseCase;
import com.cytezo.android.modules.home.domain.repository.RenterChecklistsAvailabilityUseCase;
import com.cytezo.android.modules.home.domain.search.HomepageSearchWidgetPersistentDataUseCase;
import com.cytezo.android.modules.home.domain.track.FirstAppOpenTracker;
import com.cytezo.android.modules.home.domain.track.HomePageTracker;
import com.cytezo.android.modules.home.domain.usecase.GetAppRatingActionUseCase;
import com.cytezo.android.modules.home.domain.usecase.SetAppRatingStatusUseCase;
import com.cytezo.android.modules.home.presentation.HomepageAdActions;
import com.cytezo.android.modules.home.presentation.HomepageHeaderUiMapper;
import com.cytezo.android.modules.home.presentation.HomepageViewModel;
import com.cytezo.android.modules.home.presentation.LocalHomepageRouter;
import com.cytezo.android.modules.home.presentation.LocalHomepageUiMapper;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment_MembersInjector;
import com.cytezo.android.modules.household.data.HouseholdApiRepository;
import com.cytezo.android.modules.household.data.HouseholdClient;
import com.cytezo.android.modules.household.data.HouseholdMapper;
import com.cytezo.android.modules.household.di.HouseholdModule_Companion_HouseholdClientFactory;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDao;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDatabaseRepository;
import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageMapper;
import com.cytezo.android.modules.localhomepage.data.database.RecentLocalHomepageLocationsRepositoryImpl;
import com.cytezo.android.modules.localhomepage.data.database.RoomTypeConverters;
import com.cytezo.android.modules.localhomepage.data.network.LocalHomePageClient;
import com.cytezo.android.modules.localhomepage.data.network.LocalHomepageApiRepository;
import com.cytezo.android.modules.localhomepage.di.LocalHomePageModule_Companion_LocalHomePageClientFactory;
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomePageTracker;
import com.cytezo.android.modules.localhomepage.domain.track.LocalHomepageGaTracker;
import com.cytezo.android.modules.localhomepage.domain.usecase.UpdateLocalHomePagesUseCase;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity_MembersInjector;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocationDataMapper;
import com.cytezo.android.modules.locationsearch.di.LocationSearchModule_Companion_RecentLocationDaoFactory;
import com.cytezo.android.modules.main.presentation.DeeplinkRouter;
import com.cytezo.android.modules.main.presentation.MainViewModel;
import com.cytezo.android.modules.main.view.MainActivity;
import com.cytezo.android.modules.main.view.MainActivityTabManager;
import com.cytezo.android.modules.main.view.MainActivity_MembersInjector;
import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.network.MISAdvertClient;
import com.cytezo.android.modules.mis.data.network.MISCallClient;
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient;
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import com.cytezo.android.modules.mis.data.repository.LocalHomepageMisRepository;
import com.cytezo.android.modules.mis.data.repository.MISAdvertBodyDtoMapper;
import com.cytezo.android.modules.mis.data.repository.MISAdvertRepositoryImpl;
import com.cytezo.android.modules.mis.data.repository.MISCallBodyDtoMapper;
import com.cytezo.android.modules.mis.data.repository.MISLogCallRepository;
import com.cytezo.android.modules.mis.data.repository.MISPropertySummaryViewRepository;
import com.cytezo.android.modules.mis.data.repository.PropertySummaryViewMapper;
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker;
import com.cytezo.android.modules.mis.data.worker.SendMISLocalHomepageViewWorker_AssistedFactory;
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker;
import com.cytezo.android.modules.mis.data.worker.SendMISPropertySummaryViewWorker_AssistedFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisAdvertClientFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisLocalHomepageViewClientFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisPropertySummaryCallClientFactory;
import com.cytezo.android.modules.mis.di.MisModule_Companion_MisPropertySummaryViewClientFactory;
import com.cytezo.android.modules.mis.domain.entity.MISChannelMapper;
import com.cytezo.android.modules.mis.domain.usecase.BranchSummaryCallMapper;
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertUseCaseImpl;
import com.cytezo.android.modules.mis.domain.usecase.LogPhoneCallUseCase;
import com.cytezo.android.modules.mis.domain.usecase.PropertySummaryCallMapper;
import com.cytezo.android.modules.mortagecalculator.domain.CalculateMonthlyRepaymentUseCase;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponentPresenter;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent_MembersInjector;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorView;
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity_MembersInjector;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceTracker;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.myrightmove.deleteaccount.presentation.DeleteAccountViewModel;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity_MembersInjector;
import com.cytezo.android.modules.myrightmove.domain.AccountTracker;
import com.cytezo.android.modules.myrightmove.presentation.AccountPageMapperUi;
import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment_MembersInjector;
import com.cytezo.android.modules.notification.data.AlertShortlistDataMapper;
import com.cytezo.android.modules.notification.data.RemotePropertyAlertShortlistRepository;
import com.cytezo.android.modules.notification.domain.AlertShortlist;
import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.notification.domain.GetPropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity_MembersInjector;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistContentMapper;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment_MembersInjector;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistMapper;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistUiModel;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistViewModel;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationContentFactory;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationHandler;
import com.cytezo.android.modules.notification.push.SavedSearchPushNotificationReceivedTracker;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeApiRepository;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeLogClient;
import com.cytezo.android.modules.product.soldbyme.data.SoldByMeMisApiRepository;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.LogSoldByMeEventUseCase;
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardPresenter;
import com.cytezo.android.modules.product.soldbyme.presentation.SoldByMeCardView;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent_MembersInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent_MembersInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMePropertyComponent;
import com.cytezo.android.modules.property.data.BuyerTypeClient;
import com.cytezo.android.modules.property.data.PropertyAnalyticsMapper;
import com.cytezo.android.modules.property.data.PropertyApiRepository;
import com.cytezo.android.modules.property.data.PropertyClient;
import com.cytezo.android.modules.property.data.PropertyDtoMapper;
import com.cytezo.android.modules.property.data.StampDutyBuyerTypeMapper;
import com.cytezo.android.modules.property.data.StampDutyClient;
import com.cytezo.android.modules.property.data.StampDutyRepository;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_BuyerTypeClientFactory;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_DeeplinkValidatorFactory;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_PropertyClientFactory;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_StampDutyClientFactory;
import com.cytezo.android.modules.property.domain.track.ContactBarTracker;
import com.cytezo.android.modules.property.domain.track.DescriptionTracker;
import com.cytezo.android.modules.property.domain.track.FloorplanTracker;
import com.cytezo.android.modules.property.domain.track.ImageCarouselTracker;
import com.cytezo.android.modules.property.domain.track.MortgageCalculatorTracker;
import com.cytezo.android.modules.property.domain.track.MortgageInPrincipleTracker;
import com.cytezo.android.modules.property.domain.track.NavigationTracker;
import com.cytezo.domain.property.PropertyDetailsInfo;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.android.modules.property.domain.track.PropertyInformationTracker;
import com.cytezo.android.modules.property.domain.track.SpecificationTracker;
import com.cytezo.android.modules.property.domain.track.StampDutyCalculatorTracker;
import com.cytezo.android.modules.property.domain.track.TenancyInformationTracker;
import com.cytezo.android.modules.property.domain.usecase.PropertyNoteUseCase;
import com.cytezo.android.modules.property.presentation.EnquiryFormatter;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionInfo;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionView;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel;
import com.cytezo.android.modules.affordability.domain.MortgageCalculationInputsUseCase;
import com.cytezo.android.modules.email.domain.usecase.EnquiryQueryUseCase;
import com.cytezo.android.modules.property.domain.usecase.SaveBuyerTypeUseCase;
import com.cytezo.android.modules.property.presentation.PropertyDetailsContent;
import com.cytezo.android.modules.property.presentation.uimodel.GlossaryUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUIMapper;
import com.cytezo.android.modules.property.presentation.uimodel.affordability.AffordabilityUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.brochure.BrochureUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.note.NoteUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.note.PropertyDetailsNoteMapper;
import com.cytezo.android.modules.property.presentation.uimodel.stampduty.StampDutyCalculatorUiModel;
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteUiMapper;
import com.cytezo.android.modules.propertynote.presentation.PropertyNoteViewModel;
import com.cytezo.android.modules.property.presentation.contactbar.ContactBarUiMapper;
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel;
import com.cytezo.android.modules.property.presentation.uimodel.contactbar.ContactBarUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.description.BranchUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.description.DescriptionUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.imagecarousel.ImageCarouselUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mip.MipUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.mortgagecalculator.MortgageCalculatorUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.phonelead.PhoneLeadEnquiryUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.PropertyInformationUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiModel;
import com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation.TenancyInformationUiModel;
import com.cytezo.android.modules.property.routes.PropertyDetailsNavigationProvider;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity_MembersInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity_MembersInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity_MembersInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity_MembersInjector;
import com.cytezo.android.modules.propertynote.data.PropertyNoteCache;
import com.cytezo.android.modules.propertynote.data.PropertyNoteLaunchData;
import com.cytezo.android.modules.propertynote.data.PropertyNoteRepository;
import com.cytezo.android.modules.propertynote.data.network.PropertyNoteClient;
import com.cytezo.android.modules.propertynote.di.PropertyNoteModule_Companion_PropertyNoteClientFactory;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteData;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventPublisher;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteEventQueue;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteLaunchUseCase;
import com.cytezo.android.modules.propertynote.domain.PropertyNoteTracker;
import com.cytezo.android.modules.propertynote.domain.model.PropertyNoteDomain;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity_MembersInjector;
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.android.modules.propertysearch.data.network.AdsSessionIdRepository;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingDataMapper;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsApiRepository;
import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient;
import com.cytezo.android.modules.propertysearch.data.storage.ResultsViewPreferenceLocalRepository;
import com.cytezo.android.modules.propertysearch.data.storage.SortPreferenceLocalRepository;
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_PropertyListingsClientFactory;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_SoldByMeClientFactory;
import com.cytezo.android.modules.propertysearch.di.PropertySearchModule_Companion_SoldByMeLogClientFactory;
import com.cytezo.android.modules.propertysearch.domain.track.SearchResultsTrackerType;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCaseImpl;
import com.cytezo.android.modules.propertysearch.presentation.KeywordFeedbackManager;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity_MembersInjector;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment_MembersInjector;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryActions;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultHeaderMapper;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultMapperUi;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsActions;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultsInfoMapper;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedEntityMapper;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao;
import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedRepository;
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedTracker;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedUiMapper;
import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedViewModel;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity_MembersInjector;
import com.cytezo.android.modules.recentsearch.data.RecentSearchLocalRepository;
import com.cytezo.android.modules.recentsearch.data.RecentSearchMapper;
import com.cytezo.android.modules.saved.PropertyAndListUseCase;
import com.cytezo.android.modules.saved.SavedHubFragment;
import com.cytezo.android.modules.saved.SavedHubFragment_MembersInjector;
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationTracker;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity_MembersInjector;
import com.cytezo.android.modules.saved.hub.data.ListsDataMapper;
import com.cytezo.android.modules.saved.hub.data.ListsPreviewRepository;
import com.cytezo.android.modules.saved.hub.data.PropertyListFacade;
import com.cytezo.android.modules.saved.hub.data.PropertyListRepository;
import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;
import com.cytezo.android.modules.saved.hub.domain.CollaborationTrackingDataUseCase;
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain;
import com.cytezo.android.modules.saved.hub.domain.SavedHubUseCase;
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase;
import com.cytezo.android.modules.saved.hub.domain.SavedPropertiesTracker;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiState;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubUiStateMapper;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewCommand;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.saved.listaction.domain.PropertyListActionUseCase;
import com.cytezo.android.modules.saved.listaction.presentation.ListActionUi;
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel;
import com.cytezo.android.modules.saved.listaction.presentation.ListNameValidator;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity_MembersInjector;
import com.cytezo.android.modules.saved.listaction.view.ListActionContract;
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalResultUseCase;
import com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker;
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalUiMapper;
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalConfig;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment_MembersInjector;
import com.cytezo.android.modules.saved.listpreview.presentation.ListAvatarUiMapper;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewActions;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiMapper;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel;
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase;
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiStateMapper;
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
import com.cytezo.android.modules.savedproperty.di.SavedPropertiesModule_Companion_SavedPropertiesRepositoryFactory;
import com.cytezo.android.modules.savedproperty.domain.PropertyListDataUseCase;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertyNoteMapper;
import com.cytezo.android.modules.savedproperty.domain.track.FavouriteActionTracker;
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertyFiltersTrackingMapper;
import com.cytezo.android.modules.savedproperty.domain.usecase.DismissableSaveActionEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyListModalEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertySaveEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.PropertyUnsaveEventPublisher;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavedPropertyEventQueue;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertyFiltersMapper;
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchDatabaseRepository;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchEntityMapper;
import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker;
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.DrawnAreaCache;
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertTracker;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertType;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertUseCaseFactory;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventPublisher;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventQueue;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventSubscribable;
import com.cytezo.android.modules.savedsearch.domain.usecase.UpdateRecentsForSavedDrawnAreaUseCase;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertViewModel;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActions;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesRouter;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesViewModel;
import com.cytezo.android.modules.searchgoal.data.SearchGoalApi;
import com.cytezo.android.modules.searchgoal.data.SearchGoalDataMapper;
import com.cytezo.android.modules.searchgoal.data.SearchGoalFormFactory;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsBannerApi;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsPreferencesRepository;
import com.cytezo.android.modules.searchgoal.data.SearchGoalsRepository;
import com.cytezo.android.modules.searchgoal.di.SearchGoalModule_Companion_SearchGoalsBannerClientFactory;
import com.cytezo.android.modules.searchgoal.di.SearchGoalModule_Companion_SearchGoalsClientFactory;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsTracker;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsUseCase;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsWidgetUseCase;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalActions;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalMapperUi;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalType;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewModel;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity_MembersInjector;
import com.cytezo.android.modules.splash.SplashActivityView;
import com.cytezo.android.modules.splash.SplashPageActivity;
import com.cytezo.android.modules.splash.SplashPageActivity_MembersInjector;
import com.cytezo.android.modules.splash.SplashPresenter;
import com.cytezo.android.modules.user.data.ChallengeKeyRepository;
import com.cytezo.android.modules.user.data.UserRepository;
import com.cytezo.android.modules.user.data.mapper.ApiErrorMapper;
import com.cytezo.android.modules.user.data.mapper.UserDataMapper;
import com.cytezo.android.modules.user.data.mapper.UserFormPreferencesDataMapper;
import com.cytezo.android.modules.user.data.network.AccountApiRepository;
import com.cytezo.android.modules.user.data.network.AccountClient;
import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient;
import com.cytezo.android.modules.user.data.storage.UserFormPreferencesRepository;
import com.cytezo.android.modules.user.data.storage.UserLocalRepository;
import com.cytezo.android.modules.user.di.UserModule_Companion_AccountClientFactory;
import com.cytezo.android.modules.user.di.UserModule_Companion_AuthenticatedAccountClientFactory;
import com.cytezo.android.modules.user.domain.BenefitsTracker;
import com.cytezo.android.modules.user.domain.WelcomeScreenTracker;
import com.cytezo.android.modules.user.domain.track.ChangeEmailTracker;
import com.cytezo.android.modules.user.domain.track.ChangePasswordTracker;
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker;
import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker;
import com.cytezo.android.modules.user.domain.track.PersonalDetailsTracker;
import com.cytezo.android.modules.user.domain.track.SignInTracker;
import com.cytezo.android.modules.user.domain.usecase.ChangeEmailUseCase;
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase;
import com.cytezo.android.modules.user.domain.usecase.ClearDataUseCase;
import com.cytezo.android.modules.user.domain.usecase.ClearUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase;
import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.ForgotPasswordForm;
import com.cytezo.android.modules.user.presentation.ForgotPasswordViewModel;
import com.cytezo.android.modules.user.presentation.PasswordHintListMapper;
import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailForm;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailSnackbarMapper;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModelModule;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordForm;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordUiMapper;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordViewModel;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountForm;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountTrackingMapper;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiMapper;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountValidator;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountViewModel;
import com.cytezo.android.modules.user.presentation.onboarding.WelcomeScreenViewModel;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsForm;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsMapper;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsValidator;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel;
import com.cytezo.android.modules.user.routes.AuthenticationNavigationProvider;
import com.cytezo.android.modules.user.routes.SavedSearchesNavigationProvider;
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity;
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity;
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity;
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.SignInActivity;
import com.cytezo.android.modules.user.ui.activity.SignInActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity;
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity_MembersInjector;
import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao;
import com.cytezo.android.modules.useractivity.data.savedsearch.UserActivityRepositoryImpl;
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker;
import com.cytezo.android.modules.useractivity.data.worker.UserActivityCleanupWorker_AssistedFactory;
import com.cytezo.android.modules.useractivity.domain.ClearUserActivityIfDisabledUseCase;
import com.cytezo.android.modules.useractivity.domain.ScheduleUserActivityCleanupUseCase;
import com.cytezo.android.modules.webview.WebViewActivity;
import com.cytezo.android.modules.webview.WebViewActivity_MembersInjector;
import com.cytezo.android.modules.webview.WebViewGalleryActivity;
import com.cytezo.android.modules.webview.WebViewGalleryActivity_MembersInjector;
import com.cytezo.android.modules.webview.WebViewViewModel;
import com.cytezo.android.modules.webview.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.android.modules.webview.client.AppCommandLogHandler;
import com.cytezo.android.modules.webview.client.AppCommandLogHandlerImpl;
import com.cytezo.android.modules.webview.client.AppCommandProcessor;
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient;
import com.cytezo.android.modules.webview.client.UrlResolver;
import com.cytezo.android.modules.webview.data.AndroidNonStoringWebViewProfileUseCase;
import com.cytezo.android.modules.webview.data.AndroidWebViewProfilesSupportUseCase;
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker;
import com.cytezo.android.modules.webview.data.NonStoringWebViewProfileCleanupWorker_AssistedFactory;
import com.cytezo.android.modules.webview.di.WebViewModule_Companion_EmphemeralWebViewPreferencesFactory;
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPagePresenter;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageView;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageUseCase;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;
import com.cytezo.android.utils.json.JsonModule;
import com.cytezo.android.utils.json.JsonModule_ModuleFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_ChallengeLauncherFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_CreateAccountLauncherFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_FaqNavigatorFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_MapNavigatorFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_SignInLauncherFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_SoldPricesNavigatorFactory;
import com.cytezo.config.data.mapper.ConfigMapperFinder;
import com.cytezo.config.data.mapper.GoogleAdsMapper;
import com.cytezo.config.data.mapper.GoogleAdsRemoteConfigValidator;
import com.cytezo.config.di.ConfigModule_Companion_CreateRemoteConfigDataSourceFactory;
import com.cytezo.config.di.ConfigModule_Companion_LabsExperimentsDataStoreFactory;
import com.cytezo.config.di.InterceptorsModule;
import com.cytezo.config.di.InterceptorsModule_InterceptorsFactory;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.config.labs.data.LabsExperimentsLocalRepository;
import com.cytezo.config.labs.data.LabsRepository;
import com.cytezo.config.labs.domain.LabsStateUseCase;
import com.cytezo.config.labs.domain.LabsUseCase;
import com.cytezo.dataconsent.data.DataConsentAssetsProvider;
import com.cytezo.dataconsent.data.DataConsentRepository;
import com.cytezo.dataconsent.data.RmConsentAwareDataStore;
import com.cytezo.dataconsent.di.DataConsentModule_Companion_DataConsentDataStoreFactory;
import com.cytezo.dataconsent.di.DataConsentModule_Companion_OneTrustHeadlessSDKFactory;
import com.cytezo.dataconsent.domain.DataConsentBannerTracker;
import com.cytezo.dataconsent.domain.DataConsentBannerUseCase;
import com.cytezo.dataconsent.domain.DataConsentPreferenceCenterUseCase;
import com.cytezo.dataconsent.domain.DataConsentShowBannerUseCase;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper;
import com.cytezo.dataconsent.presentation.OneTrustPreferenceCenterWrapper;
import com.cytezo.dataconsent.view.DataConsentBannerActivity;
import com.cytezo.dataconsent.view.DataConsentBannerActivity_MembersInjector;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.AuthSessionClearer;
import com.cytezo.domain.auth.AuthTokensProvider;
import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.domain.auth.HashedSecUserIdStore;
import com.cytezo.domain.auth.SetMfaMethodUseCase;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.domain.commspreferences.Permission;
import com.cytezo.domain.commspreferences.SaveLeadPermissions;
import com.cytezo.domain.consent.DataConsentPurposesUseCase;
import com.cytezo.domain.consent.DataConsentUseCase;
import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.form.UpdateFormPreferencesUseCase;
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase;
import com.cytezo.domain.property.Property;
import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;
import com.cytezo.domain.propertynote.PropertyNoteEventSub;
import com.cytezo.domain.propertysearch.Channel;
import com.cytezo.domain.propertysearch.PropertySearchCriteria;
import com.cytezo.domain.propertysearch.SortType;
import com.cytezo.domain.propertysearch.TransactionType;
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.domain.savesearch.entity.Frequency;
import com.cytezo.domain.savesearch.entity.SavedSearchParams;
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase;
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase;
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase;
import com.cytezo.domain.sold.SoldSearchCriteria;
import com.cytezo.domain.sold.SoldSearchFilters;
import com.cytezo.domain.util.SessionIdProvider;
import com.cytezo.enquiries.data.AddSavedPropertiesToEnquiriesRepository;
import com.cytezo.enquiries.data.BroadbandURLDecorator;
import com.cytezo.enquiries.data.EnquiriesClient;
import com.cytezo.enquiries.data.EnquiriesMapper;
import com.cytezo.enquiries.data.EnquiriesUpdateCategoryRepository;
import com.cytezo.enquiries.data.EnquiryDetailsMapper;
import com.cytezo.enquiries.data.EnquiryDetailsRepository;
import com.cytezo.enquiries.data.EnquiryRepository;
import com.cytezo.enquiries.data.PhoneEnquiriesRepository;
import com.cytezo.enquiries.data.PhoneEnquiryDao;
import com.cytezo.enquiries.data.RenterChecklistEventEmitter;
import com.cytezo.enquiries.data.RenterChecklistEventQueue;
import com.cytezo.enquiries.data.RenterChecklistEvents;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateFlow;
import com.cytezo.enquiries.data.RenterChecklistUserProgressionUpdateQueue;
import com.cytezo.enquiries.data.RenterChecklistsClient;
import com.cytezo.enquiries.data.RenterChecklistsMapper;
import com.cytezo.enquiries.data.RenterChecklistsRepository;
import com.cytezo.enquiries.di.EnquiriesModule_Companion_EnquiriesClientFactory;
import com.cytezo.enquiries.di.EnquiriesModule_Companion_RenterChecklistsClientFactory;
import com.cytezo.enquiries.domain.AddSavedPropertiesToEnquiriesUseCase;
import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.EnquiriesArchiveTracker;
import com.cytezo.enquiries.domain.EnquiriesCategoryTracker;
import com.cytezo.enquiries.domain.EnquiriesCelebrationModalTracker;
import com.cytezo.enquiries.domain.EnquiriesListTracker;
import com.cytezo.enquiries.domain.EnquiriesPhoneLeadsTracker;
import com.cytezo.enquiries.domain.EnquiriesSavedPropertiesTracker;
import com.cytezo.enquiries.domain.Enquiry;
import com.cytezo.enquiries.domain.EnquiryDetailsUseCase;
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase;
import com.cytezo.enquiries.domain.FlushEnquiryPhoneCallUseCase;
import com.cytezo.enquiries.domain.PhoneEnquiriesBadgeUseCase;
import com.cytezo.enquiries.domain.PhoneEnquiriesUseCase;
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionTracker;
import com.cytezo.enquiries.domain.RenterChecklistsPropertiesTracker;
import com.cytezo.enquiries.domain.RenterChecklistsTracker;
import com.cytezo.enquiries.domain.RenterChecklistsUseCase;
import com.cytezo.enquiries.domain.SaveEnquiryPhoneCallUseCase;
import com.cytezo.enquiries.domain.SavedPropertiesEnquiriesUseCase;
import com.cytezo.enquiries.domain.UpdateEnquiryStatusUseCase;
import com.cytezo.enquiries.presentation.EnquiriesArchiveUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesCategoryViewModel;
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalType;
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalViewModel;
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesViewModel;
import com.cytezo.enquiries.presentation.EnquiriesListUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesListViewModel;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistMessageQueue;
import com.cytezo.enquiries.presentation.RenterChecklistMessages;
import com.cytezo.enquiries.presentation.RenterChecklistUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistsUiMapper;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesListFragment;
import com.cytezo.enquiries.ui.EnquiriesListFragment_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesSavedPropertiesModalFragment;
import com.cytezo.enquiries.ui.RenterChecklistsActivity;
import com.cytezo.enquiries.ui.RenterChecklistsActivity_MembersInjector;
import com.cytezo.filter.FilterModule_Companion_BuyFiltersPreferencesFactory;
import com.cytezo.filter.FilterModule_Companion_RentFiltersPreferencesFactory;
import com.cytezo.filter.FilterModule_Companion_SoldFiltersPreferencesFactory;
import com.cytezo.filter.criteria.CriteriaActivity;
import com.cytezo.filter.criteria.CriteriaActivity_MembersInjector;
import com.cytezo.filter.criteria.CriteriaConfigMapper;
import com.cytezo.filter.filter.data.PropertySearchFiltersRepository;
import com.cytezo.filter.filter.data.residential.PropertySearchFiltersLocalRepository;
import com.cytezo.filter.filter.data.sold.SoldFiltersDataMapper;
import com.cytezo.filter.filter.data.sold.SoldFiltersLocalRepository;
import com.cytezo.filter.filter.domain.FilterTracker;
import com.cytezo.filter.filter.presentation.FilterUiMapper;
import com.cytezo.filter.filter.presentation.FilterViewModel;
import com.cytezo.filter.filter.presentation.FilterViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment_MembersInjector;
import com.cytezo.filter.keyword.data.KeywordOnboardingRepository;
import com.cytezo.filter.keyword.domain.KeywordOnboardingDataSource;
import com.cytezo.filter.keyword.domain.KeywordOnboardingTracker;
import com.cytezo.filter.keyword.domain.KeywordTracker;
import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.filter.keyword.presentation.KeywordUiMapper;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.location.data.recent.RecentLocationDao;
import com.cytezo.filter.location.data.recent.RecentLocationsEntityMapper;
import com.cytezo.filter.location.data.recent.RecentLocationsRepository;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.filter.location.domain.track.LocationTracker;
import com.cytezo.filter.location.presentation.LocationUiMapper;
import com.cytezo.filter.location.presentation.LocationViewModel;
import com.cytezo.filter.location.presentation.LocationViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.filter.location.presentation.RecentSearchFormatter;
import com.cytezo.household.domain.accept.HouseholdAcceptInviteStore;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity_MembersInjector;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesUiStateMapper;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.household.presentation.manage.HouseholdMemberUiModelMapper;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity_MembersInjector;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.map.MapActivity;
import com.cytezo.map.MapActivity_MembersInjector;
import com.cytezo.map.MapType;
import com.cytezo.map.di.MultiPinMapViewModelModule_ProvideMapTypeFactory;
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
import com.cytezo.map.multipin.domain.usecase.SearchResultsMetaData;
import com.cytezo.map.multipin.presentation.MultiPinDialogMapper;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.map.multipin.presentation.MultiPinScreenMapper;
import com.cytezo.map.multipin.presentation.carousel.MultiPinCarouselSectionUiMapper;
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiMapper;
import com.cytezo.map.multipin.presentation.drawsearch.DrawSearchSectionUiMapper;
import com.cytezo.map.multipin.presentation.map.MultiPinMapSectionUiMapper;
import com.cytezo.map.multipin.presentation.map.SearchHereManager;
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper;
import com.cytezo.map.singlepin.domain.SinglePinMapTracker;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.data.mipscreening.MIPScreeningRepository;
import com.cytezo.mortgage.domain.mipscreening.MIPScreeningUseCase;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity_MembersInjector;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationTracker;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.common.domain.usecase.AddMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.DeleteMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.EditMyPlaceUseCase;
import com.cytezo.myplaces.common.domain.usecase.MyPlacesUseCase;
import com.cytezo.myplaces.common.ui.MyPlacesActivity;
import com.cytezo.myplaces.common.ui.MyPlacesActivity_MembersInjector;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.myplaces.detail.domain.AddressAutocompleteUseCase;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteUiMapper;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.FormContext;
import com.cytezo.myplaces.detail.presentation.FormType;
import com.cytezo.myplaces.detail.presentation.MyPlaceFormTracker;
import com.cytezo.myplaces.detail.presentation.MyPlaceMapper;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.validation.LocationValidator;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidator;
import com.cytezo.myplaces.detail.presentation.validation.TransportationModeValidator;
import com.cytezo.myplaces.list.presentation.MyPlacesUiMapper;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.myplaces.property.presentation.MyPlacesAnalyticsConfig;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyUiMapper;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.myplaces.property.presentation.MyPlacesListTracker;
import com.cytezo.network.HostRepository;
import com.cytezo.network.MandatoryAuthHeaderInterceptor;
import com.cytezo.network.NetworkModule;
import com.cytezo.network.NetworkModule_ProvideBaseOkHttpClientBuilderFactory;
import com.cytezo.network.NetworkModule_ProvideBaseRetrofitBuilderFactory;
import com.cytezo.network.NetworkModule_ProvideJsonFactory;
import com.cytezo.network.NetworkModule_ProvideMgaAuthFactory;
import com.cytezo.network.NetworkModule_ProvideMgaBasicFactory;
import com.cytezo.network.NetworkModule_ProvideMgaOptionalAuthFactory;
import com.cytezo.network.NetworkModule_ProvideObjectMapperFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpBasicFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpMandatoryFactory;
import com.cytezo.network.NetworkModule_ProvideOkHttpOptionalFactory;
import com.cytezo.network.OptionalAuthHeaderInterceptor;
import com.cytezo.network.QueryInterceptor;
import com.cytezo.notification.data.BrazeEnvelopeMapper;
import com.cytezo.notification.data.FcmEnvelopeMapper;
import com.cytezo.notification.data.FcmHeartbeatRepository;
import com.cytezo.notification.data.FcmTokenDataSource;
import com.cytezo.notification.data.FcmTokenWorker;
import com.cytezo.notification.data.FcmTokenWorker_AssistedFactory;
import com.cytezo.notification.data.PushNotificationDispatcher;
import com.cytezo.notification.data.PushNotificationMessageHandler;
import com.cytezo.notification.data.PushNotificationRecipientValidator;
import com.cytezo.notification.data.PushNotificationRenderer;
import com.cytezo.notification.data.PushNotificationService;
import com.cytezo.notification.data.PushNotificationService_MembersInjector;
import com.cytezo.notification.data.api.PushNotificationTokenClient;
import com.cytezo.notification.di.PushNotificationsModule_Companion_FirebaseMessagingFactory;
import com.cytezo.notification.di.PushNotificationsModule_Companion_PushNotificationTokenClientFactory;
import com.cytezo.notification.domain.PushNotificationHandler;
import com.cytezo.property.broadband.BroadbandSpeedActivity;
import com.cytezo.property.broadband.BroadbandSpeedActivity_MembersInjector;
import com.cytezo.property.broadband.domain.BroadbandSpeedTracker;
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiMapper;
import com.cytezo.property.broadband.presentation.BroadbandSpeedViewModel;
import com.cytezo.property.mediagallery.MediaGalleryActivity;
import com.cytezo.property.mediagallery.MediaGalleryActivity_MembersInjector;
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.property.mediagallery.presention.MediaGalleryUiMapper;
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel;
import com.cytezo.property.photoviewer.PhotoViewerActivity;
import com.cytezo.property.photoviewer.PhotoViewerActivity_MembersInjector;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.property.photoviewer.domain.PhotoViewerTracker;
import com.cytezo.property.photoviewer.presentation.PhotoViewerViewModel;
import com.cytezo.property.streetview.StreetViewActivity;
import com.cytezo.property.streetview.StreetViewActivity_MembersInjector;
import com.cytezo.routes.Route;
import com.cytezo.routes.account.ChallengeLauncher;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.sold.details.domain.SoldPropertyDetailsTracker;
import com.cytezo.sold.details.domain.SoldPropertyErrorTracker;
import com.cytezo.sold.details.domain.SoldPropertyTracker;
import com.cytezo.sold.details.presentation.SoldPricesDisclaimerMapper;
import com.cytezo.sold.details.presentation.SoldPropertyDataUiMapper;
import com.cytezo.sold.details.presentation.SoldPropertyStatusUpdate;
import com.cytezo.sold.details.presentation.SoldPropertyUiMapper;
import com.cytezo.sold.details.presentation.SoldPropertyUiModel;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.sold.results.domain.SoldPricesResultsUseCase;
import com.cytezo.sold.results.domain.SoldPropertiesTracker;
import com.cytezo.sold.results.domain.TrackedPropertyEventSub;
import com.cytezo.sold.results.presentation.SoldPricesResultsUiMapper;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.sold.results.view.SoldPricesActivity;
import com.cytezo.sold.results.view.SoldPricesActivity_MembersInjector;
import com.cytezo.sold.results.view.SoldPricesViewModel;
import com.cytezo.sold.tracked.data.TrackedPropertiesMapper;
import com.cytezo.sold.tracked.data.TrackedPropertiesRepository;
import com.cytezo.sold.tracked.data.push.TrackedPropertyPushNotificationContentFactory;
import com.cytezo.sold.tracked.data.push.TrackedPropertyPushNotificationHandler;
import com.cytezo.sold.tracked.domain.TrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertiesTracker;
import com.cytezo.sold.tracked.domain.TrackedPropertiesUseCase;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventPublisher;
import com.cytezo.sold.tracked.domain.TrackedPropertyEventQueue;
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker;
import com.cytezo.sold.tracked.domain.UntrackPropertyUseCase;
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity_MembersInjector;
import com.cytezo.sold.trackflow.domain.TrackPropertyFlowTracker;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlow;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiMapper;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.track.data.AnalyticsLogger;
import com.cytezo.track.data.BrazeDataCollectionPolicy;
import com.cytezo.track.data.BrazeDeviceLoginStateRepository;
import com.cytezo.track.data.BrazeTrackingRepository;
import com.cytezo.track.data.FirebaseTraceUseCase;
import com.cytezo.track.data.FirebaseTrackingRepository;
import com.cytezo.track.data.MarketingLogger;
import com.cytezo.track.data.PermUserIdRepository;
import com.cytezo.track.data.PropertyInfoExtrasMapper;
import com.cytezo.track.data.RMSessionIdRepository;
import com.cytezo.track.data.TrackingViewHandler;
import com.cytezo.track.di.TrackModule;
import com.cytezo.track.di.TrackModule_BrazeFactory;
import com.cytezo.track.di.TrackModule_FirebaseFactory;
import com.cytezo.track.di.TrackModule_FirebasePerformanceFactory;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.entity.AnalyticsProperty;
import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.track.domain.usecase.LoadMVTGlobalAttributeUseCase;
import com.cytezo.track.domain.usecase.MarketingDeviceLoginStateUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingInitialiserUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.ScreenUseCase;
import com.cytezo.track.domain.usecase.TraceUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.useractivity.ActivityCentreActivity;
import com.cytezo.useractivity.ActivityCentreActivity_MembersInjector;
import com.cytezo.useractivity.di.ActivityCentrePreferencesModule_Companion_ActivityCentrePreferencesDataStoreFactory;
import com.cytezo.useractivity.domain.IsActivityCentreEnabledUseCase;
import com.cytezo.useractivity.presentation.ActivityCentreTracker;
import com.cytezo.useractivity.presentation.ActivityCentreUiMapper;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.utility.android.AndroidStringResolver;
import com.cytezo.utility.android.AppVersionMigrationManager;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.MigratedVersionDataSource;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter;
import com.cytezo.utility.android.cleanup.InstabugStorageCleaner;
import com.cytezo.utility.android.cleanup.SurveyDataStoreCleaner;
import com.cytezo.utility.buildtype.AndroidBuildType;
import com.cytezo.utility.buildtype.BuildType;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsMapper;
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsRepository;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;
import com.cytezo.utility.date.DateBucketer;
import com.cytezo.utility.di.UtilityModule;
import com.cytezo.utility.di.UtilityModule_CurrentTimeFactory;
import com.cytezo.utility.di.UtilityModule_CurrentYearFactory;
import com.cytezo.utility.di.UtilityModule_JsonAdapterConsumerDetailsDtoFactory;
import com.cytezo.utility.di.UtilityModule_MoshiFactory;
import com.cytezo.utility.di.UtilityModule_ProvideDeviceInfoFactory;
import com.cytezo.utility.di.UtilityModule_ProvideNetworkMonitorFactory;
import com.cytezo.utility.di.UtilityModule_ProvideResourcesFactory;
import com.cytezo.utility.di.UtilityModule_ProvideSharedPreferencesFactory;
import com.cytezo.utility.location.LocationModule_Companion_FusedLocationProviderClientFactory;
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase;
import com.cytezo.utility.network.NetworkMonitor;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.validator.DropdownValidator;
import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.LocationPostcodeValidator;
import com.cytezo.validator.LongAddressValidator;
import com.cytezo.validator.LongLocationAddressValidator;
import com.cytezo.validator.MandatoryMessageValidator;
import com.cytezo.validator.MessageCountValidator;
import com.cytezo.validator.MessageValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PasswordLengthValidator;
import com.cytezo.validator.PasswordValidator;
import com.cytezo.validator.PhoneValidator;
import com.cytezo.validator.ShortAddressValidator;
import com.cytezo.validator.ShortLocationAddressValidator;
import com.cytezo.validator.UKPostcodeValidator;
import com.cytezo.validator.URLEmailDetector;
import com.cytezo.validator.ValidatorReasonMapper;
import com.cytezo.validator.di.ValidatorModule;
import com.cytezo.validator.di.ValidatorModule_EmailValidatorFactory;
import com.cytezo.valuation.ValuationActivity;
import com.cytezo.valuation.ValuationActivity_MembersInjector;
import com.cytezo.valuation.ValuationModule_Companion_ValuationAddressTrackerFactory;
import com.cytezo.valuation.ValuationModule_Companion_ValuationAgentsClientFactory;
import com.cytezo.valuation.ValuationModule_Companion_ValuationProductsClientFactory;
import com.cytezo.valuation.ValuationModule_Companion_ValuationProductsTrackerFactory;
import com.cytezo.valuation.ValuationModule_Companion_ValuationSubmissionClientFactory;
import com.cytezo.valuation.data.agent.ValuationAgentsDataMapper;
import com.cytezo.valuation.data.agent.ValuationAgentsRepository;
import com.cytezo.valuation.data.product.ValuationProductsRepository;
import com.cytezo.valuation.data.submission.ValuationSubmissionDataMapper;
import com.cytezo.valuation.data.submission.ValuationSubmissionRepository;
import com.cytezo.valuation.domain.address.ValuationAddress;
import com.cytezo.valuation.domain.address.ValuationAddressTracker;
import com.cytezo.valuation.domain.product.ValuationProducts;
import com.cytezo.valuation.domain.product.ValuationProductsTracker;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsUiMapper;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeForm;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiMapper;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionForm;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiMapper;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.cytezo.account.faq.presentation.FAQsPageViewModel_HiltModules;
import com.cytezo.account.faq.presentation.FAQsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.labs.presentation.LabsViewModel_HiltModules;
import com.cytezo.account.labs.presentation.LabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.data.SmsErrorMapper;
import com.cytezo.account.mfa.data.authenticator.AuthenticatorRepository;
import com.cytezo.account.mfa.data.authenticator.AuthenticatorSetupRepository;
import com.cytezo.account.mfa.data.recovery.RecoveryEmailRepository;
import com.cytezo.account.mfa.data.sms.SmsMfaRepository;
import com.cytezo.account.mfa.di.MfaModule_Companion_AuthenticatorClientFactory;
import com.cytezo.account.mfa.di.MfaModule_Companion_OnboardingStatusClientFactory;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.authenticator.AuthenticatorVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.authenticator.DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.mfa.MfaEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.mfa.MfaSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.mfa.MfaSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.mfa.MfaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.sms.DisableSmsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.sms.DisableSmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.sms.SmsAddPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.sms.SmsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel_HiltModules;
import com.cytezo.account.mfa.presentation.sms.SmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.ads.presentation.BannerAdViewModel_HiltModules;
import com.cytezo.ads.presentation.BannerAdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.email.household.HouseholdMemberUiMapper;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel_HiltModules;
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel_HiltModules;
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.email.ui.confirmation.HouseholdAvatarUiMapper;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationUiMapper;
import com.cytezo.android.modules.main.domain.MainTracker;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel_HiltModules;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.myrightmove.deleteaccount.domain.DeleteAccountTracker;
import com.cytezo.android.modules.notification.push.SplashNotificationEntryPointIntentFactory;
import com.cytezo.android.modules.property.domain.track.EnquiryPhoneCallBannerTracker;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsInfoTracker;
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.floorplan.FloorplanUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.propertyinfo.SalesInfoUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsSubScreenUiMapper;
import com.cytezo.android.modules.property.presentation.uimodel.specifications.SpecificationsUiMapper;
import com.cytezo.android.modules.saved.collaboration.data.AcceptInvitationRepository;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel_HiltModules;
import com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.saved.hub.data.PropertyListUseCaseFactoryAdapter;
import com.cytezo.android.modules.saved.hub.data.PropertyListWidgetPreferencesRepository;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel_HiltModules;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.savedproperty.data.NonEnquiredSavedPropertiesRepository;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel_HiltModules;
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel_HiltModules;
import com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.android.modules.webview.WebViewViewModel_HiltModules;
import com.cytezo.android.modules.webview.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel_HiltModules;
import com.cytezo.dataconsent.presentation.DataConsentBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.data.EnquiriesArchiveRepository;
import com.cytezo.enquiries.data.EnquiriesListRepository;
import com.cytezo.enquiries.data.EnquiriesWhatsNextRepository;
import com.cytezo.enquiries.data.RenterChecklistMapper;
import com.cytezo.enquiries.data.RenterChecklistRepository;
import com.cytezo.enquiries.domain.RenterChecklistTracker;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel_HiltModules;
import com.cytezo.enquiries.presentation.EnquiriesArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel_HiltModules;
import com.cytezo.enquiries.presentation.EnquiriesPhoneLeadsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel_HiltModules;
import com.cytezo.enquiries.presentation.EnquiriesSavedPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel_HiltModules;
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel_HiltModules;
import com.cytezo.enquiries.presentation.RenterChecklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel_HiltModules;
import com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel_HiltModules;
import com.cytezo.enquiries.presentation.RenterChecklistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.filter.filter.presentation.FilterViewModel_HiltModules;
import com.cytezo.filter.filter.presentation.FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel_HiltModules;
import com.cytezo.filter.keyword.presentation.KeywordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.filter.location.SearchCriteriaExtrasMapperImpl;
import com.cytezo.filter.location.presentation.LocationViewModel_HiltModules;
import com.cytezo.filter.location.presentation.LocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.data.accept.HouseholdAcceptInviteRepository;
import com.cytezo.household.data.accept.HouseholdJoinRepository;
import com.cytezo.household.di.HouseholdModule_Companion_HouseholdInviteClientFactory;
import com.cytezo.household.di.HouseholdModule_Companion_HouseholdJoinClientFactory;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel_HiltModules;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel_HiltModules;
import com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel_HiltModules;
import com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel_HiltModules;
import com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel_HiltModules;
import com.cytezo.household.presentation.common.HouseholdMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel_HiltModules;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.map.di.DrawnAreaModule_Companion_DrawnAreasClientFactory;
import com.cytezo.map.drawnarea.data.DrawnAreaMapper;
import com.cytezo.map.drawnarea.data.DrawnAreasRepository;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel_HiltModules;
import com.cytezo.map.multipin.presentation.MultiPinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel_HiltModules;
import com.cytezo.map.singlepin.presentation.SinglePinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel_HiltModules;
import com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel_HiltModules;
import com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel_HiltModules;
import com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.myplaces.common.data.MyPlacesMapper;
import com.cytezo.myplaces.common.data.MyPlacesRepository;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel_HiltModules;
import com.cytezo.myplaces.common.ui.MyPlacesNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.myplaces.detail.data.AddressAutocompleteDataMapper;
import com.cytezo.myplaces.detail.data.AddressAutocompleteRepository;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel_HiltModules;
import com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel_HiltModules;
import com.cytezo.myplaces.detail.presentation.MyPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.myplaces.di.MyPlacesModule_Companion_AddressAutocompleteClientFactory;
import com.cytezo.myplaces.di.MyPlacesModule_Companion_MyPlacesClientFactory;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel_HiltModules;
import com.cytezo.myplaces.list.presentation.MyPlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel_HiltModules;
import com.cytezo.myplaces.property.presentation.MyPlacesByPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.network.LosHostRepository;
import com.cytezo.network.NetworkModule_ProvideLosBasicFactory;
import com.cytezo.notification.data.AndroidNotificationStateRepository;
import com.cytezo.notification.data.BrazePushNotificationOpenTracker;
import com.cytezo.property.broadband.data.BroadbandSpeedCheckerRepository;
import com.cytezo.property.broadband.data.BroadbandSpeedMapper;
import com.cytezo.property.broadband.di.BroadbandModule_Companion_BroadbandSpeedClientFactory;
import com.cytezo.sold.SoldModule_Companion_MutexFactory;
import com.cytezo.sold.SoldModule_Companion_SoldPricesResultsClientFactory;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel_HiltModules;
import com.cytezo.sold.details.presentation.SoldPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.sold.results.data.SoldPricesResultsDataMapper;
import com.cytezo.sold.results.data.SoldPricesResultsRepository;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel_HiltModules;
import com.cytezo.sold.results.presentation.SoldPricesResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel_HiltModules;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel_HiltModules;
import com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel_HiltModules;
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel_HiltModules;
import com.cytezo.useractivity.presentation.ActivityCentreViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.utility.location.CurrentLocationRepository;
import com.cytezo.utility.location.LocationPermissionsChecker;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel_HiltModules;
import com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel_HiltModules;
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel_HiltModules;
import com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel_HiltModules;
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.NotificationManager;
import com.cytezo.notification.di.PushNotificationsModule_Companion_NotificationManagerFactory;
import com.cytezo.account.mfa.data.MfaClient;
import com.cytezo.account.mfa.di.MfaModule_Companion_MfaClientFactory;
import com.cytezo.useractivity.data.ActivityCentrePreferencesRepository;
import com.cytezo.enquiries.data.EnquiriesTooltipRepository;
import com.cytezo.android.activity.base.BaseActivityDelegate;

/**
 * Holds the component implementations as nested types. The private constructor means the only
 * entry point is builder().
 *
 * Dagger-generated singleton component, including the view-model component implementation
 * with its factory methods for the map, saved-property, enquiry, personal-details and
 * tracking features.
 *
 * The component type that holds the view-model-level implementation below.
 *
 * Singleton-level component holding the nested, narrower-scoped components, such as the view-model
 * one below.
 *
 * Wraps the application-level component implementation that wires repositories, network clients
 * and workers together.
 *
 * Singleton component: factory methods for the clients, repositories and use cases built on the
 * shared preferences, the databases and the network layers.
 *
 * Root singleton component for the application. Each scoped binding is held in one Provider field,
 * so every object obtained through a field is shared by everyone who asks for it.
 *
 * Holds the singleton component and its nested builders and subcomponents. Each subcomponent keeps
 * references to its parent components, so one created at a narrower scope can draw on the broader
 * ones.
 *
 * Holds the per-activity graph that every inject method below draws from. The component keeps
 * links to the singleton and activity-retained components so that bindings from all three scopes
 * can be resolved here.
 *
 * Holds the application-wide component. Activity-level bindings live in the nested ActivityCImpl,
 * which keeps references to its parent components so it can reach their providers.
 *
 * Holds the app-wide component. The nested types below build objects that belong to one Activity
 * and hand them dependencies from SingletonCImpl, which every Activity shares.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  private DaggerHiltRightmoveApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Modules for the singleton component. Both fields start null until the builder is given a
   * value.
   */
  public static final class Builder {
    private AndroidModule androidModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The application context module is the one module that must be given; every other module
     * has a no-argument constructor and is created here.
     */
    public HiltRightmoveApplication_HiltComponents.SingletonC build() {
      if (androidModule == null) {
        this.androidModule = new AndroidModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(androidModule, applicationContextModule, new DatabaseModule(), new InterceptorsModule(), new JsonModule(), new com.cytezo.android.application.modules.NetworkModule(), new NetworkModule(), new TrackModule(), new UtilityModule(), new ValidatorModule(), new WorkManagerModule());
    }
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
   *
   * View-model-level component: every accessor below builds a new object graph on each call, so
   * two callers never share a mapper, tracker or validator created here. Only objects fetched
   * through the singleton component's accessors or providers come from outside this class.
   *
   * This builds the objects that view models depend on. It keeps per-view-model providers and
   * wires them to shared dependencies reached through singletonCImpl.
   *
   * View-model-scoped component: one instance per view model built through Hilt. It holds the
   * providers for that scope and builds the mappers, forms and trackers those view models receive.
   *
   * Holds the ViewModel-scoped providers. Every provider shares this component with the singleton
   * and activity-retained components it was built from.
   *
   * Per-ViewModel component. It holds the SavedStateHandle and the factory providers that the
   * SwitchingProvider cases read. App-wide and activity-retained dependencies are reached
   * through the two parent references.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
    /**
     * Source of every app-wide dependency; accessors here delegate to it instead of constructing
     * repositories themselves.
     *
     * Every factory method below reads app-wide dependencies through this reference, so it must be
     * non-null before any of them is called.
     *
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
     * Per-view-model saved state; only the single-pin map type is read from it, so that value
     * depends on the arguments this view model was opened with.
     *
     * The handle for this one ViewModel. Only ViewModels built directly in get() receive it:
     * cases 0, 3, 8, 20, 22, 26, 30 and 52. Objects built through a Factory.create() never get
     * it here and take their inputs from create() arguments instead.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Handed to every SwitchingProvider as the view-model-scoped component alongside the singleton
     * and activity-retained ones.
     *
     * Lets SwitchingProvider instances get a reference to this component by passing the field
     * instead of `this`.
     *
     * Always this instance. Cases and factory bodies reach per-ViewModel helpers through this
     * field, the same way they reach singletonCImpl and activityRetainedCImpl.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are not final. They stay null until the initialize methods in the
     * constructor assign them.
     *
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

    /**
     * Raw, package-private Provider fields. Values come out as Object and need a cast at the point
     * of use.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    /**
     * Supplies the property-list tracker factory passed into the property-list UI model factory.
     */
    Provider factoryProvider9;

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

    public SoldPricesDisclaimerMapper soldPricesDisclaimerMapper() {
      // The current year is read when each mapper is built, not cached here. A mapper created
      // after the year changes uses the new year, and one already held keeps the old value.
      return new SoldPricesDisclaimerMapper(singletonCImpl.androidStringResolver(), UtilityModule_CurrentYearFactory.currentYear(singletonCImpl.utilityModule));
    }

    public SoldPropertyDataUiMapper soldPropertyDataUiMapper() {
      return new SoldPropertyDataUiMapper(singletonCImpl.remoteConfigUseCase(), singletonCImpl.deviceInfo(), singletonCImpl.androidStringResolver());
    }

    public SoldPropertyErrorTracker soldPropertyErrorTracker() {
      // The tracking provider is a raw Provider, so its result is cast. If that binding ever
      // yields something that is not a TrackingUseCase, this fails with ClassCastException when
      // the tracker is first built. A new AndroidDispatchers is created for each tracker.
      return new SoldPropertyErrorTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * Each call builds a fresh form with its own validators, so two forms never share validator
     * instances.
     */
    public ValuationPostcodeForm valuationPostcodeForm() {
      return new ValuationPostcodeForm(new UKPostcodeValidator(), longAddressValidator());
    }

    public ValuationPostcodeUiMapper valuationPostcodeUiMapper() {
      // Both UI mappers take the string resolver and a reason mapper. A new mapper is built on
      // each call, so nothing is shared between callers.
      return new ValuationPostcodeUiMapper(singletonCImpl.androidStringResolver(), validatorReasonMapper());
    }

    /**
     * Constructor argument order is positional. Swapping two validators of compatible type would
     * compile but validate the wrong field.
     */
    public ValuationSubmissionForm valuationSubmissionForm() {
      return new ValuationSubmissionForm(new NameValidator(), emailValidator(), new PhoneValidator(), longAddressValidator(), messageValidator(), new MessageCountValidator());
    }

    public ValuationSubmissionUiMapper valuationSubmissionUiMapper() {
      return new ValuationSubmissionUiMapper(singletonCImpl.androidStringResolver(), validatorReasonMapper());
    }

    /**
     * Builds a new map on every call, keyed by each view model's lazyClassKeyName string, with the
     * object from the matching factory provider as the value. get() runs on all 18 providers each
     * time. ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so
     * two entries sharing a key name fail here.
     */
    public ImmutableMap hiltViewModelAssistedMapMapOfClassOfObjectAndObjectBuilder() {
      // 18 matches the puts below. It only presizes the builder; adding an entry without raising
      // it still works.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(18);
      builder.put(AuthenticatorVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider11.get());
      builder.put(FilterViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider13.get());
      builder.put(KeywordsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider16.get());
      builder.put(LocalValuationAgentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider17.get());
      builder.put(LocationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider19.get());
      builder.put(MfaViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider20.get());
      builder.put(MyPlaceViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider22.get());
      builder.put(MyPlacesByPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider23.get());
      builder.put(RenterChecklistUserProgressionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider24.get());
      builder.put(RenterChecklistViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider25.get());
      builder.put(SmsAddPhoneNumberViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider27.get());
      builder.put(SmsVerificationViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider28.get());
      builder.put(SoldPricesResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider30.get());
      builder.put(SoldPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider32.get());
      builder.put(TrackPropertyFlowViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider33.get());
      builder.put(ValuationPostcodeViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider34.get());
      builder.put(ValuationSelectionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider35.get());
      builder.put(ValuationSubmissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider36.get());
      return builder.build();
    }

    /**
     * Creates the providers for ids 0 to 24; initialize2 continues from 25. Every field must be
     * assigned before its first get(), or get() throws NullPointerException. The SavedStateHandle
     * and ViewModelLifecycle parameters are not read in either method.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The trailing integer is the id the SwitchingProvider uses to pick what it builds. Each id
      // here is unique, and giving a field the wrong id would silently hand out a different view
      // model or factory.
      this.acceptInvitationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activityCentreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressAutocompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.appearanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.attestationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.authenticatorEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.authenticatorSetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bannerAdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.brokerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.buyerProfileEnquiryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dataConsentBannerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.disableAuthenticatorEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.disableAuthenticatorVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.disableSmsEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.disableSmsVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.enquiriesArchiveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.enquiriesPhoneLeadsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.enquiriesSavedPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.fAQsPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.householdAcceptInviteDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.householdAcceptInviteEnquiriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.householdAcceptInviteLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.householdAcceptInviteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.householdMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.labsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.manageSharedHouseholdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.mfaEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.mfaSelectorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.mfaSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      // SingleCheck caches the first object the wrapped provider returns. Every later get() on
      // this component returns that same factory, while the unwrapped view-model providers are not
      // cached this way.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34));
      // Ids do not follow assignment order: 30 is set after 31 to 34, and 36 after 37. The id, not
      // the position, decides what a provider produces, so reordering these lines is harmless but
      // renumbering is not.
      this.multiPinMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.myPlacesNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.myPlacesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.newHomesEnquiryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40));
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.recoverySetupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.renterChecklistsPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.renterChecklistsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      // Ids 47, 46, 48 and 45 go to factoryProvider7 to 10 in that order, so field number and id
      // do not rise together.
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45));
      this.savedHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.screeningLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    // Each provider is bound to the SwitchingProvider case with the given id.
    private void initialize3(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // These five ViewModel providers are not wrapped in SingleCheck, so each get() asks
      // SwitchingProvider again rather than reusing an earlier result.
      singlePinMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 50);
      smsEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 51);
      trackedPropertiesNavViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 52);
      trackedPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 53);
      webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 54);
      // SingleCheck keeps the first value it gets, so later get() calls on this component return
      // that same factory. Under a race on the first call, the delegate may run more than once.
      factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 55));
      // The case id, not the number in the field name, decides what is built. Here 12 maps to 57
      // and 13 maps to 56. Renumbering fields to match ids would swap bindings.
      factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 57));
      factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 56));
      factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 59));
      factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 60));
      factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 58));
      factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 61));
      factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 63));
      factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 62));
      factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 64));
      factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 66));
      factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 65));
      factoryProvider23 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 67));
      factoryProvider24 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 68));
      factoryProvider25 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 69));
      factoryProvider26 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 71));
      factoryProvider27 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 70));
      factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 72));
      factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 74));
      factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 73));
    }

    /**
     * Continues the id range started in initialize3, from 75 to 80. The same id order swaps apply
     * here, such as 31 to 76 and 32 to 75.
     */
    private void initialize4(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 76));
      factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 75));
      factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 77));
      factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 78));
      factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 79));
      factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 80));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // LazyClassKeyMap.of takes a map keyed by class-name strings and answers lookups by Class.
      // The ViewModel classes do not have to be loaded while the map is built.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Uses the same lazy class-name keying as getHiltViewModelMap, but holds plain objects
      // instead of providers.
      return LazyClassKeyMap.of(hiltViewModelAssistedMapMapOfClassOfObjectAndObjectBuilder());
    }

    /**
     * One provider class serves every binding. The id field picks which binding get() produces.
     *
     * One provider class serves every binding in this component, and the id fixed at
     * construction picks the case in get(). Only ids 0 to 80 have a case; any other id reaches
     * the AssertionError. The stored id must match the type its holder expects, because a
     * wrong pairing is not caught here.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Ids 50 to 80 are used by this component. Two providers given the same id would return the
       * same kind of object.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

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
   *
   * Accessors that are not backed by a Provider field build a fresh object chain on every call.
   * For example, contactBranchApiRepository() creates a new client, Retrofit, OkHttpClient and
   * mappers each time, so callers never share those objects through this class. Values that must
   * be shared have to come from the Provider fields instead.
   *
   * Every method here builds its objects with new, or a module factory, on each call, so no
   * instance is shared between two calls. Sharing happens only through the Provider fields. For
   * example, propertyDtoMapper() and stampDutyRepository() each construct their own
   * StampDutyBuyerTypeMapper.
   *
   * Every Provider field is non-final and null until one of the initialize methods assigns it. All
   * five initialize methods must have run before any accessor below or any SwitchingProvider calls
   * get(), or that call hits a null field.
   *
   * This is the application-wide component. It holds the module instances that factory calls are
   * passed, and one Provider field per binding that other bindings read through get().
   */
  private static final class SingletonCImpl extends HiltRightmoveApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    /**
     * This is set by a field initializer, which runs before any constructor body. It therefore
     * already points at this instance when the initialize methods hand it to each
     * SwitchingProvider.
     *
     * A self reference, so code can always reach the component through the same field name,
     * including from inside nested classes.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final UtilityModule utilityModule;

    private final WorkManagerModule workManagerModule;

    private final NetworkModule networkModule;

    private final JsonModule jsonModule;

    private final InterceptorsModule interceptorsModule;

    private final DatabaseModule databaseModule;

    /**
     * This is a second, distinct NetworkModule class, kept separate from networkModule above. Only
     * webAnalyticsURLDecorator() reads it, for the app version.
     *
     * This is a different class from the com.cytezo.network.NetworkModule above. The 2
     * suffix is the only thing telling the two fields apart.
     */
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

    /**
     * These Provider fields are not final and so can be set after the module fields. Calling
     * get() on one that is still null throws NullPointerException.
     */
    Provider adsRepositoryProvider;

    Provider adsSessionIdRepositoryProvider;

    Provider androidBuildTypeProvider;

    Provider androidNonStoringWebViewProfileUseCaseProvider;

    Provider androidWebViewProfilesSupportUseCaseProvider;

    Provider appCommandLogHandlerImplProvider;

    /**
     * The Provider fields are raw, so every get() result is cast at the call site. If a binding's
     * type does not match the cast, the ClassCastException appears at that get(), not when the
     * fields are assigned.
     *
     * The Provider fields are raw types, so every get() below is cast to the type the constructor
     * needs. A binding of the wrong type fails with ClassCastException at the call, not at compile
     * time. Each field must be assigned before any method that calls get() on it, or that call
     * throws NullPointerException.
     */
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

    public AssetProvider assetProvider() {
      return new AssetProvider(StorageModule_Companion_AssetManagerFactory.assetManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)), (ObjectMapper) provideObjectMapperProvider.get());
    }

    public AssetCountryProvider assetCountryProvider() {
      return new AssetCountryProvider(assetProvider());
    }

    public AddressRepository addressRepository() {
      return new AddressRepository(AddressModule_Companion_AddressClientFactory.addressClient(noAuthRetrofit()), new AddressMapper());
    }

    public CountriesRepository countriesRepository() {
      return new CountriesRepository(UserModule_Companion_CountriesClientFactory.countriesClient(noAuthRetrofit()), assetCountryProvider());
    }

    public ChangeEmailRepository changeEmailRepository() {
      return new ChangeEmailRepository(UserModule_Companion_ChangeEmailClientFactory.changeEmailClient(authMandatoryRetrofit()));
    }

    public ChangePasswordApiService changePasswordApiService() {
      return new ChangePasswordApiService(UserModule_Companion_ChangePasswordClientFactory.changePasswordClient(authMandatoryRetrofit()));
    }

    public ForgotPasswordApiRepository forgotPasswordApiRepository() {
      return new ForgotPasswordApiRepository(UserModule_Companion_ForgotPasswordClientFactory.forgotPasswordClient(noAuthRetrofit()));
    }

    public SavedSearchApiRepository savedSearchApiRepository() {
      return new SavedSearchApiRepository(PropertySearchModule_Companion_SavedSearchClientFactory.savedSearchClient(authMandatoryRetrofit()));
    }

    public GetSavedSearchesModernUseCaseImpl getSavedSearchesModernUseCaseImpl() {
      return new GetSavedSearchesModernUseCaseImpl(new GetSavedSearchesUseCase(savedSearchApiRepository(), savedSearchDatabaseRepository()), savedSearchDatabaseRepository(), new SavedSearchMapper());
    }

    public PreQualBasicTracker preQualBasicTracker() {
      return ((PreQualTracker.Factory) factoryProvider3.get()).create(PreQualScreen.StandOut);
    }

    public PreQualAboutTheMoveTracker preQualAboutTheMoveTracker() {
      return ((PreQualTracker.Factory) factoryProvider3.get()).create(PreQualScreen.AboutTheMove);
    }

    public PreQualAboutYouTracker preQualAboutYouTracker() {
      return ((PreQualTracker.Factory) factoryProvider3.get()).create(PreQualScreen.AboutYou);
    }

    public PreQualCreditCheckTracker preQualCreditCheckTracker() {
      return ((PreQualTracker.Factory) factoryProvider3.get()).create(PreQualScreen.CreditCheck);
    }

    public ValuationTracker.Factory valuationTrackerFactory() {
      return ValuationTracker_Factory_Factory.newInstance((TrackingUseCase) firebaseTrackingRepositoryProvider.get(), new DeeplinkEventCreator(new AndroidUriParser()), (MarketingTrackingUseCase) brazeTrackingRepositoryProvider.get());
    }

    public UserActivityRepositoryImpl userActivityRepositoryImpl() {
      // The current time is taken from utilityModule when the repository is constructed. The two
      // DAOs come from their providers.
      return new UserActivityRepositoryImpl((UserActivityDao) userActivityDaoProvider.get(), (SavedSearchNotificationDao) savedSearchNotificationDaoProvider.get(), UtilityModule_CurrentTimeFactory.currentTime(utilityModule));
    }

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

    public RemoteFormTypeRepository remoteFormTypeRepository() {
      return new RemoteFormTypeRepository(noAuthRetrofit().create(FormTypeClient.class));
    }

    public AlertShortlistClient alertShortlistClient() {
      return PushNotificationsModule_Companion_AlertShortlistClientFactory.alertShortlistClient(authMandatoryRetrofit());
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

    public EnquiryDetailsLocalRepository enquiryDetailsLocalRepository() {
      return localEnquiryRepository();
    }

    public LeadConfirmationClient leadConfirmationClient() {
      return LeadConfirmationModule_Companion_LeadConfirmationClientFactory.leadConfirmationClient(noAuthRetrofit());
    }

    public LeadConfirmationRepository leadConfirmationRepository() {
      // The constructor takes the mapper first and the client second, which is the reverse of the
      // order in contactBranchApiRepository().
      return new LeadConfirmationRepository(new LeadConfirmationMapper(), leadConfirmationClient());
    }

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

    public TypeAheadRepository typeAheadRepository() {
      return new TypeAheadRepository(FilterModule_Companion_LosTypeAheadClientFactory.losTypeAheadClient(noAuthRetrofit2()), FilterModule_Companion_TypeAheadClientFactory.typeAheadClient(noAuthRetrofit()), new TypeAheadDataMapper(), new AndroidDispatchers());
    }

    public LocationUseCaseImpl locationUseCaseImpl() {
      return new LocationUseCaseImpl(typeAheadRepository(), recentLocationsRepository(), remoteConfigUseCase(), new AndroidDispatchers());
    }

    public KeywordSuggestionRepository.Factory keywordSuggestionRepositoryFactory() {
      return new KeywordSuggestionRepository.Factory(FilterModule_Companion_KeywordClientFactory.keywordClient(noAuthRetrofit()), new AndroidDispatchers());
    }

    public EnquiriesCategoryRepository.Factory enquiriesCategoryRepositoryFactory() {
      return new EnquiriesCategoryRepository.Factory(enquiriesClient(), enquiriesMapper(), (EnquiriesUpdateCategoryRepository) enquiriesUpdateCategoryRepositoryProvider.get(), enquiriesWhatsNextRepository(), new AndroidDispatchers());
    }

    public FetchSoldByMeInfoUseCase fetchSoldByMeInfoUseCase() {
      return new FetchSoldByMeInfoUseCase((ConsumerDetailsUseCase) consumerDetailsRepositoryProvider.get(), soldByMeApiRepository());
    }

    public SearchAdsRepository searchAdsRepository() {
      return new SearchAdsRepository(PropertySearchModule_Companion_NativeAdsClientFactory.nativeAdsClient(noAuthRetrofit()), (SessionIdProvider) adsSessionIdRepositoryProvider.get(), recentSearchLocalRepository(), (ConsumerDetailsUseCase) consumerDetailsRepositoryProvider.get());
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

    public PropertyEnquiryUseCase propertyEnquiryUseCase() {
      return new PropertyEnquiryUseCase((UpdateFormPreferencesUseCase) userFormPreferencesRepositoryProvider.get(), localRatingInteractionsRepository(), contactBranchApiRepository(), enquiryDetailsLocalRepository(), enhancedLeadsUserDetailsRepository());
    }

    public PropertyListWidgetPreferencesRepository propertyListWidgetPreferencesRepository() {
      return new PropertyListWidgetPreferencesRepository(sharedPrefStore());
    }

    public ValuationAgentsRepository valuationAgentsRepository() {
      return new ValuationAgentsRepository(new ValuationAgentsDataMapper(), ValuationModule_Companion_ValuationAgentsClientFactory.valuationAgentsClient(noAuthRetrofit()));
    }

    public ValuationProductsRepository valuationProductsRepository() {
      return new ValuationProductsRepository(ValuationModule_Companion_ValuationProductsClientFactory.valuationProductsClient(noAuthRetrofit()));
    }

    public ValuationSubmissionRepository valuationSubmissionRepository() {
      return new ValuationSubmissionRepository(ValuationModule_Companion_ValuationSubmissionClientFactory.valuationSubmissionClient(authOptionalRetrofit()), new ValuationSubmissionDataMapper(), (ConsumerDetailsUseCase) consumerDetailsRepositoryProvider.get(), (SaveLeadPermissions) consentOptionsApiRepositoryProvider.get());
    }

    public ValuationAddressTracker valuationAddressTracker() {
      return ValuationModule_Companion_ValuationAddressTrackerFactory.valuationAddressTracker(valuationTrackerFactory());
    }

    public ValuationProductsTracker valuationProductsTracker() {
      return ValuationModule_Companion_ValuationProductsTrackerFactory.valuationProductsTracker(valuationTrackerFactory());
    }

    public ChallengeLauncher challengeLauncher() {
      return NavigationModule_Companion_ChallengeLauncherFactory.challengeLauncher(new ChallengeHandler(new ChallengeKeyRepository()));
    }

    public AcceptInvitationRepository acceptInvitationRepository() {
      return new AcceptInvitationRepository(propertyListClient());
    }

    public AndroidNotificationStateRepository androidNotificationStateRepository() {
      return new AndroidNotificationStateRepository(notificationManager());
    }

    public AuthenticatorRepository authenticatorRepository() {
      return new AuthenticatorRepository(MfaModule_Companion_AuthenticatorClientFactory.authenticatorClient(authMandatoryRetrofit()), mfaClient(), (SetMfaMethodUseCase) authStateRepositoryProvider.get(), deviceInfo(), new AndroidDispatchers(), new SmsErrorMapper());
    }

    public AuthenticatorSetupRepository authenticatorSetupRepository() {
      return new AuthenticatorSetupRepository(MfaModule_Companion_AuthenticatorClientFactory.authenticatorClient(authMandatoryRetrofit()), new AndroidDispatchers());
    }

    public BrazePushNotificationOpenTracker brazePushNotificationOpenTracker() {
      return new BrazePushNotificationOpenTracker((Braze) brazeProvider.get(), (DataConsentUseCase) dataConsentRepositoryProvider.get());
    }

    public BroadbandSpeedCheckerRepository broadbandSpeedCheckerRepository() {
      return new BroadbandSpeedCheckerRepository(BroadbandModule_Companion_BroadbandSpeedClientFactory.broadbandSpeedClient(noAuthRetrofit()), new BroadbandSpeedMapper());
    }

    public DrawnAreasRepository drawnAreasRepository() {
      return new DrawnAreasRepository(DrawnAreaModule_Companion_DrawnAreasClientFactory.drawnAreasClient(authMandatoryRetrofit()), new DrawnAreaMapper());
    }

    public EnquiriesArchiveRepository enquiriesArchiveRepository() {
      return new EnquiriesArchiveRepository(enquiriesClient(), enquiriesMapper(), (UpdateEnquiryStatusUseCase) enquiriesUpdateCategoryRepositoryProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesListRepository enquiriesListRepository() {
      return new EnquiriesListRepository(enquiriesClient(), enquiriesMapper());
    }

    public EnquiriesWhatsNextRepository enquiriesWhatsNextRepository() {
      return new EnquiriesWhatsNextRepository(enquiriesClient(), enquiriesMapper());
    }

    public HouseholdAcceptInviteRepository householdAcceptInviteRepository() {
      return new HouseholdAcceptInviteRepository(HouseholdModule_Companion_HouseholdInviteClientFactory.householdInviteClient(authOptionalRetrofit()));
    }

    public HouseholdJoinRepository householdJoinRepository() {
      return new HouseholdJoinRepository(HouseholdModule_Companion_HouseholdJoinClientFactory.householdJoinClient(authMandatoryRetrofit()));
    }

    public LocationPermissionsChecker locationPermissionsChecker() {
      return new LocationPermissionsChecker(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public NonEnquiredSavedPropertiesRepository nonEnquiredSavedPropertiesRepository() {
      return new NonEnquiredSavedPropertiesRepository(savedPropertiesClient(), new AndroidDispatchers());
    }

    public PropertyListUseCaseFactoryAdapter propertyListUseCaseFactoryAdapter() {
      return new PropertyListUseCaseFactoryAdapter((PropertyListFacade.Factory) factoryProvider6.get());
    }

    public RecoveryEmailRepository recoveryEmailRepository() {
      return new RecoveryEmailRepository(new AndroidDispatchers());
    }

    public RenterChecklistRepository renterChecklistRepository() {
      return new RenterChecklistRepository(renterChecklistsClient(), new RenterChecklistMapper(), (RenterChecklistUserProgressionUpdateFlow) renterChecklistUserProgressionUpdateQueueProvider.get(), renterChecklistTracker(), (RenterChecklistEventEmitter) renterChecklistEventQueueProvider.get(), new AndroidDispatchers());
    }

    public RenterChecklistTracker renterChecklistTracker() {
      return new RenterChecklistTracker((TrackingUseCase) firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public SearchCriteriaExtrasMapperImpl searchCriteriaExtrasMapperImpl() {
      return new SearchCriteriaExtrasMapperImpl(androidStringResolver(), remoteConfigUseCase());
    }

    public SmsMfaRepository smsMfaRepository() {
      return new SmsMfaRepository(MfaModule_Companion_OnboardingStatusClientFactory.onboardingStatusClient(authMandatoryRetrofit()), mfaClient(), (SetMfaMethodUseCase) authStateRepositoryProvider.get(), new SmsErrorMapper(), deviceInfo(), new AndroidDispatchers());
    }

    public SoldPricesResultsRepository soldPricesResultsRepository() {
      return new SoldPricesResultsRepository(SoldModule_Companion_SoldPricesResultsClientFactory.soldPricesResultsClient(authOptionalRetrofit()), new SoldPricesResultsDataMapper(), (TrackedPropertyEventSub) trackedPropertyEventQueueProvider.get(), SoldModule_Companion_MutexFactory.mutex(), remoteConfigUseCase(), new AndroidDispatchers());
    }

    public SplashNotificationEntryPointIntentFactory splashNotificationEntryPointIntentFactory() {
      return new SplashNotificationEntryPointIntentFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public FcmHeartbeatRepository fcmHeartbeatRepository() {
      return new FcmHeartbeatRepository((AuthContext) authStateRepositoryProvider.get(), workManager(), fcmTokenDataSource(), (Braze) brazeProvider.get(), new AndroidDispatchers());
    }

    public NotificationManager notificationManager() {
      return PushNotificationsModule_Companion_NotificationManagerFactory.notificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    public MfaClient mfaClient() {
      return MfaModule_Companion_MfaClientFactory.mfaClient(authMandatoryRetrofit());
    }

    public ActivityCentrePreferencesRepository activityCentrePreferencesRepository() {
      return new ActivityCentrePreferencesRepository((RmDataStore) activityCentrePreferencesDataStoreProvider.get(), new AndroidDispatchers());
    }

    public EnquiriesTooltipRepository enquiriesTooltipRepository() {
      return new EnquiriesTooltipRepository((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    public CurrentLocationRepository currentLocationRepository() {
      return new CurrentLocationRepository(LocationModule_Companion_FusedLocationProviderClientFactory.fusedLocationProviderClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule)), locationPermissionsChecker());
    }

    public GoogleAdTargetingUseCase googleAdTargetingUseCase() {
      return new GoogleAdTargetingUseCase(recentSearchLocalRepository(), (DataConsentPurposesUseCase) dataConsentRepositoryProvider.get(), (AuthTokensProvider) authStateRepositoryProvider.get(), remoteConfigUseCase());
    }

    public FetchLatestSearchCriteriaUseCase fetchLatestSearchCriteriaUseCase() {
      return new FetchLatestSearchCriteriaUseCase(propertySearchFiltersLocalRepository(), recentLocationsRepository());
    }

    public DataConsentPreferenceCenterTracker dataConsentPreferenceCenterTracker() {
      return new DataConsentPreferenceCenterTracker((TrackingUseCase) firebaseTrackingRepositoryProvider.get(), (DataConsentPurposesUseCase) dataConsentRepositoryProvider.get(), new AndroidDispatchers());
    }

    public RenterChecklistsPropertiesRepository renterChecklistsPropertiesRepository() {
      return new RenterChecklistsPropertiesRepository(enquiriesClient(), nonEnquiredSavedPropertiesRepository(), new AndroidDispatchers());
    }

    public RenterChecklistUserProgressionRepository renterChecklistUserProgressionRepository() {
      return new RenterChecklistUserProgressionRepository(renterChecklistsClient(), new RenterChecklistUserProgressionMapper(), (RenterChecklistUserProgressionUpdateEmitter) renterChecklistUserProgressionUpdateQueueProvider.get(), new AndroidDispatchers());
    }

    public MIPScreeningConfigClient mIPScreeningConfigClient() {
      return MortgageModule_Companion_MipScreeningConfigClientFactory.mipScreeningConfigClient(authOptionalRetrofit());
    }

    public MediaGalleryNavigator mediaGalleryNavigator() {
      return PropertyDetailsModule_Companion_MediaGalleryNavigatorFactory.mediaGalleryNavigator(remoteConfigUseCase());
    }

    public EnhancedLeadsUserDetailsRepository enhancedLeadsUserDetailsRepository() {
      return new EnhancedLeadsUserDetailsRepository((SharedPreferences) provideSharedPreferencesProvider.get());
    }

    public OnBoardingInteractor onBoardingInteractor() {
      return new OnBoardingInteractor((AuthContext) authStateRepositoryProvider.get(), new OnBoardingPreferenceDataSource((SharedPreferences) provideSharedPreferencesProvider.get()));
    }

    public PersistedKeywordValidationRepository persistedKeywordValidationRepository() {
      return new PersistedKeywordValidationRepository((RmDataStore) rentFiltersPreferencesProvider.get(), (RmDataStore) buyFiltersPreferencesProvider.get(), remoteConfigUseCase(), (KeywordValidationVersionDataSource) generalPreferencesRepositoryProvider.get(), recentSearchLocalRepository());
    }

    public AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(AuthenticationModule_Companion_AuthenticationClientFactory.authenticationClient(noAuthRetrofit()), new com.cytezo.account.onboarding.data.OnboardingStatusRepository(com.cytezo.account.onboarding.di.OnboardingStatusModule_Companion_OnboardingStatusClientFactory.onboardingStatusClient(authMandatoryRetrofit())), fcmTokenDataSource(), (TokenStore) authStateRepositoryProvider.get(), (SaveUserUseCase) userLocalRepositoryProvider.get(), (ConsumerDetailsUseCase) consumerDetailsRepositoryProvider.get(), (UpdateFormPreferencesEmailUseCase) userFormPreferencesRepositoryProvider.get(), updateUserLogInformationUseCase(), new AtomicApiBlocker(), (SetMfaMethodUseCase) authStateRepositoryProvider.get(), new MfaDataMapper(), remoteConfigUseCase(), (MarketingDeviceLoginStateUseCase) brazeDeviceLoginStateRepositoryProvider.get());
    }

    public SignOutUseCase signOutUseCase() {
      return new SignOutUseCase(accountApiRepository(), clearDataUseCase());
    }

    public SavedSearchNotificationRepositoryImpl savedSearchNotificationRepositoryImpl() {
      return new SavedSearchNotificationRepositoryImpl(new AndroidCancelPushNotificationUseCase(notificationManager()));
    }

    public SavedSearchLocalPreferenceRepository savedSearchLocalPreferenceRepository() {
      return new SavedSearchLocalPreferenceRepository(sharedPrefStore());
    }

    public SoldPropertyRepository soldPropertyRepository() {
      return new SoldPropertyRepository(SoldModule_Companion_SoldPropertyClientFactory.soldPropertyClient(authOptionalRetrofit()), new SoldPropertyDataMapper(remoteConfigUseCase()), SoldModule_Companion_NearbyPropertiesClientFactory.nearbyPropertiesClient(authMandatoryRetrofit()), remoteConfigUseCase());
    }

    public TrackedPropertiesClient trackedPropertiesClient() {
      return SoldModule_Companion_TrackedPropertiesClientFactory.trackedPropertiesClient(authMandatoryRetrofit());
    }

    public DrawnAreaCreatorRepository drawnAreaCreatorRepository() {
      return new DrawnAreaCreatorRepository(DrawnAreaModule_Companion_DrawnAreasClientFactory.drawnAreasClient(authMandatoryRetrofit()), new DrawnAreaMapper(), new KotlinUPolylineEncoder(), (DrawnAreaGeometryStore) drawnAreaGeometryStoreProvider.get());
    }

    public ClipboardManager clipboardManager() {
      return MfaModule_Companion_ClipboardManagerFactory.clipboardManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The LOS back end without authentication; only the address look-up client uses it.
     */
    public Retrofit noAuthRetrofit2() {
      return NetworkModule_ProvideLosBasicFactory.provideLosBasic(networkModule, namedOkHttpClient2(), retrofitBuilder(), new LosHostRepository());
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
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory((Map) mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker());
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
    /**
     * Creates the binding that belongs to the given id.
     */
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
       *
       * The component reference is kept so that each case can read the component's module
       * fields, provider fields and builder methods when get() runs, not when the provider
       * is created.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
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
              public EnquiryRepository create(Enquiry enquiry, CoroutineScope scope) {
                return create_2(enquiry, scope);
              }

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
            return (T) new ImageHelper((Resources) singletonCImpl.provideResourcesProvider.get(),
                new ViewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)));
          case 66:
            // Each create call builds a PropertyNoteRepository for one propertyId. The
            // note cache (as PropertyNoteData) and the event queue (as
            // PropertyNoteEventPublisher) come from providers, so separate
            // repositories for different properties can share them. The note client
            // and favourites facade are built fresh per call.
            return (T) new PropertyNoteRepository.Factory() {
              @Override
              public PropertyNoteRepository create(long propertyId) {
                return create_2(propertyId);
              }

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
              public RemotePropertyAlertShortlistRepository create(long alertId, List<Long> propertyIds) {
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
              public SoldPropertyTracker create(SoldProperty property) {
                return create_2(property);
              }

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

  /**
   * Per-service component. It caches nothing, so every accessor below builds a fresh object graph
   * on each call. Only singleton-held providers are shared between calls.
   */
  /**
   * The component that outlives configuration changes of one activity: it holds the state
   * shared by that activity's screens (filter keywords and locations, my places, a household
   * invitation being accepted) and builds each new ActivityC.
   */
  private static final class ActivityRetainedCImpl extends HiltRightmoveApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    Provider provideActivityRetainedLifecycleProvider;

    Provider householdAcceptInviteStoreProvider;

    Provider keywordsStateHolderProvider;

    Provider locationsStateHolderProvider;

    Provider myPlacesRepositoryProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    public AddressAutocompleteRepository addressAutocompleteRepository() {
      return new AddressAutocompleteRepository(MyPlacesModule_Companion_AddressAutocompleteClientFactory.addressAutocompleteClient(singletonCImpl.noAuthRetrofit2()), new AddressAutocompleteDataMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Every binding here is scoped to the retained component: one instance each, kept while the
      // activity is recreated.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
      this.householdAcceptInviteStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 1));
      this.keywordsStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 2));
      this.locationsStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 3));
      this.myPlacesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 4));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.cytezo.household.domain.accept.HouseholdAcceptInviteStore
          return (T) new HouseholdAcceptInviteStore();

          case 2: // com.cytezo.filter.keyword.domain.KeywordsStateHolder
          return (T) new KeywordsStateHolder(new AndroidDispatchers());

          case 3: // com.cytezo.filter.location.domain.LocationsStateHolder
          return (T) new LocationsStateHolder(singletonCImpl.recentLocationsRepository(), new AndroidDispatchers());

          case 4: // com.cytezo.myplaces.common.data.MyPlacesRepository
          return (T) new MyPlacesRepository(MyPlacesModule_Companion_MyPlacesClientFactory.myPlacesClient(singletonCImpl.authMandatoryRetrofit()), new MyPlacesMapper());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements HiltRightmoveApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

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

  /**
   * Fragment-level component. It keeps references to its singleton, retained and activity parents
   * so that its own bindings can reach theirs.
   *
   * Fragment-scoped component. Every binding it serves is built either from its own helper methods
   * or from the activity or singleton component it holds.
   */
  private static final class FragmentCImpl extends HiltRightmoveApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to every SwitchingProvider and child builder, so they can call back
     * into this fragment component.
     *
     * Self-reference so code inside SwitchingProvider can reach this component through a field
     * with the same name as the parent references.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * These raw Provider fields are read below with casts. A method that reads one before it is
     * assigned throws NullPointerException. A provider bound to the wrong type fails with
     * ClassCastException at the call, not at construction.
     *
     * The raw Provider type means callers cast on get(). Case 0 casts this field to
     * PreQualAboutTheMoveMapperUi.Factory, so it must supply that type or the cast fails at
     * runtime.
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

    /**
     * Case 13 casts this field to LocalHomepageUiMapper.Factory.
     */
    Provider factoryProvider10;

    Provider factoryProvider11;

    Provider factoryProvider12;

    /**
     * Case 18 casts this field to PropertyListModalTracker.Factory. Case 16 reads a field of the
     * same name, but on activityCImpl, not this one.
     */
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

    /**
     * Each public inject override hands off to a private helper that returns the instance. The
     * return value is dropped here.
     */
    @Override
    public void injectPreQualAboutTheMoveFragment(PreQualAboutTheMoveFragment fragment) {
      injectPreQualAboutTheMoveFragment2(fragment);
    }

    @Override
    public void injectPreQualAboutYouFragment(PreQualAboutYouFragment fragment) {
      injectPreQualAboutYouFragment2(fragment);
    }

    @Override
    public void injectPreQualSoftCreditCheckFragment(PreQualSoftCreditCheckFragment fragment) {
      injectPreQualSoftCreditCheckFragment2(fragment);
    }

    @Override
    public void injectPreQualStandOutFragment(PreQualStandOutFragment fragment) {
      injectPreQualStandOutFragment2(fragment);
    }

    @Override
    public void injectPropertyLeadFormFragment(PropertyLeadFormFragment fragment) {
      injectPropertyLeadFormFragment2(fragment);
    }

    @Override
    public void injectHomepageFragment(HomepageFragment fragment) {
      injectHomepageFragment2(fragment);
    }

    @Override
    public void injectAccountPageFragment(AccountPageFragment fragment) {
      injectAccountPageFragment2(fragment);
    }

    @Override
    public void injectPropertyAlertShortlistFragment(PropertyAlertShortlistFragment fragment) {
      injectPropertyAlertShortlistFragment2(fragment);
    }

    @Override
    public void injectTermsAndConditionsBottomSheetFragment(
        TermsAndConditionsBottomSheetFragment fragment) {
      injectTermsAndConditionsBottomSheetFragment2(fragment);
    }

    @Override
    public void injectSavedHubFragment(SavedHubFragment fragment) {
      injectSavedHubFragment2(fragment);
    }

    @Override
    public void injectPropertyListModalFragment(PropertyListModalFragment fragment) {
      injectPropertyListModalFragment2(fragment);
    }

    @Override
    public void injectEnquiriesListFragment(EnquiriesListFragment fragment) {
      injectEnquiriesListFragment2(fragment);
    }

    /**
     * This fragment has no injected members, so the body stays empty. The override still has to
     * exist to satisfy the component type.
     */
    @Override
    public void injectEnquiriesSavedPropertiesModalFragment(
        EnquiriesSavedPropertiesModalFragment fragment) {
    }

    @Override
    public void injectKeywordsOnboardingModalFragment(KeywordsOnboardingModalFragment fragment) {
      injectKeywordsOnboardingModalFragment2(fragment);
    }

    /**
     * Fragments reuse the activity's view-model factory source rather than building their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * A new builder is returned on each call. It carries all four ancestors so view components can
     * reach bindings from any level.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Not cached: every call builds a new tracker with a fresh AndroidDispatchers, so each
     * injected fragment gets its own.
     */
    public KeywordOnboardingTracker keywordOnboardingTracker() {
      return new KeywordOnboardingTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * Every inject helper reads these fields, so this must run before any inject call or the
     * helpers pass null. Building a SwitchingProvider and wrapping it in SingleCheck resolves
     * nothing yet, so the order of assignments here does not matter.
     */
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck keeps the first value from get() and returns it afterwards. Wrapped factories
      // are therefore created at most once per fragment component.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      // Not wrapped in SingleCheck, so any reuse of the view model depends on the binding behind
      // id 0, not on this field.
      this.preQualAboutTheMoveViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3));
      this.preQualAboutYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2);
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 5));
      this.preQualSoftCreditCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 4);
      this.preQualStandOutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 6);
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 7));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 8));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 9));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 10));
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 11));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 12));
      // The id is the only thing that tells providers apart, so it alone picks the binding. Ids
      // run out of assignment order (14 before 13), so match fields by id, not by position.
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 14));
      this.homepageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 13);
      this.accountPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 15);
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 17));
      // Unlike the other factoryProviderN fields, this one is not wrapped in SingleCheck, so this
      // field does not cache its value.
      this.factoryProvider12 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 16);
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 19));
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 18));
      this.enquiriesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 20);
    }

    private PreQualAboutTheMoveFragment injectPreQualAboutTheMoveFragment2(
        PreQualAboutTheMoveFragment instance) {
      // The provider itself is injected, not a resolved view model, so the fragment decides when
      // and how often get() runs.
      PreQualAboutTheMoveFragment_MembersInjector.injectViewModelProvider(instance, preQualAboutTheMoveViewModelProvider);
      return instance;
    }

    private PreQualAboutYouFragment injectPreQualAboutYouFragment2(
        PreQualAboutYouFragment instance) {
      // The member is named as a factory but receives the view-model provider. factoryProvider2 is
      // not used here.
      PreQualAboutYouFragment_MembersInjector.injectViewModelFactory(instance, preQualAboutYouViewModelProvider);
      return instance;
    }

    private PreQualSoftCreditCheckFragment injectPreQualSoftCreditCheckFragment2(
        PreQualSoftCreditCheckFragment instance) {
      PreQualSoftCreditCheckFragment_MembersInjector.injectViewModelProvider(instance, preQualSoftCreditCheckViewModelProvider);
      return instance;
    }

    private PreQualStandOutFragment injectPreQualStandOutFragment2(PreQualStandOutFragment instance) {
      PreQualStandOutFragment_MembersInjector.injectViewModelProvider(instance, preQualStandOutViewModelProvider);
      return instance;
    }

    private PropertyLeadFormFragment injectPropertyLeadFormFragment2(
        PropertyLeadFormFragment instance) {
      PropertyLeadFormFragment_MembersInjector.injectLeadFormViewModelFactory(instance, propertyLeadFormViewModelFactory());
      // Resolved at injection time. Because factoryProvider9 is single-checked, every lead form
      // fragment from this component shares one loader factory.
      PropertyLeadFormFragment_MembersInjector.injectLoaderViewModelFactory(instance, (LeadFormLoaderViewModel.Factory) factoryProvider9.get());
      return instance;
    }

    private HomepageFragment injectHomepageFragment2(HomepageFragment instance) {
      HomepageFragment_MembersInjector.injectViewModelProvider(instance, homepageViewModelProvider);
      // This is the activity component's factoryProvider4, not this class's field of the same
      // name. Both Homepage and PropertyAlertShortlist draw from that activity-level provider.
      HomepageFragment_MembersInjector.injectInAppReviewHandlerFactory(instance, (InAppReviewHandler.Factory) activityCImpl.factoryProvider4.get());
      return instance;
    }

    private AccountPageFragment injectAccountPageFragment2(AccountPageFragment instance) {
      AccountPageFragment_MembersInjector.injectViewModelProvider(instance, accountPageViewModelProvider);
      AccountPageFragment_MembersInjector.injectDataConsentPreferenceCenterHelper(instance, (DataConsentPreferenceCenterHelper) singletonCImpl.oneTrustPreferenceCenterWrapperProvider.get());
      return instance;
    }

    private PropertyAlertShortlistFragment injectPropertyAlertShortlistFragment2(
        PropertyAlertShortlistFragment instance) {
      // Receives the provider with id 16, which is the unwrapped one, rather than a resolved
      // value.
      PropertyAlertShortlistFragment_MembersInjector.injectViewModelProvider(instance, factoryProvider12);
      PropertyAlertShortlistFragment_MembersInjector.injectInAppReviewHandlerFactory(instance, (InAppReviewHandler.Factory) activityCImpl.factoryProvider4.get());
      // The singleton event queue is handed over through its subscribable type, so the fragment
      // sees only that view of it.
      PropertyAlertShortlistFragment_MembersInjector.injectSavedEventSub(instance, (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get());
      return instance;
    }

    private TermsAndConditionsBottomSheetFragment injectTermsAndConditionsBottomSheetFragment2(
        TermsAndConditionsBottomSheetFragment instance) {
      TermsAndConditionsBottomSheetFragment_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      return instance;
    }

    private SavedHubFragment injectSavedHubFragment2(SavedHubFragment instance) {
      // All three members come from singleton-level providers, so they outlive this fragment
      // component.
      SavedHubFragment_MembersInjector.injectShareHelper(instance, (ShareHelper) singletonCImpl.shareHelperProvider.get());
      SavedHubFragment_MembersInjector.injectSavedEventSub(instance, (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get());
      SavedHubFragment_MembersInjector.injectSignInLauncher(instance, (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      // Obtained from a static factory call rather than a held provider, so nothing here caches it
      // between injections.
      SavedHubFragment_MembersInjector.injectCreateAccountLauncher(instance, NavigationModule_Companion_CreateAccountLauncherFactory.createAccountLauncher());
      return instance;
    }

    private PropertyListModalFragment injectPropertyListModalFragment2(
        PropertyListModalFragment instance) {
      // Uses factory id 18, which is single-checked, so repeated injections in one fragment
      // component get the same factory.
      PropertyListModalFragment_MembersInjector.injectViewModelFactory(instance, (PropertyListModalViewModel.Factory) factoryProvider14.get());
      return instance;
    }

    private EnquiriesListFragment injectEnquiriesListFragment2(EnquiriesListFragment instance) {
      EnquiriesListFragment_MembersInjector.injectViewModelProvider(instance, enquiriesListViewModelProvider);
      return instance;
    }

    private KeywordsOnboardingModalFragment injectKeywordsOnboardingModalFragment2(
        KeywordsOnboardingModalFragment instance) {
      KeywordsOnboardingModalFragment_MembersInjector.injectTracker(instance, keywordOnboardingTracker());
      return instance;
    }

    /**
     * Provider that stands for one binding, chosen by id, and holds every ancestor component so it
     * can build that binding with dependencies from any level.
     *
     * One provider class serves every binding in this component, choosing what to build by id.
     * Adding a binding means adding a case whose id matches the one the provider was created with.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed at construction. Two instances with the same id yield the same binding.
       *
       * Fixed for the life of the provider. It must be 0 to 20; any other value reaches the
       * default branch.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast to T is sound only if each provider's id matches the type its caller
       * expects.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No case caches its result, so every get() builds a new object. Each case also creates
        // its own AndroidDispatchers.
        switch (id) {
          // The same leadPreQualificationInMemoryRepositoryProvider is cast to a different
          // interface in cases 0, 2, 4, 6 and 11. Whatever it yields must implement
          // AboutTheMoveStateUseCase, AboutYouStateUseCase, CreditCheckStateUseCase,
          // PreQualAnalyticsUseCase and EmailAgentStateUseCase.
          case 0: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveViewModel 
          return (T) new PreQualAboutTheMoveViewModel(fragmentCImpl.aboutTheMoveForm(), (AboutTheMoveStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), singletonCImpl.preQualAboutTheMoveTracker(), singletonCImpl.householdApiRepository(), activityCImpl.householdMemberUiMapper(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.enhancedLeadsUserDetailsRepository(), (PreQualAboutTheMoveMapperUi.Factory) fragmentCImpl.factoryProvider.get(), new AndroidDispatchers());

          // Returns a factory rather than a mapper, because the actions argument is only known at
          // runtime. Each create() call builds a new mapper with new BooleanMapperUi and
          // HousematesAvatarMapper instances.
          case 1: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutTheMoveMapperUi.Factory 
          return (T) new PreQualAboutTheMoveMapperUi.Factory() {
            @Override
            public PreQualAboutTheMoveMapperUi create(PreQualAboutTheMoveActions actions) {
              return new PreQualAboutTheMoveMapperUi(singletonCImpl.androidStringResolver(), new BooleanMapperUi(), new HousematesAvatarMapper(), actions);
            }
          };

          case 2: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouViewModel 
          return (T) new PreQualAboutYouViewModel(fragmentCImpl.aboutYouForm(), (AboutYouStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.preQualAboutYouTracker(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.enhancedLeadsUserDetailsRepository(), (PreQualAboutYouMapperUi.Factory) fragmentCImpl.factoryProvider2.get(), new AndroidDispatchers());

          // The footer and form message mappers come from this fragment component at each create()
          // call.
          case 3: // com.cytezo.android.modules.email.prequal.presentation.PreQualAboutYouMapperUi.Factory 
          return (T) new PreQualAboutYouMapperUi.Factory() {
            @Override
            public PreQualAboutYouMapperUi create(PreQualAboutYouActions actions) {
              return new PreQualAboutYouMapperUi(singletonCImpl.androidStringResolver(), new BooleanMapperUi(), fragmentCImpl.footerMapperUi(), fragmentCImpl.formMessageMapperUi(), actions);
            }
          };

          case 4: // com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckViewModel 
          return (T) new PreQualSoftCreditCheckViewModel((CreditCheckStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), fragmentCImpl.preQualSoftCreditCheckForm(), new DateUseCase(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.preQualCreditCheckTracker(), singletonCImpl.remoteConfigUseCase(), (PreQualSoftCreditCheckMapper.Factory) fragmentCImpl.factoryProvider3.get(), new AndroidDispatchers());

          case 5: // com.cytezo.android.modules.email.prequal.presentation.PreQualSoftCreditCheckMapper.Factory 
          return (T) new PreQualSoftCreditCheckMapper.Factory() {
            @Override
            public PreQualSoftCreditCheckMapper create(PreQualSoftCreditCheckActions actions) {
              return new PreQualSoftCreditCheckMapper(singletonCImpl.androidStringResolver(), fragmentCImpl.footerMapperUi(), actions);
            }
          };

          case 6: // com.cytezo.android.modules.email.prequal.presentation.PreQualStandOutViewModel 
          return (T) new PreQualStandOutViewModel(singletonCImpl.preQualBasicTracker(), (PreQualAnalyticsUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), new AndroidDispatchers());

          case 7: // com.cytezo.android.modules.email.ui.PropertyLeadFormUiMapper.Factory 
          return (T) new PropertyLeadFormUiMapper.Factory() {
            @Override
            public PropertyLeadFormUiMapper create(PropertyLeadFormUiMapper.Actions actions) {
              return new PropertyLeadFormUiMapper(activityCImpl.validatorReasonMapper(), singletonCImpl.androidStringResolver(), actions, singletonCImpl.assetCountryProvider());
            }
          };

          // Each form gets its own UKPostcodeValidator alongside the caller's PropertyEnquiryInfo.
          case 8: // com.cytezo.android.modules.email.ui.PropertyLeadForm.Factory 
          return (T) new PropertyLeadForm.Factory() {
            @Override
            public PropertyLeadForm create(PropertyEnquiryInfo propertyEnquiryInfo) {
              return new PropertyLeadForm(propertyEnquiryInfo, new UKPostcodeValidator());
            }
          };

          // The validator watches the form through the StateFlow the caller passes in, so it sees
          // state changes after creation.
          case 9: // com.cytezo.android.modules.email.ui.PropertyLeadFormValidator.Factory 
          return (T) new PropertyLeadFormValidator.Factory() {
            @Override
            public PropertyLeadFormValidator create(
                StateFlow<PropertyLeadForm.State> propertyLeadForm) {
              return new PropertyLeadFormValidator(propertyLeadForm, new NameValidator(), activityCImpl.emailValidator(), new PhoneValidator(), fragmentCImpl.locationPostcodeValidator(), fragmentCImpl.shortLocationAddressValidator(), fragmentCImpl.messageValidator(), new MessageCountValidator(), new DropdownValidator(), new AndroidDispatchers());
            }
          };

          // Mixes caller arguments (enquiry info, tracker, mapper and the two callbacks) with
          // graph dependencies. Constructor argument order must match RegularLeadForm's
          // parameters.
          case 10: // com.cytezo.android.modules.email.ui.type.RegularLeadForm.Factory 
          return (T) new RegularLeadForm.Factory() {
            @Override
            public RegularLeadForm create(PropertyEnquiryInfo enquiryInfo,
                PropertyLeadTracker tracker, PropertyLeadFormUiMapper uiMapper,
                Function1<? super PropertyLeadFormCommand, Unit> propertyLeadFormCommandHandler,
                Function0<Unit> onContinueRentalQuote) {
              return new RegularLeadForm(new PropertyEnquiryMapper(), singletonCImpl.propertyEnquiryUseCase(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.androidStringResolver(), new AndroidDispatchers(), enquiryInfo, tracker, uiMapper, propertyLeadFormCommandHandler, onContinueRentalQuote);
            }
          };

          // branchIdString and agencyNameString are passed through unchanged from the caller.
          case 11: // com.cytezo.android.modules.email.ui.type.PreQualLeadForm.Constructor.Factory 
          return (T) new PreQualLeadForm.Constructor.Factory() {
            @Override
            public PreQualLeadForm.Constructor create(String branchIdString, String agencyNameString) {
              return new PreQualLeadForm.Constructor(singletonCImpl.androidStringResolver(), new AndroidDispatchers(), (EmailAgentStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get(), new PropertyEnquiryMapper(), branchIdString, agencyNameString);
            }
          };

          case 12: // com.cytezo.android.modules.email.ui.LeadFormLoaderViewModel.Factory 
          return (T) new LeadFormLoaderViewModel.Factory() {
            @Override
            public LeadFormLoaderViewModel create(PropertyEnquiryInfo enquiryInfo) {
              return new LeadFormLoaderViewModel(enquiryInfo, fragmentCImpl.getFormTypeUseCase(), new AndroidDispatchers());
            }
          };

          // Has nineteen constructor arguments, and their order must match HomepageViewModel's
          // parameters exactly. The last one is cast to LocalHomepageUiMapper.Factory from
          // factoryProvider10.
          case 13: // com.cytezo.android.modules.home.presentation.HomepageViewModel 
          return (T) new HomepageViewModel(activityCImpl.loadResultsViewPreferenceUseCase(), fragmentCImpl.homePageTracker(), (LocalHomepageUseCase) singletonCImpl.localHomepageUseCaseProvider.get(), fragmentCImpl.localHomepageRouter(), fragmentCImpl.localHomePageTracker(), singletonCImpl.webAnalyticsURLDecorator(), fragmentCImpl.firstAppOpenTracker(), singletonCImpl.fetchLatestSearchCriteriaUseCase(), (HomepageSearchWidgetPersistentDataUseCase) singletonCImpl.generalPreferencesRepositoryProvider.get(), fragmentCImpl.homepageHeaderUiMapper(), new RecentlyViewedUiMapper(), singletonCImpl.recentLocationsRepository(), new AndroidDispatchers(), singletonCImpl.recentlyViewedRepository(), singletonCImpl.userActivityRepositoryImpl(), singletonCImpl.activityCentrePreferencesRepository(), singletonCImpl.remoteConfigUseCase(), (RenterChecklistsAvailabilityUseCase) singletonCImpl.renterChecklistsAvailabilityRepositoryProvider.get(), (LocalHomepageUiMapper.Factory) fragmentCImpl.factoryProvider10.get());

          case 14: // com.cytezo.android.modules.home.presentation.LocalHomepageUiMapper.Factory 
          return (T) new LocalHomepageUiMapper.Factory() {
            @Override
            public LocalHomepageUiMapper create(HomepageAdActions actions) {
              return new LocalHomepageUiMapper(actions);
            }
          };

          case 15: // com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel 
          return (T) new AccountPageViewModel(fragmentCImpl.signOutUseCase(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), singletonCImpl.androidStringResolver(), fragmentCImpl.accountTracker(), (SearchGoalsWidgetUseCase) singletonCImpl.searchGoalsRepositoryProvider.get(), singletonCImpl.searchGoalsPreferencesRepository(), new AccountPageMapperUi(), singletonCImpl.remoteConfigUseCase(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (MfaValidationUseCase) singletonCImpl.mfaValidationRepositoryProvider.get(), (LabsStateUseCase) singletonCImpl.labsRepositoryProvider.get(), (AccountScreenTrackingBlocker) singletonCImpl.accountScreenTrackingBlockerProvider.get(), new AndroidDispatchers());

          // The tracker factory comes from the activity component's factoryProvider13, while
          // GetPropertyAlertShortlistUseCase.Factory comes from the singleton's factoryProvider4.
          case 16: // com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistViewModel.Factory 
          return (T) new PropertyAlertShortlistViewModel.Factory((GetPropertyAlertShortlistUseCase.Factory) singletonCImpl.factoryProvider4.get(), (PropertyAlertShortlistTracker.Factory) activityCImpl.factoryProvider13.get(), fragmentCImpl.propertyAlertShortlistUiModelFactory(), fragmentCImpl.propertyAlertShortlistMapper(), singletonCImpl.userActivityRepositoryImpl(), new AndroidDispatchers());

          // The coroutine scope comes from the caller, not the graph. The saved-search queue is
          // fetched from the singleton provider at each create() call.
          case 17: // com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase.Factory 
          return (T) new PropertyAlertShortlistUseCase.Factory() {
            @Override
            public PropertyAlertShortlistUseCase create(AlertShortlist shortlist,
                CoroutineScope coroutineScope) {
              return new PropertyAlertShortlistUseCase(shortlist, coroutineScope, (SavedSearchEventSubscribable) singletonCImpl.savedSearchEventQueueProvider.get(), new AndroidDispatchers());
            }
          };

          // savedPropertyEventQueueProvider.get() is called twice and cast to two interfaces.
          // Whatever it yields must implement both PropertySaveEventPublisher and
          // PropertyListModalEventPublisher.
          case 18: // com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel.Factory 
          return (T) new PropertyListModalViewModel.Factory() {
            @Override
            public PropertyListModalViewModel create(PropertyListModalConfig config) {
              return new PropertyListModalViewModel(new PropertyListModalUiMapper(), config, fragmentCImpl.propertyListModalResultUseCase(), (PropertyListModalTracker.Factory) fragmentCImpl.factoryProvider13.get(), singletonCImpl.androidStringResolver(), (PropertySaveEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), (PropertyListModalEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), new AndroidDispatchers());
            }
          };

          // The same config value given to create() is passed to the tracker, next to the
          // singleton tracking use case.
          case 19: // com.cytezo.android.modules.saved.listmodal.domain.PropertyListModalTracker.Factory 
          return (T) new PropertyListModalTracker.Factory() {
            @Override
            public PropertyListModalTracker create(PropertyListModalConfig config) {
              return new PropertyListModalTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers(), config);
            }
          };

          // Navigation providers are built here with new for each view model. The other
          // collaborators come from singleton providers or this fragment component.
          case 20: // com.cytezo.enquiries.presentation.EnquiriesListViewModel 
          return (T) new EnquiriesListViewModel(singletonCImpl.enquiriesListRepository(), fragmentCImpl.enquiriesListUiMapper(), new AuthenticationNavigationProvider(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new EnquiryDetailsNavigationProvider(), (UpdateEnquiryStatusUseCase) singletonCImpl.enquiriesUpdateCategoryRepositoryProvider.get(), (TraceUseCase.Factory) singletonCImpl.factoryProvider5.get(), fragmentCImpl.enquiriesListTracker(), new PropertyDetailsNavigationProvider(), (PhoneEnquiriesUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), (ShareHelper) singletonCImpl.shareHelperProvider.get(), (SavedPropertiesEnquiriesUseCase) singletonCImpl.addSavedPropertiesToEnquiriesRepositoryProvider.get(), singletonCImpl.enquiriesTooltipRepository(), (RenterChecklistMessages) singletonCImpl.renterChecklistMessageQueueProvider.get(), new AndroidDispatchers());

          // Reached only for an id with no case. The AssertionError carries the id to show which
          // provider was misconfigured.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Fragment needed to build a fragment component. The parent components are fixed
   * when the builder is constructed.
   */
  private static final class FragmentCBuilder implements HiltRightmoveApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null at once with a NullPointerException, so a missing fragment surfaces here rather
     * than deep in a binding. A second call replaces the stored fragment.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException if fragment() was never called.
     */
    @Override
    public HiltRightmoveApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Nothing is reset after building, so calling build() again makes a second, separate
      // component for the same fragment.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Activity-level graph: every accessor below builds fresh objects on each call, while anything
   * meant to be shared is read from a provider on singletonCImpl or from one of the factory
   * provider fields. Moving a dependency between these two styles changes whether callers share
   * one instance.
   *
   * Each injection supplies a new ActivityOrientationLocker per activity instance, so lock state
   * is never shared between activities. Bindings read from singletonCImpl are shared by the whole
   * application. Bindings read from activityRetainedCImpl are shared by every activity in one
   * retained scope.
   *
   * One instance per Activity. Helpers reached through activityCImpl belong to this Activity,
   * while singletonCImpl members are shared app-wide. An object built here that receives
   * activity-level helpers should not be kept past the Activity that made it.
   */
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    /**
     * Source of app-wide repositories, modules and providers that outlive this activity graph.
     *
     * Parent component used for application-wide bindings such as signInLauncherProvider and
     * shareHelperProvider.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Parent component used for bindings that outlive a single activity instance, such as the
     * filter state holders.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed to every SwitchingProvider together with the two parent components, so a binding
     * can be built from activity-level providers as well as from longer-lived ones.
     *
     * A self-reference handed to the fragment and view builders. Child components created from
     * this activity can then resolve activity-level bindings through it.
     *
     * Self-reference kept so this component can be passed alongside the singleton and retained
     * references in the same way.
     *
     * Self-reference so the static SwitchingProvider can be handed this component explicitly,
     * since a static nested class has no implicit outer instance.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Every provider field stays null until its initialize method has run, so all three
     * initialize methods must be called before any inject method reads a field. Ids 0 through
     * 63 are each given to exactly one field. The field suffix does not follow the id.
     */
    Provider factoryProvider;

    Provider factoryProvider2;

    Provider factoryProvider3;

    Provider factoryProvider4;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    /**
     * Factories read through these fields are passed into other factories below instead of being
     * built inline. The number in a field name is not the switch case that builds its value. For
     * example, factoryProvider14 is cast to PropertyDetailsTracker.Factory, which case 16 builds,
     * while case 14 builds PropertyAlertShortlistTracker.Factory. Go by the cast at the use site,
     * not the suffix, when rewiring one.
     */
    Provider factoryProvider8;

    Provider factoryProvider9;

    Provider factoryProvider10;

    Provider factoryProvider11;

    /**
     * MainActivity receives this Provider object itself, not an instance. The view model is
     * resolved whenever the activity calls get(), not at injection time.
     */
    Provider mainViewModelProvider;

    Provider factoryProvider12;

    /**
     * These Provider fields are untyped. Each inject method below casts the result of get() to the
     * type it needs, so a binding of the wrong type fails with a ClassCastException at that call,
     * not at compile time. A field still null when an inject method runs fails with a
     * NullPointerException.
     */
    Provider deleteAccountViewModelProvider;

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

    /**
     * The factory provider fields are read with get() by the accessors below, so each must be
     * assigned before the first call that uses it, or that call throws a NullPointerException. The
     * Provider type is raw, so get() returns Object and every read needs a cast to the expected
     * factory type; a wrong binding fails only at runtime with a ClassCastException.
     */
    Provider factoryProvider35;

    Provider factoryProvider36;

    Provider recentlyViewedViewModelProvider;

    Provider factoryProvider37;

    Provider factoryProvider38;

    Provider factoryProvider39;

    Provider factoryProvider40;

    Provider factoryProvider41;

    Provider factoryProvider42;

    Provider factoryProvider43;

    Provider savedSearchesViewModelProvider;

    Provider factoryProvider44;

    Provider factoryProvider45;

    Provider factoryProvider46;

    Provider factoryProvider47;

    /**
     * These providers are read in the inject methods below. They must be assigned before any of
     * those methods run, or the first get() throws NullPointerException.
     */
    Provider changePasswordViewModelProvider;

    Provider factoryProvider48;

    Provider forgotPasswordViewModelProvider;

    Provider factoryProvider49;

    Provider welcomeScreenViewModelProvider;

    Provider rightmoveWebViewClientProvider;

    Provider factoryProvider50;

    Provider factoryProvider51;

    Provider factoryProvider52;

    Provider factoryProvider53;

    /**
     * Not final and not set in the constructor; each must be assigned before any inject method
     * that calls get() on it, or that call throws a NullPointerException.
     */
    Provider factoryProvider54;

    Provider factoryProvider55;

    Provider factoryProvider56;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // All three initialize steps run before any inject method can read a provider field.
      initialize(activityParam);
      initialize2(activityParam);
      initialize3(activityParam);

    }

    public PropertyDetailsUseCase propertyDetailsUseCase() {
      return new PropertyDetailsUseCase(singletonCImpl.propertyApiRepository());
    }

    public PropertyDetailsContent.Factory propertyDetailsContentFactory() {
      return new PropertyDetailsContent.Factory((PropertyDetailsTracker.Factory) factoryProvider14.get(), (ImageCarouselUiModel.Factory) factoryProvider16.get(), (PhoneLeadEnquiryUiModel.Factory) factoryProvider17.get(), (PropertyInformationUiModel.Factory) factoryProvider19.get(), (TenancyInformationUiModel.Factory) factoryProvider20.get(), (FloorplanUiModel.Factory) factoryProvider21.get(), (DescriptionUiModel.Factory) factoryProvider22.get(), (SpecificationsUiModel.Factory) factoryProvider23.get(), (NavigationUiModel.Factory) factoryProvider24.get(), (MipUiModel.Factory) factoryProvider25.get(), stampDutyCalculatorUiModelFactory(), affordabilityUiModelFactory(), (MortgageCalculatorUiModel.Factory) factoryProvider27.get(), noteUiModelFactory(), new GlossaryUiModel.Factory(singletonCImpl.webAnalyticsURLDecorator()), brochureUiModelFactory(), (ContactBarUiModel.Factory) factoryProvider29.get(), googleAdTargetingUseCase());
    }

    public StampDutyCalculatorUiModel.Factory stampDutyCalculatorUiModelFactory() {
      return new StampDutyCalculatorUiModel.Factory(singletonCImpl.stampDutyRepository(), (SaveBuyerTypeUseCase) singletonCImpl.searchGoalsRepositoryProvider.get(), singletonCImpl.androidStringResolver(), (StampDutyCalculatorTracker.Factory) factoryProvider26.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.signInLauncherProvider);
    }

    public AffordabilityUiModel.Factory affordabilityUiModelFactory() {
      return new AffordabilityUiModel.Factory(singletonCImpl.webAnalyticsURLDecorator(), new CalculateMonthlyRepaymentUseCase(), (MortgageCalculationInputsUseCase) singletonCImpl.mortgageRepositoryProvider.get(), (WebViewProfilesSupportUseCase) singletonCImpl.androidWebViewProfilesSupportUseCaseProvider.get(), singletonCImpl.remoteConfigUseCase(), new AffordabilityUIMapper());
    }

    public NoteUiModel.Factory noteUiModelFactory() {
      return new NoteUiModel.Factory((PropertyNoteUseCase.Factory) factoryProvider28.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new PropertyDetailsNoteMapper(), new PropertyNoteLauncher((PropertyNoteLaunchUseCase) singletonCImpl.propertyNoteLaunchDataProvider.get()), singletonCImpl.androidStringResolver(), singletonCImpl.signInLauncherProvider);
    }

    public BrochureUiModel.Factory brochureUiModelFactory() {
      return new BrochureUiModel.Factory((BrochureTracker.Factory) factoryProvider7.get(), new EnquiryQueryUseCase(new SentEnquiriesLocalRepository(singletonCImpl.sharedPrefStore())), new BrochureUiMapper(singletonCImpl.androidStringResolver()));
    }

    public PropertyNoteViewModel.Factory propertyNoteViewModelFactory() {
      return new PropertyNoteViewModel.Factory((PropertyNoteLaunchUseCase) singletonCImpl.propertyNoteLaunchDataProvider.get(), (PropertyNoteRepository.Factory) singletonCImpl.factoryProvider2.get(), new AndroidDispatchers(), new PropertyNoteUiMapper(singletonCImpl.androidStringResolver()), (PropertyNoteTracker.Factory) factoryProvider33.get());
    }

    public UpdateContactPreferencesUseCase updateContactPreferencesUseCase() {
      return new UpdateContactPreferencesUseCase((ConsumerDetailsUseCase) singletonCImpl.consumerDetailsRepositoryProvider.get(), (SaveContactPreferencesRepository) singletonCImpl.consentOptionsApiRepositoryProvider.get());
    }

    public CustomisePreferencesViewModel.Factory customisePreferencesViewModelFactory() {
      return new CustomisePreferencesViewModel.Factory(new CustomisePreferencesMapperUi(singletonCImpl.androidStringResolver()), updateContactPreferencesUseCase(), (CustomisePreferencesTracker.Factory) factoryProvider.get(), new AndroidDispatchers());
    }

    public MarketingCommunicationsViewModel.Factory marketingCommunicationsViewModelFactory() {
      return new MarketingCommunicationsViewModel.Factory((GetContactPreferencesUseCase) singletonCImpl.consentOptionsApiRepositoryProvider.get(), (MarketingCommunicationsUiState.Content.Factory) factoryProvider2.get(), (MarketingCommunicationsTracker.Factory) factoryProvider3.get(), new AndroidDispatchers());
    }

    public GoogleAdTargetingUseCase googleAdTargetingUseCase() {
      return new GoogleAdTargetingUseCase(singletonCImpl.recentSearchLocalRepository(), (DataConsentPurposesUseCase) singletonCImpl.dataConsentRepositoryProvider.get(), (AuthTokensProvider) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
    }

    public SortOptionUseCase sortOptionUseCase() {
      return new SortOptionUseCase(singletonCImpl.sortPreferenceLocalRepository());
    }

    public SaveResultsPreferenceUseCase saveResultsPreferenceUseCase() {
      return new SaveResultsPreferenceUseCase(singletonCImpl.resultsViewPreferenceLocalRepository());
    }

    public LoadResultsViewPreferenceUseCase loadResultsViewPreferenceUseCase() {
      return new LoadResultsViewPreferenceUseCase(singletonCImpl.resultsViewPreferenceLocalRepository());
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

    public FavouriteActionTracker favouriteActionTracker() {
      return new FavouriteActionTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public UnsavePropertyUseCase unsavePropertyUseCase() {
      return new UnsavePropertyUseCase(singletonCImpl.savedPropertyActionRepository(), (PropertyUnsaveEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), (PropertyListDataUseCase) singletonCImpl.listsPreviewRepositoryProvider.get(), favouriteActionTracker());
    }

    public SavedEventUiMapper savedEventUiMapper() {
      return new SavedEventUiMapper(singletonCImpl.androidStringResolver());
    }

    public ChallengeHandler challengeHandler() {
      return new ChallengeHandler(new ChallengeKeyRepository());
    }

    /**
     * A new DrawnAreaCache is made on every call, so cached drawn areas are not shared between use
     * case instances or with any other holder.
     */
    public CreateSavedSearchUseCase createSavedSearchUseCase() {
      return new CreateSavedSearchUseCase(singletonCImpl.savedSearchApiRepository(), singletonCImpl.savedSearchDatabaseRepository(), singletonCImpl.drawnAreaCreatorRepository(), updateRecentsForSavedDrawnAreaUseCase(), new DrawnAreaCache());
    }

    public DateBucketer dateBucketer() {
      return new DateBucketer(singletonCImpl.androidStringResolver());
    }

    /**
     * The URI parser is created per router, while the branch details URL service comes from a
     * shared provider.
     */
    public DeeplinkRouter deeplinkRouter() {
      return new DeeplinkRouter(new AndroidUriParser(), (BranchDetailsUrlService) singletonCImpl.branchDetailsUrlServiceProvider.get(), PropertyDetailsModule_Companion_DeeplinkValidatorFactory.deeplinkValidator(), singletonCImpl.remoteConfigUseCase());
    }

    /**
     * Saved-search events go through the shared event queue provider, so every editor instance
     * publishes to the same queue.
     */
    public EditSavedSearchUseCase editSavedSearchUseCase() {
      return new EditSavedSearchUseCase(singletonCImpl.savedSearchApiRepository(), singletonCImpl.savedSearchDatabaseRepository(), (SavedSearchEventPublisher) singletonCImpl.savedSearchEventQueueProvider.get());
    }

    public EnquiriesCategoryUiMapper enquiriesCategoryUiMapper() {
      return new EnquiriesCategoryUiMapper(enquiriesUiMapper(), singletonCImpl.androidStringResolver());
    }

    /**
     * The tracker factory comes from factoryProvider50, which
     * enquiriesExploreResourcesViewModelFactory also reads, so both screens take their tracker
     * factories from the same provider.
     */
    public EnquiriesCategoryViewModel.Factory enquiriesCategoryViewModelFactory() {
      return new EnquiriesCategoryViewModel.Factory(enquiriesCategoryUiMapper(), new EnquiryDetailsNavigationProvider(), singletonCImpl.enquiriesCategoryRepositoryFactory(), (EnquiriesCategoryTracker.Factory) factoryProvider50.get(), (RenterChecklistMessages) singletonCImpl.renterChecklistMessageQueueProvider.get(), new AndroidDispatchers());
    }

    /**
     * One provider, authStateRepositoryProvider, serves as AuthContext here and as TokenStore in
     * changePasswordUseCase. Rebinding it affects both sign-in state and token storage.
     */
    public GlobalAttributesUseCase globalAttributesUseCase() {
      return new GlobalAttributesUseCase((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (ConsumerDetailsUseCase) singletonCImpl.consumerDetailsRepositoryProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get());
    }

    /**
     * The twenty-one arguments are positional and must match the Factory constructor order
     * exactly. Several are built fresh here, for example the header mapper and
     * KeywordFeedbackManager, so each presenter factory gets its own copies.
     */
    public PropertySearchResultsPresenter.Factory propertySearchResultsPresenterFactory() {
      return new PropertySearchResultsPresenter.Factory(sendHideFeedbackUseCase(), saveResultsPreferenceUseCase(), sortOptionUseCase(), propertySummaryViewUseCase(), logSoldByMeEventUseCase(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), new AndroidDispatchers(), singletonCImpl.logPhoneCallUseCase(), searchResultsFacade(), singletonCImpl.deviceInfo(), singletonCImpl.logAdvertUseCaseImpl(), (SearchResultMapperUi.Factory) factoryProvider35.get(), deleteSavedSearchUseCase(), getSavedSearchPrefUseCase(), setSavedSearchPrefUseCase(), searchResultHeaderMapper(), singletonCImpl.androidStringResolver(), propertyListMapperUi(), singletonCImpl.remoteConfigUseCase(), singletonCImpl.keywordOnboardingRepository(), new KeywordFeedbackManager());
    }

    /**
     * Trackers throughout this class cast firebaseTrackingRepositoryProvider to TrackingUseCase,
     * so all of them report through the same tracking binding.
     */
    public RecentlyViewedTracker recentlyViewedTracker() {
      return new RecentlyViewedTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * The first argument drives editing alerts and the second creating alerts. Both are factory
     * types from separate providers, so swapping factoryProvider38 and factoryProvider39 is caught
     * only by the casts at runtime.
     */
    public SavedSearchAlertUseCaseFactory savedSearchAlertUseCaseFactory() {
      return new SavedSearchAlertUseCaseFactory((EditSavedSearchAlertUseCase.Factory) factoryProvider38.get(), (CreateSavedSearchAlertUseCase.Factory) factoryProvider39.get());
    }

    public SavedSearchesCriteriaUiMapper savedSearchesCriteriaUiMapper() {
      return new SavedSearchesCriteriaUiMapper(singletonCImpl.androidStringResolver(), propertyFilterTextMapper());
    }

    public SavedSearchesRouter savedSearchesRouter() {
      return new SavedSearchesRouter(loadResultsViewPreferenceUseCase(), new AndroidDispatchers());
    }

    public SavedSearchesTracker savedSearchesTracker() {
      return new SavedSearchesTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public SearchGoalsTracker searchGoalsTracker() {
      return new SearchGoalsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), deeplinkEventCreator());
    }

    public SearchResultHeaderMapper searchResultHeaderMapper() {
      return new SearchResultHeaderMapper(singletonCImpl.androidStringResolver(), new PropertyDescriptionFormatter());
    }

    public AppCommandProcessor appCommandProcessor() {
      return new AppCommandProcessor((AppCommandLogHandler) singletonCImpl.bindAppCommandLogHandlerProvider.get());
    }

    /**
     * The SharedPreferences, both cleaners and the app version are gathered here at construction
     * time. The version is read from networkModule2 on every call rather than cached.
     */
    public AppVersionMigrationManager appVersionMigrationManager() {
      return new AppVersionMigrationManager((SharedPreferences) singletonCImpl.provideSharedPreferencesProvider.get(), instabugStorageCleaner(), surveyDataStoreCleaner(), (MigratedVersionDataSource) singletonCImpl.generalPreferencesRepositoryProvider.get(), NetworkModule_AppVersionFactory.appVersion(singletonCImpl.networkModule2));
    }

    public BroadbandSpeedUiMapper broadbandSpeedUiMapper() {
      return new BroadbandSpeedUiMapper(googleAdTargetingUseCase());
    }

    /**
     * The tracker factory is taken from factoryProvider52 rather than built here.
     */
    public BroadbandSpeedViewModel.Factory broadbandSpeedViewModelFactory() {
      return new BroadbandSpeedViewModel.Factory(singletonCImpl.broadbandSpeedCheckerRepository(), broadbandSpeedUiMapper(), (BroadbandSpeedTracker.Factory) factoryProvider52.get(), new AndroidDispatchers());
    }

    public UpdateRecentsForSavedDrawnAreaUseCase updateRecentsForSavedDrawnAreaUseCase() {
      return new UpdateRecentsForSavedDrawnAreaUseCase(singletonCImpl.recentSearchLocalRepository(), singletonCImpl.recentLocationsRepository());
    }

    public PropertyFilterTextMapper propertyFilterTextMapper() {
      return new PropertyFilterTextMapper(singletonCImpl.androidStringResolver());
    }

    public LoadMVTGlobalAttributeUseCase loadMVTGlobalAttributeUseCase() {
      return new LoadMVTGlobalAttributeUseCase((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (RemoteConfigDataSource) singletonCImpl.createRemoteConfigDataSourceProvider.get(), (LabsStateUseCase) singletonCImpl.labsRepositoryProvider.get());
    }

    public ClearUserActivityIfDisabledUseCase clearUserActivityIfDisabledUseCase() {
      return new ClearUserActivityIfDisabledUseCase(singletonCImpl.remoteConfigUseCase(), singletonCImpl.userActivityRepositoryImpl());
    }

    /**
     * Cleanup uses the application context, not an activity context, so the cleaner does not hold
     * this activity.
     */
    public InstabugStorageCleaner instabugStorageCleaner() {
      return new InstabugStorageCleaner(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Both arguments are RmDataStore, so swapping them still compiles. The general preferences
     * store must come first and the activity centre store second.
     */
    public SurveyDataStoreCleaner surveyDataStoreCleaner() {
      return new SurveyDataStoreCleaner((RmDataStore) singletonCImpl.provideGeneralPreferencesDataStoreProvider.get(), (RmDataStore) singletonCImpl.activityCentrePreferencesDataStoreProvider.get());
    }

    public BenefitsTracker benefitsTracker() {
      return new BenefitsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * Password changes pass the same auth state object, seen here as its TokenStore side.
     */
    public ChangePasswordUseCase changePasswordUseCase() {
      return new ChangePasswordUseCase(singletonCImpl.changePasswordApiService(), (TokenStore) singletonCImpl.authStateRepositoryProvider.get());
    }

    public ChangePasswordTracker changePasswordTracker() {
      return new ChangePasswordTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    /**
     * The form and the UI mapper each create their own PasswordHintListMapper. These instances are
     * never shared between the two.
     */
    public ChangePasswordForm changePasswordForm() {
      return new ChangePasswordForm(new PasswordValidator(), new PasswordHintListMapper());
    }

    public ChangePasswordUiMapper changePasswordUiMapper() {
      return new ChangePasswordUiMapper(singletonCImpl.androidStringResolver());
    }

    public SavePropertyUseCase savePropertyUseCase() {
      return new SavePropertyUseCase(singletonCImpl.savedPropertyActionRepository(), (PropertyListDataUseCase) singletonCImpl.listsPreviewRepositoryProvider.get());
    }

    public LogSoldByMeEventUseCase logSoldByMeEventUseCase() {
      return new LogSoldByMeEventUseCase(singletonCImpl.soldByMeMisApiRepository());
    }

    public EnquiryFormatter enquiryFormatter() {
      return new EnquiryFormatter(singletonCImpl.androidStringResolver());
    }

    public CarouselCalculator carouselCalculator() {
      return new CarouselCalculator(singletonCImpl.deviceInfo());
    }

    public PropertyDistanceFormatter propertyDistanceFormatter() {
      return new PropertyDistanceFormatter(singletonCImpl.androidStringResolver());
    }

    public EnquiryDetailTracker.Factory enquiryDetailTrackerFactory() {
      return new EnquiryDetailTracker.Factory(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public ApplicationPageHelper applicationPageHelper() {
      return new ApplicationPageHelper((ApplicationPagePresenter.Factory) factoryProvider11.get());
    }

    public LocalHomepageBillboardController localHomepageBillboardController() {
      return new LocalHomepageBillboardController(singletonCImpl.localHomepageMisRepository(), applicationPageHelper());
    }

    public SearchResultsFacade searchResultsFacade() {
      return new SearchResultsFacade(singletonCImpl.searchPropertiesUseCaseImpl(), singletonCImpl.fetchSoldByMeInfoUseCase(), savePropertyUseCase(), unsavePropertyUseCase(), singletonCImpl.hidePropertyApiRepository(), new com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsMetaData(), new SearchResultsDomainMapper(), singletonCImpl.logAdvertUseCaseImpl(), singletonCImpl.searchAdsRepository());
    }

    public PropertyNoteLauncher propertyNoteLauncher() {
      return new PropertyNoteLauncher((PropertyNoteLaunchUseCase) singletonCImpl.propertyNoteLaunchDataProvider.get());
    }

    public EnquiryDetailsUiMapper enquiryDetailsUiMapper() {
      return new EnquiryDetailsUiMapper(singletonCImpl.androidStringResolver(), new DayFormatter(singletonCImpl.androidStringResolver()), singletonCImpl.deviceInfo(), propertyListMapperUi(), enquiriesUiMapper());
    }

    public EnquiryDetailsUiState.Data.Factory dataFactory() {
      return new EnquiryDetailsUiState.Data.Factory(enquiryDetailsUiMapper(), new EnquiryMapper(), propertyNoteLauncher(), savePropertyUseCase(), unsavePropertyUseCase(), singletonCImpl.androidStringResolver(), new AndroidDispatchers(), (EnquiryDetailsUseCase.Factory) singletonCImpl.factoryProvider.get(), (ShareHelper) singletonCImpl.shareHelperProvider.get(), (CreateRenterChecklistUseCase) singletonCImpl.renterChecklistsRepositoryProvider.get(), (RenterChecklistMessages) singletonCImpl.renterChecklistMessageQueueProvider.get(), savedEventUiMapper());
    }

    public SendBrochureLeadUseCase sendBrochureLeadUseCase() {
      return new SendBrochureLeadUseCase(singletonCImpl.contactBranchApiRepository(), (UpdateFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), singletonCImpl.localRatingInteractionsRepository(), new SentEnquiriesLocalRepository(singletonCImpl.sharedPrefStore()));
    }

    public ContactBarUiMapper contactBarUiMapper() {
      return new ContactBarUiMapper(singletonCImpl.androidStringResolver(), singletonCImpl.deviceInfo());
    }

    public SpecificationsUiMapper specificationsUiMapper() {
      return new SpecificationsUiMapper(singletonCImpl.androidStringResolver(), new SpecificationsSubScreenUiMapper(singletonCImpl.androidStringResolver()));
    }

    public SendHideFeedbackUseCase sendHideFeedbackUseCase() {
      return new SendHideFeedbackUseCase(singletonCImpl.hidePropertyApiRepository());
    }

    public GetAppRatingActionUseCase getAppRatingActionUseCase() {
      return new GetAppRatingActionUseCase(singletonCImpl.appRatingStatusLocalRepository(), new EnquiryCountLocalRepository(singletonCImpl.sharedPrefStore()));
    }

    public SetAppRatingStatusUseCase setAppRatingStatusUseCase() {
      return new SetAppRatingStatusUseCase(singletonCImpl.appRatingStatusLocalRepository());
    }

    public DeleteAccountTracker deleteAccountTracker() {
      return new AccountTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator(), (GetMfaMethodUseCase) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
    }

    public CreateAccountTracker createAccountTracker() {
      return new CreateAccountTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator());
    }

    public ValidatorReasonMapper validatorReasonMapper() {
      return new ValidatorReasonMapper(singletonCImpl.androidStringResolver());
    }

    public CreateAccountUiMapper createAccountUiMapper() {
      return new CreateAccountUiMapper(singletonCImpl.androidStringResolver(), new PasswordHintListMapper(), validatorReasonMapper());
    }

    /**
     * EmailValidator and EmailFieldEvaluator both wrap the value from the validator module on each
     * call. Changing that module binding changes sign-in, sign-up and forgot-password validation
     * together.
     */
    public EmailValidator emailValidator() {
      return new EmailValidator(ValidatorModule_EmailValidatorFactory.emailValidator(singletonCImpl.validatorModule));
    }

    /**
     * The validator factory comes from factoryProvider48, while the form and tracking mapper are
     * new per factory. The form state therefore starts empty for each created factory.
     */
    public CreateAccountViewModel.Factory createAccountViewModelFactory() {
      return new CreateAccountViewModel.Factory(singletonCImpl.authenticationRepository(), (GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), globalAttributesUseCase(), createAccountTracker(), singletonCImpl.remoteConfigUseCase(), createAccountUiMapper(), new CreateAccountForm(), (CreateAccountValidator.Factory) factoryProvider48.get(), new AndroidDispatchers(), new CreateAccountTrackingMapper());
    }

    public ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonCImpl.forgotPasswordApiRepository());
    }

    public ForgotPasswordTracker forgotPasswordTracker() {
      return new ForgotPasswordTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    public EmailFieldEvaluator emailFieldEvaluator() {
      return new EmailFieldEvaluator(emailValidator());
    }

    /**
     * The forgot-password form gets its own email evaluator, distinct from the one used by
     * signInForm.
     */
    public ForgotPasswordForm forgotPasswordForm() {
      return new ForgotPasswordForm(emailFieldEvaluator());
    }

    public SignInTracker signInTracker() {
      return new SignInTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get());
    }

    /**
     * Email checks reuse the module-provided validator, while the password evaluator is
     * constructed without dependencies.
     */
    public SignInForm signInForm() {
      return new SignInForm(emailFieldEvaluator(), new PasswordFieldEvaluator());
    }

    public WelcomeScreenTracker welcomeScreenTracker() {
      return new WelcomeScreenTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * This shares its tracker factory provider (factoryProvider50) with
     * enquiriesCategoryViewModelFactory, but builds a separate enquiriesCategoryUiMapper.
     */
    public EnquiriesExploreResourcesViewModel.Factory enquiriesExploreResourcesViewModelFactory() {
      return new EnquiriesExploreResourcesViewModel.Factory(enquiriesCategoryUiMapper(), singletonCImpl.enquiriesWhatsNextRepository(), (EnquiriesCategoryTracker.Factory) factoryProvider50.get(), new AndroidDispatchers());
    }

    public EnquiriesCelebrationModalTracker enquiriesCelebrationModalTracker() {
      return new EnquiriesCelebrationModalTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public PhotoViewerTracker.Factory photoViewerTrackerFactory() {
      return new PhotoViewerTracker.Factory((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    /**
     * The tracker factory is built anew on each call instead of coming from a provider, so two
     * view model factories never share one tracker factory.
     */
    public PhotoViewerViewModel.Factory photoViewerViewModelFactory() {
      return new PhotoViewerViewModel.Factory(singletonCImpl.androidStringResolver(), new AndroidDispatchers(), photoViewerTrackerFactory());
    }

    public EnquiryPhoneCallBannerTracker enquiryPhoneCallBannerTracker() {
      return new EnquiryPhoneCallBannerTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public FloorplanUiMapper floorplanUiMapper() {
      return new FloorplanUiMapper(singletonCImpl.androidStringResolver());
    }

    public HouseholdMemberUiMapper householdMemberUiMapper() {
      return new HouseholdMemberUiMapper(new HouseholdAvatarUiMapper());
    }

    public LeadConfirmationUiMapper leadConfirmationUiMapper() {
      return new LeadConfirmationUiMapper(singletonCImpl.androidStringResolver(), new HouseholdAvatarUiMapper());
    }

    public MainTracker mainTracker() {
      return new MainTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public NavigationUiMapper navigationUiMapper() {
      return new NavigationUiMapper(singletonCImpl.deviceInfo(), singletonCImpl.webAnalyticsURLDecorator(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase());
    }

    public PropertyDetailsInfoTracker propertyDetailsInfoTracker() {
      return new PropertyDetailsInfoTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
    }

    public SalesInfoUiMapper salesInfoUiMapper() {
      return new SalesInfoUiMapper(singletonCImpl.androidStringResolver());
    }

    public TenancyFullInfoUiMapper tenancyFullInfoUiMapper() {
      return new TenancyFullInfoUiMapper(singletonCImpl.androidStringResolver());
    }

    public BaseActivityDelegate baseActivityDelegate() {
      return new BaseActivityDelegate(singletonCImpl.deviceInfo());
    }

    public PreQualAllDoneViewModel.Factory preQualAllDoneViewModelFactory() {
      return PreQualAllDoneViewModel_Factory_Factory.newInstance(PreQualAllDoneTracker_Factory_Factory.newInstance((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers()), new AndroidDispatchers());
    }

    /**
     * The tracker factory comes from factoryProvider5, the branch tracker binding of this
     * component; the repository and the call logging are the singleton's.
     */
    public BranchDetailsViewModel.Factory branchDetailsViewModelFactory() {
      return new BranchDetailsViewModel.Factory(singletonCImpl.branchDetailsApiRepository(), (BranchDetailsTracker.Factory) factoryProvider5.get(), singletonCImpl.logPhoneCallUseCase(), loadResultsViewPreferenceUseCase(), new AndroidDispatchers());
    }

    public DeeplinkEventCreator deeplinkEventCreator() {
      return new DeeplinkEventCreator(new AndroidUriParser());
    }

    public EnquiriesUiMapper enquiriesUiMapper() {
      return new EnquiriesUiMapper(singletonCImpl.androidStringResolver());
    }

    public PropertyListMapperUi propertyListMapperUi() {
      return new PropertyListMapperUi(singletonCImpl.androidStringResolver());
    }

    /**
     * The first of three methods that between them assign all 64 provider fields. Each field
     * is set exactly once and none reads another field, so the order of the three methods only
     * matters in that all must finish before injection begins.
     */
    private void initialize(Activity activityParam) {
      // SingleCheck.provider memoizes the first value from the wrapped provider and returns
      // that value on every later get() within this component. It takes no lock. Two threads
      // racing on the first get() can each build an instance, so these are meant for use
      // from one thread.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
      // Ids 8 and 7 are swapped with respect to the field suffixes. Here factoryProvider8
      // gets id 8 and factoryProvider9 gets id 7. A renumbering must keep each field paired
      // with its own id, not with its suffix.
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
      this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
      this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
      this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
      // Not wrapped in SingleCheck. Every get() goes straight to the SwitchingProvider, so
      // values are not cached in this component. Each of the other fields named after a view
      // model is built the same way.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11);
      this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13);
      this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
      // Id 15 is skipped here and assigned later to factoryProvider30. In the same run ids
      // 18 and 17, and 21 and 20, are also swapped with respect to the suffixes.
      this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
      this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
      this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
      this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
      this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
      this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
      this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
      this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
      this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
    }

    /**
     * Continues the assignment begun in initialize, covering ids 26 through 49. The pairing of
     * field and id is fixed by the SwitchingProvider switch, so moving a line between methods
     * is harmless but changing an id is not.
     */
    private void initialize2(Activity activityParam) {
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
      this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
      this.factoryProvider26 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
      this.factoryProvider27 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
      this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
      this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31));
      // Takes id 15, which initialize left out. For example, factoryProvider29 gets id 31
      // and factoryProvider30 gets id 15, even though factoryProvider30 is assigned after
      // it.
      this.factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
      this.factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32));
      this.factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33));
      this.factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 34));
      this.factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 36));
      this.factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 35));
      this.factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 37));
      // Unlike its neighbours, this field has no caching wrapper, so every get() reaches
      // SwitchingProvider id 38 again.
      this.recentlyViewedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 38);
      this.factoryProvider37 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 39));
      this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 41));
      this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 42));
      this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 43));
      this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 44));
      // Despite its name, this field is stored without SingleCheck, unlike the other
      // factoryProvider fields. Each get() therefore asks SwitchingProvider id 40 afresh
      // rather than reusing a first value. Wrapping it would change how many instances
      // callers receive.
      this.factoryProvider42 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 40);
      // Ids 46 and 45, and 48 and 47, are each paired in reverse order between neighbouring
      // lines. The unwrapped savedSearchesViewModelProvider takes id 45.
      this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 46));
      this.savedSearchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 45);
      this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 48));
      this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 47));
      this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 49));
    }

    /**
     * Completes the assignment with ids 50 through 63. Together with the two earlier methods,
     * every id from 0 to 63 ends up bound to one field.
     */
    private void initialize3(Activity activityParam) {
      this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 50));
      // changePasswordViewModelProvider, forgotPasswordViewModelProvider,
      // welcomeScreenViewModelProvider and rightmoveWebViewClientProvider are all stored
      // unwrapped. Each get() on them skips the SingleCheck cache.
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 51);
      this.factoryProvider48 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 52));
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 53);
      this.factoryProvider49 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 54));
      this.welcomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 55);
      this.rightmoveWebViewClientProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 56);
      this.factoryProvider50 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 57));
      this.factoryProvider51 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 58));
      this.factoryProvider52 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 59));
      // Ids 61 and 60 are swapped here, the last such pair. factoryProvider53 gets id 61 and
      // factoryProvider54 gets id 60.
      this.factoryProvider53 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 61));
      this.factoryProvider54 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 60));
      this.factoryProvider55 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 62));
      this.factoryProvider56 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 63));
    }

    /**
     * Each public inject method hands the activity to a private counterpart with the suffix 2.
     * The injection is done there, from the provider fields, so these overrides must not be
     * called before initialization.
     */
    @Override
    public void injectCustomisePreferencesActivity(CustomisePreferencesActivity activity) {
      injectCustomisePreferencesActivity2(activity);
    }

    @Override
    public void injectMarketingCommunicationsActivity(MarketingCommunicationsActivity activity) {
      injectMarketingCommunicationsActivity2(activity);
    }

    @Override
    public void injectFAQsPageActivity(FAQsPageActivity activity) {
      injectFAQsPageActivity2(activity);
    }

    @Override
    public void injectLabsActivity(LabsActivity activity) {
      injectLabsActivity2(activity);
    }

    @Override
    public void injectMfaActivity(MfaActivity activity) {
      injectMfaActivity2(activity);
    }

    @Override
    public void injectBranchDetailsActivity(BranchDetailsActivity activity) {
      injectBranchDetailsActivity2(activity);
    }

    @Override
    public void injectBuyerProfileEnquiryActivity(BuyerProfileEnquiryActivity activity) {
      injectBuyerProfileEnquiryActivity2(activity);
    }

    @Override
    public void injectNewHomesEnquiryActivity(NewHomesEnquiryActivity activity) {
      injectNewHomesEnquiryActivity2(activity);
    }

    @Override
    public void injectPreQualAllDoneActivity(PreQualAllDoneActivity activity) {
      injectPreQualAllDoneActivity2(activity);
    }

    @Override
    public void injectBrochureEnquiryActivity(BrochureEnquiryActivity activity) {
      injectBrochureEnquiryActivity2(activity);
    }

    @Override
    public void injectPropertyLeadFlowActivity(PropertyLeadFlowActivity activity) {
      injectPropertyLeadFlowActivity2(activity);
    }

    @Override
    public void injectLeadConfirmationActivity(LeadConfirmationActivity activity) {
      injectLeadConfirmationActivity2(activity);
    }

    @Override
    public void injectEnquiryDetailsActivity(EnquiryDetailsActivity activity) {
      injectEnquiryDetailsActivity2(activity);
    }

    @Override
    public void injectLocalHomepageBillboardActivity(LocalHomepageBillboardActivity activity) {
      injectLocalHomepageBillboardActivity2(activity);
    }

    /**
     * MainActivity is injected through the same delegating path as the other activities. It
     * does not read mainViewModelProvider here.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectAppearanceActivity(AppearanceActivity activity) {
      injectAppearanceActivity2(activity);
    }

    @Override
    public void injectDeleteAccountActivity(DeleteAccountActivity activity) {
      injectDeleteAccountActivity2(activity);
    }

    @Override
    public void injectPropertyAlertShortlistActivity(PropertyAlertShortlistActivity activity) {
      injectPropertyAlertShortlistActivity2(activity);
    }

    @Override
    public void injectPropertyDetailsActivity(PropertyDetailsActivity activity) {
      injectPropertyDetailsActivity2(activity);
    }

    /**
     * The parameter list wraps only because of the long type name. It delegates in the same
     * way as the other inject methods.
     */
    @Override
    public void injectPropertyDetailsDescriptionActivity(
        PropertyDetailsDescriptionActivity activity) {
      injectPropertyDetailsDescriptionActivity2(activity);
    }

    @Override
    public void injectPropertyDetailsInfoActivity(PropertyDetailsInfoActivity activity) {
      injectPropertyDetailsInfoActivity2(activity);
    }

    @Override
    public void injectPropertyDetailsTenancyFullInfoActivity(
        PropertyDetailsTenancyFullInfoActivity activity) {
      injectPropertyDetailsTenancyFullInfoActivity2(activity);
    }

    @Override
    public void injectPropertyNoteActivity(PropertyNoteActivity activity) {
      injectPropertyNoteActivity2(activity);
    }

    @Override
    public void injectPropertySearchResultsActivity(PropertySearchResultsActivity activity) {
      injectPropertySearchResultsActivity2(activity);
    }

    @Override
    public void injectRecentlyViewedActivity(RecentlyViewedActivity activity) {
      injectRecentlyViewedActivity2(activity);
    }

    @Override
    public void injectAcceptInvitationActivity(AcceptInvitationActivity activity) {
      injectAcceptInvitationActivity2(activity);
    }

    @Override
    public void injectListActionActivity(ListActionActivity activity) {
      injectListActionActivity2(activity);
    }

    @Override
    public void injectSavedSearchAlertActivity(SavedSearchAlertActivity activity) {
      injectSavedSearchAlertActivity2(activity);
    }

    @Override
    public void injectSavedSearchesActivity(SavedSearchesActivity activity) {
      injectSavedSearchesActivity2(activity);
    }

    @Override
    public void injectSearchGoalActivity(SearchGoalActivity activity) {
      injectSearchGoalActivity2(activity);
    }

    @Override
    public void injectSplashPageActivity(SplashPageActivity activity) {
      injectSplashPageActivity2(activity);
    }

    @Override
    public void injectBenefitsActivity(BenefitsActivity activity) {
      injectBenefitsActivity2(activity);
    }

    @Override
    public void injectChangeEmailActivity(ChangeEmailActivity activity) {
      injectChangeEmailActivity2(activity);
    }

    @Override
    public void injectChangePasswordActivity(ChangePasswordActivity activity) {
      injectChangePasswordActivity2(activity);
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity activity) {
      injectCreateAccountActivity2(activity);
    }

    @Override
    public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
      injectForgotPasswordActivity2(activity);
    }

    @Override
    public void injectPersonalDetailsActivity(PersonalDetailsActivity activity) {
      injectPersonalDetailsActivity2(activity);
    }

    @Override
    public void injectSignInActivity(SignInActivity activity) {
      injectSignInActivity2(activity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new view model component builder and a new key map on every call. Nothing here is
      // cached between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The names of the activity's Hilt view models: a view model is created by Hilt's factory
     * only when its class name is a key here.
     */
    public Map<String, Boolean> keySetMapOfClassOfObjectAndBooleanBuilder() {
      ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(63);
      builder.put(AcceptInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AcceptInvitationViewModel_HiltModules.KeyModule.provide());
      builder.put(ActivityCentreViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ActivityCentreViewModel_HiltModules.KeyModule.provide());
      builder.put(AddressAutocompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressAutocompleteViewModel_HiltModules.KeyModule.provide());
      builder.put(AppearanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AppearanceViewModel_HiltModules.KeyModule.provide());
      builder.put(AttestationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AttestationViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthenticatorEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticatorEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthenticatorSetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticatorSetupViewModel_HiltModules.KeyModule.provide());
      builder.put(BannerAdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BannerAdViewModel_HiltModules.KeyModule.provide());
      builder.put(BrokerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BrokerViewModel_HiltModules.KeyModule.provide());
      builder.put(BuyerProfileEnquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BuyerProfileEnquiryViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangeEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangeEmailViewModel_HiltModules.KeyModule.provide());
      builder.put(DataConsentBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DataConsentBannerViewModel_HiltModules.KeyModule.provide());
      builder.put(DisableAuthenticatorEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisableAuthenticatorEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisableAuthenticatorVerificationViewModel_HiltModules.KeyModule.provide());
      builder.put(DisableSmsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisableSmsEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(DisableSmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DisableSmsVerificationViewModel_HiltModules.KeyModule.provide());
      builder.put(EnquiriesArchiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnquiriesArchiveViewModel_HiltModules.KeyModule.provide());
      builder.put(EnquiriesPhoneLeadsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnquiriesPhoneLeadsViewModel_HiltModules.KeyModule.provide());
      builder.put(EnquiriesSavedPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EnquiriesSavedPropertiesViewModel_HiltModules.KeyModule.provide());
      builder.put(FAQsPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FAQsPageViewModel_HiltModules.KeyModule.provide());
      builder.put(HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HouseholdAcceptInviteDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HouseholdAcceptInviteEnquiriesViewModel_HiltModules.KeyModule.provide());
      builder.put(HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HouseholdAcceptInviteLandingViewModel_HiltModules.KeyModule.provide());
      builder.put(HouseholdAcceptInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HouseholdAcceptInviteViewModel_HiltModules.KeyModule.provide());
      builder.put(HouseholdMembersViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HouseholdMembersViewModel_HiltModules.KeyModule.provide());
      builder.put(LabsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LabsViewModel_HiltModules.KeyModule.provide());
      builder.put(ManageSharedHouseholdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ManageSharedHouseholdViewModel_HiltModules.KeyModule.provide());
      builder.put(MfaEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MfaEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(MfaSelectorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MfaSelectorViewModel_HiltModules.KeyModule.provide());
      builder.put(MfaSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MfaSuccessViewModel_HiltModules.KeyModule.provide());
      builder.put(MultiPinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MultiPinMapViewModel_HiltModules.KeyModule.provide());
      builder.put(MyPlacesNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPlacesNavigationViewModel_HiltModules.KeyModule.provide());
      builder.put(MyPlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPlacesViewModel_HiltModules.KeyModule.provide());
      builder.put(NewHomesEnquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewHomesEnquiryViewModel_HiltModules.KeyModule.provide());
      builder.put(PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalDetailsViewModel_HiltModules.KeyModule.provide());
      builder.put(RecoverySetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecoverySetupViewModel_HiltModules.KeyModule.provide());
      builder.put(RenterChecklistsPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenterChecklistsPropertiesViewModel_HiltModules.KeyModule.provide());
      builder.put(RenterChecklistsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenterChecklistsViewModel_HiltModules.KeyModule.provide());
      builder.put(SavedHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SavedHubViewModel_HiltModules.KeyModule.provide());
      builder.put(ScreeningLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScreeningLandingViewModel_HiltModules.KeyModule.provide());
      builder.put(SinglePinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SinglePinMapViewModel_HiltModules.KeyModule.provide());
      builder.put(SmsEntryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmsEntryViewModel_HiltModules.KeyModule.provide());
      builder.put(TrackedPropertiesNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrackedPropertiesNavViewModel_HiltModules.KeyModule.provide());
      builder.put(TrackedPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrackedPropertiesViewModel_HiltModules.KeyModule.provide());
      builder.put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthenticatorVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthenticatorVerificationViewModel_HiltModules.KeyModule.provide());
      builder.put(FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FilterViewModel_HiltModules.KeyModule.provide());
      builder.put(KeywordsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, KeywordsViewModel_HiltModules.KeyModule.provide());
      builder.put(LocalValuationAgentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocalValuationAgentsViewModel_HiltModules.KeyModule.provide());
      builder.put(LocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocationViewModel_HiltModules.KeyModule.provide());
      builder.put(MfaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MfaViewModel_HiltModules.KeyModule.provide());
      builder.put(MyPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPlaceViewModel_HiltModules.KeyModule.provide());
      builder.put(MyPlacesByPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyPlacesByPropertyViewModel_HiltModules.KeyModule.provide());
      builder.put(RenterChecklistUserProgressionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenterChecklistUserProgressionViewModel_HiltModules.KeyModule.provide());
      builder.put(RenterChecklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RenterChecklistViewModel_HiltModules.KeyModule.provide());
      builder.put(SmsAddPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmsAddPhoneNumberViewModel_HiltModules.KeyModule.provide());
      builder.put(SmsVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SmsVerificationViewModel_HiltModules.KeyModule.provide());
      builder.put(SoldPricesResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SoldPricesResultsViewModel_HiltModules.KeyModule.provide());
      builder.put(SoldPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SoldPropertyViewModel_HiltModules.KeyModule.provide());
      builder.put(TrackPropertyFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TrackPropertyFlowViewModel_HiltModules.KeyModule.provide());
      builder.put(ValuationPostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ValuationPostcodeViewModel_HiltModules.KeyModule.provide());
      builder.put(ValuationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ValuationSelectionViewModel_HiltModules.KeyModule.provide());
      builder.put(ValuationSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ValuationSubmissionViewModel_HiltModules.KeyModule.provide());
      return builder.build();
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The map's keys are the view model classes produced by the builder. Only classes present in
      // the map are served by the internal factory.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfObjectAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on each call, tied to the same singleton and retained-activity
      // components as this activity component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get all three parents, so a fragment can resolve singleton,
      // retained-activity and activity bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components get the same three parents as fragments.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity activity) {
      // Each public inject method hands off to a private helper with a "2" suffix that returns the
      // instance. The public override drops that return value, so callers see only the side
      // effects on the activity.
      injectWelcomeActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    @Override
    public void injectWebViewGalleryActivity(WebViewGalleryActivity activity) {
      injectWebViewGalleryActivity2(activity);
    }

    @Override
    public void injectDataConsentBannerActivity(DataConsentBannerActivity activity) {
      injectDataConsentBannerActivity2(activity);
    }

    @Override
    public void injectEnquiriesArchiveActivity(EnquiriesArchiveActivity activity) {
      injectEnquiriesArchiveActivity2(activity);
    }

    @Override
    public void injectEnquiriesCategoryActivity(EnquiriesCategoryActivity activity) {
      injectEnquiriesCategoryActivity2(activity);
    }

    @Override
    public void injectEnquiriesExploreResourcesActivity(EnquiriesExploreResourcesActivity activity) {
      injectEnquiriesExploreResourcesActivity2(activity);
    }

    @Override
    public void injectEnquiriesPhoneLeadsActivity(EnquiriesPhoneLeadsActivity activity) {
      injectEnquiriesPhoneLeadsActivity2(activity);
    }

    @Override
    public void injectRenterChecklistsActivity(RenterChecklistsActivity activity) {
      injectRenterChecklistsActivity2(activity);
    }

    @Override
    public void injectCriteriaActivity(CriteriaActivity activity) {
      injectCriteriaActivity2(activity);
    }

    @Override
    public void injectManageSharedHouseholdActivity(ManageSharedHouseholdActivity activity) {
      injectManageSharedHouseholdActivity2(activity);
    }

    @Override
    public void injectHouseholdAcceptInviteActivity(HouseholdAcceptInviteActivity activity) {
      injectHouseholdAcceptInviteActivity2(activity);
    }

    @Override
    public EnquiriesCelebrationModalViewModel.Factory viewModelFactory() {
      // The same factoryProvider51 backs every call. Whether callers get one shared factory or a
      // new one each time depends on how that provider was built.
      return (EnquiriesCelebrationModalViewModel.Factory) factoryProvider51.get();
    }

    @Override
    public void injectMapActivity(MapActivity activity) {
      injectMapActivity2(activity);
    }

    @Override
    public void injectPhotoViewerActivity(PhotoViewerActivity activity) {
      injectPhotoViewerActivity2(activity);
    }

    @Override
    public void injectMyPlacesActivity(MyPlacesActivity activity) {
      injectMyPlacesActivity2(activity);
    }

    @Override
    public void injectMIPScreeningActivity(MIPScreeningActivity activity) {
      injectMIPScreeningActivity2(activity);
    }

    @Override
    public void injectBroadbandSpeedActivity(BroadbandSpeedActivity activity) {
      injectBroadbandSpeedActivity2(activity);
    }

    @Override
    public void injectMediaGalleryActivity(MediaGalleryActivity activity) {
      injectMediaGalleryActivity2(activity);
    }

    @Override
    public void injectStreetViewActivity(StreetViewActivity activity) {
      injectStreetViewActivity2(activity);
    }

    @Override
    public void injectSoldPricesActivity(SoldPricesActivity activity) {
      injectSoldPricesActivity2(activity);
    }

    @Override
    public void injectTrackedPropertiesActivity(TrackedPropertiesActivity activity) {
      injectTrackedPropertiesActivity2(activity);
    }

    @Override
    public void injectActivityCentreActivity(ActivityCentreActivity activity) {
      injectActivityCentreActivity2(activity);
    }

    @Override
    public void injectValuationActivity(ValuationActivity activity) {
      injectValuationActivity2(activity);
    }

    private CustomisePreferencesActivity injectCustomisePreferencesActivity2(
        CustomisePreferencesActivity instance) {
      // A new ActivityOrientationLocker is created for every injection. No two activities, and no
      // two injections of the same activity, share a locker.
      CustomisePreferencesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      CustomisePreferencesActivity_MembersInjector.injectViewModelFactory(instance, customisePreferencesViewModelFactory());
      return instance;
    }

    private MarketingCommunicationsActivity injectMarketingCommunicationsActivity2(
        MarketingCommunicationsActivity instance) {
      MarketingCommunicationsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      MarketingCommunicationsActivity_MembersInjector.injectViewModelFactory(instance, marketingCommunicationsViewModelFactory());
      return instance;
    }

    private FAQsPageActivity injectFAQsPageActivity2(FAQsPageActivity instance) {
      FAQsPageActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private LabsActivity injectLabsActivity2(LabsActivity instance) {
      LabsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private MfaActivity injectMfaActivity2(MfaActivity instance) {
      MfaActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private BranchDetailsActivity injectBranchDetailsActivity2(BranchDetailsActivity instance) {
      // Base-class members (device info and delegate) are injected before any subclass member,
      // matching superclass-before-subclass order. Activities extending BaseFragmentActivity all
      // follow this order.
      BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseFragmentActivity_MembersInjector.injectDelegate(instance, baseActivityDelegate());
      // factoryProvider4 also supplies PropertyDetailsActivity. Changing its binding affects both
      // activities.
      BranchDetailsActivity_MembersInjector.injectInAppReviewHandlerFactory(instance, (InAppReviewHandler.Factory) factoryProvider4.get());
      BranchDetailsActivity_MembersInjector.injectViewModelFactory(instance, branchDetailsViewModelFactory());
      return instance;
    }

    private BuyerProfileEnquiryActivity injectBuyerProfileEnquiryActivity2(
        BuyerProfileEnquiryActivity instance) {
      BuyerProfileEnquiryActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private NewHomesEnquiryActivity injectNewHomesEnquiryActivity2(NewHomesEnquiryActivity instance) {
      NewHomesEnquiryActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private PreQualAllDoneActivity injectPreQualAllDoneActivity2(PreQualAllDoneActivity instance) {
      // The only member set here is the view model factory. This activity gets no orientation
      // locker.
      PreQualAllDoneActivity_MembersInjector.injectViewModelFactory(instance, preQualAllDoneViewModelFactory());
      return instance;
    }

    private BrochureEnquiryActivity injectBrochureEnquiryActivity2(BrochureEnquiryActivity instance) {
      // Both members come from activity-level providers and are cast from the untyped Provider
      // results.
      BrochureEnquiryActivity_MembersInjector.injectFactory(instance, (BrochureEnquiryPresenter.Factory) factoryProvider6.get());
      BrochureEnquiryActivity_MembersInjector.injectBrochureTrackerFactory(instance, (BrochureTracker.Factory) factoryProvider7.get());
      return instance;
    }

    private PropertyLeadFlowActivity injectPropertyLeadFlowActivity2(
        PropertyLeadFlowActivity instance) {
      PropertyLeadFlowActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The in-memory repository from the singleton component is handed over as
      // LeadPreQualificationStateUseCase. Whatever it holds is reached through the singleton
      // component, not through this activity component.
      PropertyLeadFlowActivity_MembersInjector.injectStateUseCase(instance, (LeadPreQualificationStateUseCase) singletonCImpl.leadPreQualificationInMemoryRepositoryProvider.get());
      return instance;
    }

    private LeadConfirmationActivity injectLeadConfirmationActivity2(
        LeadConfirmationActivity instance) {
      LeadConfirmationActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The cast requires factoryProvider9 to yield a LeadConfirmationViewModel.Factory.
      LeadConfirmationActivity_MembersInjector.injectViewModelFactory(instance, (LeadConfirmationViewModel.Factory) factoryProvider9.get());
      return instance;
    }

    private EnquiryDetailsActivity injectEnquiryDetailsActivity2(EnquiryDetailsActivity instance) {
      // The view model factory is set before the orientation locker and the saved-property
      // subscription. None of the three calls reads another, so their order here is free.
      EnquiryDetailsActivity_MembersInjector.injectViewModelFactory(instance, (EnquiryDetailsViewModel.Factory) factoryProvider10.get());
      EnquiryDetailsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The saved-property event queue object is exposed to the activity only as
      // SavedPropertyEventSubscribable.
      EnquiryDetailsActivity_MembersInjector.injectSavedEventSub(instance, (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get());
      return instance;
    }

    private LocalHomepageBillboardActivity injectLocalHomepageBillboardActivity2(
        LocalHomepageBillboardActivity instance) {
      BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseFragmentActivity_MembersInjector.injectDelegate(instance, baseActivityDelegate());
      // This is the only activity shown that gets a controller instead of a view model factory,
      // built by a helper in this component.
      LocalHomepageBillboardActivity_MembersInjector.injectController(instance, localHomepageBillboardController());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseFragmentActivity_MembersInjector.injectDelegate(instance, baseActivityDelegate());
      // The tab manager factory is cast from factoryProvider12. The view model provider is passed
      // as-is, without calling get().
      MainActivity_MembersInjector.injectViewModelProvider(instance, mainViewModelProvider);
      MainActivity_MembersInjector.injectTabManagerFactory(instance, (MainActivityTabManager.Factory) factoryProvider12.get());
      return instance;
    }

    private AppearanceActivity injectAppearanceActivity2(AppearanceActivity instance) {
      AppearanceActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The blocker is resolved from the singleton component at injection time, not at each use.
      AppearanceActivity_MembersInjector.injectAccountScreenTrackingBlocker(instance, (AccountScreenTrackingBlocker) singletonCImpl.accountScreenTrackingBlockerProvider.get());
      return instance;
    }

    private DeleteAccountActivity injectDeleteAccountActivity2(DeleteAccountActivity instance) {
      // As with MainActivity, the provider object is injected, so the view model is created only
      // when the activity asks for it.
      DeleteAccountActivity_MembersInjector.injectViewModelProvider(instance, deleteAccountViewModelProvider);
      return instance;
    }

    private PropertyAlertShortlistActivity injectPropertyAlertShortlistActivity2(
        PropertyAlertShortlistActivity instance) {
      PropertyAlertShortlistActivity_MembersInjector.injectTrackerFactory(instance, (PropertyAlertShortlistTracker.Factory) factoryProvider13.get());
      // The auth state repository is handed over as AuthContext. The activity sees only that
      // interface.
      PropertyAlertShortlistActivity_MembersInjector.injectAuthContext(instance, (AuthContext) singletonCImpl.authStateRepositoryProvider.get());
      return instance;
    }

    private PropertyDetailsActivity injectPropertyDetailsActivity2(PropertyDetailsActivity instance) {
      // Injects four members: the view model factory first, then a new orientation locker, the
      // shared in-app review factory and the singleton share helper.
      PropertyDetailsActivity_MembersInjector.injectViewModelFactory(instance, (PropertyDetailsViewModel.Factory) factoryProvider30.get());
      PropertyDetailsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      PropertyDetailsActivity_MembersInjector.injectInAppReviewHandlerFactory(instance, (InAppReviewHandler.Factory) factoryProvider4.get());
      PropertyDetailsActivity_MembersInjector.injectShareHelper(instance, (ShareHelper) singletonCImpl.shareHelperProvider.get());
      return instance;
    }

    private PropertyDetailsDescriptionActivity injectPropertyDetailsDescriptionActivity2(
        PropertyDetailsDescriptionActivity instance) {
      BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      BaseFragmentActivity_MembersInjector.injectDelegate(instance, baseActivityDelegate());
      // The image helper is resolved from the singleton component, and the presenter factory from
      // this component's factoryProvider31.
      PropertyDetailsDescriptionActivity_MembersInjector.injectImageHelper(instance, (ImageHelper) singletonCImpl.imageHelperProvider.get());
      PropertyDetailsDescriptionActivity_MembersInjector.injectPresenterFactory(instance, (PropertyDetailsDescriptionPresenter.Factory) factoryProvider31.get());
      return instance;
    }

    private PropertyDetailsInfoActivity injectPropertyDetailsInfoActivity2(
        PropertyDetailsInfoActivity instance) {
      PropertyDetailsInfoActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The tracker comes from a helper in this component, called once per injection.
      PropertyDetailsInfoActivity_MembersInjector.injectTracker(instance, propertyDetailsInfoTracker());
      return instance;
    }

    /**
     * Each injectX2 method sets all injectable members on the given activity and returns that same
     * instance. The return value may be ignored, which the annotation permits.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PropertyDetailsTenancyFullInfoActivity injectPropertyDetailsTenancyFullInfoActivity2(
        PropertyDetailsTenancyFullInfoActivity instance) {
      // The Provider fields are raw, so get() returns Object and the cast is required. If the
      // binding behind factoryProvider32 is ever changed to another type, this fails with
      // ClassCastException when the activity is injected, not at build time.
      PropertyDetailsTenancyFullInfoActivity_MembersInjector.injectViewModelFactory(instance,
          (TenancyFullInfoViewModel.Factory) factoryProvider32.get());
      PropertyDetailsTenancyFullInfoActivity_MembersInjector.injectOrientationLocker(instance,
          new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PropertyNoteActivity injectPropertyNoteActivity2(PropertyNoteActivity instance) {
      // The view model factory is built by a method of this component on each injection rather
      // than read from a stored provider.
      PropertyNoteActivity_MembersInjector.injectViewModelFactory(instance, propertyNoteViewModelFactory());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PropertySearchResultsActivity injectPropertySearchResultsActivity2(
        PropertySearchResultsActivity instance) {
      // The presenter factory is built per injection. The tracker and review-handler factories
      // come from stored providers, so their scoping is decided where those providers are
      // assigned.
      PropertySearchResultsActivity_MembersInjector.injectPresenterFactory(instance,
          propertySearchResultsPresenterFactory());
      PropertySearchResultsActivity_MembersInjector.injectTrackerFactory(instance,
          (SearchResultsTracker.Factory) factoryProvider36.get());
      PropertySearchResultsActivity_MembersInjector.injectInAppReviewHandlerFactory(instance,
          (InAppReviewHandler.Factory) factoryProvider4.get());
      // The event queue is resolved from the singleton component, so every results screen
      // subscribes to the same application-wide instance.
      PropertySearchResultsActivity_MembersInjector.injectSavedEventSub(instance,
          (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RecentlyViewedActivity injectRecentlyViewedActivity2(RecentlyViewedActivity instance) {
      // The provider itself is handed over, not a resolved view model. Nothing is built here; the
      // activity decides when, and how often, to call get().
      RecentlyViewedActivity_MembersInjector.injectViewModelProvider(instance, recentlyViewedViewModelProvider);
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private AcceptInvitationActivity injectAcceptInvitationActivity2(AcceptInvitationActivity instance) {
      AcceptInvitationActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // challengeHandler() is invoked once per injection. Any instance it returns is what this
      // activity keeps.
      AcceptInvitationActivity_MembersInjector.injectChallengeHandler(instance, challengeHandler());
      AcceptInvitationActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ListActionActivity injectListActionActivity2(ListActionActivity instance) {
      ListActionActivity_MembersInjector.injectShareHelper(instance,
          (ShareHelper) singletonCImpl.shareHelperProvider.get());
      ListActionActivity_MembersInjector.injectViewModelFactory(instance,
          (ListActionViewModel.Factory) factoryProvider37.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SavedSearchAlertActivity injectSavedSearchAlertActivity2(SavedSearchAlertActivity instance) {
      // factoryProvider42 is passed as the view model provider without being resolved. As with the
      // other provider injections, creation is deferred to the activity.
      SavedSearchAlertActivity_MembersInjector.injectViewModelProvider(instance, factoryProvider42);
      SavedSearchAlertActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SavedSearchesActivity injectSavedSearchesActivity2(SavedSearchesActivity instance) {
      SavedSearchesActivity_MembersInjector.injectViewModelProvider(instance, savedSearchesViewModelProvider);
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SearchGoalActivity injectSearchGoalActivity2(SearchGoalActivity instance) {
      SearchGoalActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      SearchGoalActivity_MembersInjector.injectViewModelFactory(instance,
          (SearchGoalViewModel.Factory) factoryProvider45.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SplashPageActivity injectSplashPageActivity2(SplashPageActivity instance) {
      // Dagger injects superclass members before subclass members. The BaseFragmentActivity fields
      // are therefore set before the splash presenter factory, and reordering these calls would
      // change that contract.
      BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, singletonCImpl.deviceInfo());
      // The delegate is built by this activity component per injection, while device info is read
      // from the singleton component.
      BaseFragmentActivity_MembersInjector.injectDelegate(instance, baseActivityDelegate());
      SplashPageActivity_MembersInjector.injectPresenterFactory(instance,
          (SplashPresenter.Factory) factoryProvider46.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private BenefitsActivity injectBenefitsActivity2(BenefitsActivity instance) {
      BenefitsActivity_MembersInjector.injectViewModelFactory(instance,
          (BenefitsViewModel.Factory) factoryProvider47.get());
      BenefitsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangeEmailActivity injectChangeEmailActivity2(ChangeEmailActivity instance) {
      // Only the orientation locker is injected, so any other collaborators of this activity are
      // obtained outside this component.
      ChangeEmailActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ChangePasswordActivity injectChangePasswordActivity2(ChangePasswordActivity instance) {
      // Account screens mix two styles: some receive a view model provider to call later, others a
      // factory resolved now. The activity code must match whichever style is injected here.
      ChangePasswordActivity_MembersInjector.injectViewModelProvider(instance, changePasswordViewModelProvider);
      ChangePasswordActivity_MembersInjector.injectChallengeHandler(instance, challengeHandler());
      ChangePasswordActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CreateAccountActivity injectCreateAccountActivity2(CreateAccountActivity instance) {
      // Built by a component method rather than read from a factory provider, unlike
      // SignInActivity below.
      CreateAccountActivity_MembersInjector.injectViewModelFactory(instance, createAccountViewModelFactory());
      CreateAccountActivity_MembersInjector.injectChallengeHandler(instance, challengeHandler());
      CreateAccountActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ForgotPasswordActivity injectForgotPasswordActivity2(ForgotPasswordActivity instance) {
      ForgotPasswordActivity_MembersInjector.injectViewModelProvider(instance, forgotPasswordViewModelProvider);
      ForgotPasswordActivity_MembersInjector.injectChallengeHandler(instance, challengeHandler());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private PersonalDetailsActivity injectPersonalDetailsActivity2(PersonalDetailsActivity instance) {
      PersonalDetailsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectViewModelFactory(instance,
          (SignInViewModel.Factory) factoryProvider49.get());
      SignInActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      SignInActivity_MembersInjector.injectChallengeHandler(instance, challengeHandler());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectViewModelProvider(instance, welcomeScreenViewModelProvider);
      WelcomeActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      // This activity receives one resolved client at injection time. WebViewGalleryActivity
      // instead receives the provider and can request clients later.
      WebViewActivity_MembersInjector.injectWebViewClient(instance,
          (RightmoveWebViewClient) rightmoveWebViewClientProvider.get());
      WebViewActivity_MembersInjector.injectWebViewProfilesSupportUseCase(instance,
          (WebViewProfilesSupportUseCase) singletonCImpl.androidWebViewProfilesSupportUseCaseProvider.get());
      WebViewActivity_MembersInjector.injectNonStoringWebViewProfileUseCase(instance,
          (NonStoringWebViewProfileUseCase) singletonCImpl.androidNonStoringWebViewProfileUseCaseProvider.get());
      // The WorkManager instance is the application-wide one from the singleton component.
      WebViewActivity_MembersInjector.injectWorkManager(instance,
          (WorkManager) singletonCImpl.workManagerProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private WebViewGalleryActivity injectWebViewGalleryActivity2(WebViewGalleryActivity instance) {
      // The same provider backs WebViewActivity, so changes to its scope affect both screens.
      WebViewGalleryActivity_MembersInjector.injectWebViewClientProvider(instance, rightmoveWebViewClientProvider);
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private DataConsentBannerActivity injectDataConsentBannerActivity2(DataConsentBannerActivity instance) {
      DataConsentBannerActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The activity depends on the DataConsentPreferenceCenterHelper type. The concrete object
      // comes from the singleton provider named on this line, so swapping the implementation only
      // touches that binding.
      DataConsentBannerActivity_MembersInjector.injectDataConsentPreferenceCenterHelper(instance,
          (DataConsentPreferenceCenterHelper) singletonCImpl.oneTrustPreferenceCenterWrapperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnquiriesArchiveActivity injectEnquiriesArchiveActivity2(EnquiriesArchiveActivity instance) {
      EnquiriesArchiveActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnquiriesCategoryActivity injectEnquiriesCategoryActivity2(EnquiriesCategoryActivity instance) {
      EnquiriesCategoryActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The view model factory is rebuilt on each injection. The share helper is the singleton
      // instance also used by ListActionActivity.
      EnquiriesCategoryActivity_MembersInjector.injectViewModelFactory(instance,
          enquiriesCategoryViewModelFactory());
      EnquiriesCategoryActivity_MembersInjector.injectShareHelper(instance,
          (ShareHelper) singletonCImpl.shareHelperProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnquiriesExploreResourcesActivity injectEnquiriesExploreResourcesActivity2(
        EnquiriesExploreResourcesActivity instance) {
      EnquiriesExploreResourcesActivity_MembersInjector.injectOrientationLocker(instance,
          new ActivityOrientationLocker());
      EnquiriesExploreResourcesActivity_MembersInjector.injectViewModelFactory(instance,
          enquiriesExploreResourcesViewModelFactory());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private EnquiriesPhoneLeadsActivity injectEnquiriesPhoneLeadsActivity2(
        EnquiriesPhoneLeadsActivity instance) {
      EnquiriesPhoneLeadsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private RenterChecklistsActivity injectRenterChecklistsActivity2(RenterChecklistsActivity instance) {
      RenterChecklistsActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // A new PropertyDetailsNavigationProvider is constructed for each injected activity.
      RenterChecklistsActivity_MembersInjector.injectPropertyDetailsNavigation(instance,
          new PropertyDetailsNavigationProvider());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private CriteriaActivity injectCriteriaActivity2(CriteriaActivity instance) {
      CriteriaActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // Both state holders come from the activity-retained parent rather than this component. They
      // therefore survive a configuration change such as rotation, and any other activity in the
      // same retained scope sees the same instances.
      CriteriaActivity_MembersInjector.injectLocationStateHolder(instance,
          (LocationsStateHolder) activityRetainedCImpl.locationsStateHolderProvider.get());
      CriteriaActivity_MembersInjector.injectKeywordStateHolder(instance,
          (KeywordsStateHolder) activityRetainedCImpl.keywordsStateHolderProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private HouseholdAcceptInviteActivity injectHouseholdAcceptInviteActivity2(
        HouseholdAcceptInviteActivity instance) {
      HouseholdAcceptInviteActivity_MembersInjector.injectOrientationLocker(instance,
          new ActivityOrientationLocker());
      HouseholdAcceptInviteActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      // The challenge launcher here comes from the singleton component. The account activities
      // below instead take challengeHandler() from this activity component, and the two are
      // separate bindings.
      HouseholdAcceptInviteActivity_MembersInjector.injectChallengeLauncher(instance,
          singletonCImpl.challengeLauncher());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private ManageSharedHouseholdActivity injectManageSharedHouseholdActivity2(
        ManageSharedHouseholdActivity instance) {
      ManageSharedHouseholdActivity_MembersInjector.injectOrientationLocker(instance,
          new ActivityOrientationLocker());
      ManageSharedHouseholdActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MapActivity injectMapActivity2(MapActivity instance) {
      MapActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The navigator is fetched through a static factory call on every injection. No instance is
      // cached in this component.
      MapActivity_MembersInjector.injectMapNavigator(instance,
          NavigationModule_Companion_MapNavigatorFactory.mapNavigator());
      MapActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MIPScreeningActivity injectMIPScreeningActivity2(MIPScreeningActivity instance) {
      MIPScreeningActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    private MyPlacesActivity injectMyPlacesActivity2(MyPlacesActivity instance) {
      MyPlacesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      MyPlacesActivity_MembersInjector.injectSignInLauncher(instance,
          (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      return instance;
    }

    /**
     * Each inject method fills the given activity in place and returns that same instance.
     */
    private BroadbandSpeedActivity injectBroadbandSpeedActivity2(BroadbandSpeedActivity instance) {
      // A new ActivityOrientationLocker is created per injection, so no two activities share one.
      BroadbandSpeedActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      BroadbandSpeedActivity_MembersInjector.injectViewModelFactory(instance, broadbandSpeedViewModelFactory());
      return instance;
    }

    private MediaGalleryActivity injectMediaGalleryActivity2(MediaGalleryActivity instance) {
      MediaGalleryActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The provider is untyped, so its result is cast; a provider holding a different type fails
      // here with a ClassCastException.
      MediaGalleryActivity_MembersInjector.injectViewModelFactory(instance, (MediaGalleryViewModel.Factory) factoryProvider54.get());
      MediaGalleryActivity_MembersInjector.injectTrackerFactory(instance, (MediaGalleryTracker.Factory) factoryProvider55.get());
      return instance;
    }

    private PhotoViewerActivity injectPhotoViewerActivity2(PhotoViewerActivity instance) {
      // The photo viewer, unlike its siblings here, receives no orientation locker.
      PhotoViewerActivity_MembersInjector.injectViewModelFactory(instance, photoViewerViewModelFactory());
      return instance;
    }

    private StreetViewActivity injectStreetViewActivity2(StreetViewActivity instance) {
      StreetViewActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private SoldPricesActivity injectSoldPricesActivity2(SoldPricesActivity instance) {
      SoldPricesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The same navigator factory call also serves TrackedPropertiesActivity; each injection
      // calls it again.
      SoldPricesActivity_MembersInjector.injectNavigator(instance, NavigationModule_Companion_SoldPricesNavigatorFactory.soldPricesNavigator());
      SoldPricesActivity_MembersInjector.injectViewModelFactory(instance, (SoldPricesViewModel.Factory) factoryProvider56.get());
      return instance;
    }

    private TrackedPropertiesActivity injectTrackedPropertiesActivity2(
        TrackedPropertiesActivity instance) {
      TrackedPropertiesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      TrackedPropertiesActivity_MembersInjector.injectNavigator(instance, NavigationModule_Companion_SoldPricesNavigatorFactory.soldPricesNavigator());
      return instance;
    }

    private ActivityCentreActivity injectActivityCentreActivity2(ActivityCentreActivity instance) {
      ActivityCentreActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // Taken from the singleton component's provider rather than created here, unlike the
      // create-account launcher below.
      ActivityCentreActivity_MembersInjector.injectSignInLauncher(instance, (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      ActivityCentreActivity_MembersInjector.injectCreateAccountLauncher(instance, NavigationModule_Companion_CreateAccountLauncherFactory.createAccountLauncher());
      return instance;
    }

    private ValuationActivity injectValuationActivity2(ValuationActivity instance) {
      ValuationActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      ValuationActivity_MembersInjector.injectNavigation(instance, ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory.marketingCommunicationsNavigation());
      return instance;
    }

    /**
     * Instances differ only by id; the three component references are held so one class can serve
     * several providers.
     *
     * A single provider class serves every binding of this component and picks what to build from
     * id. Each get() runs the matching case again and stores nothing. So a directly built object,
     * such as MainViewModel in case 11, is new on every call, and any reuse has to happen in the
     * caller.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Fixed when the provider is constructed and used only to choose the case in get(). Any id
       * outside 0 to 63 falls to the default branch and throws. A new binding therefore needs both
       * a case here and a provider created with the same id.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      /**
       * The (T) casts are unchecked because id alone decides the runtime type. A caller that
       * expects a different type from the one its case builds gets a ClassCastException where the
       * value is used, not inside this method.
       */
      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Cases that return a Factory delay construction. The Factory keeps only the component
        // references. Values known only at the call site, such as ids, screens, callbacks, a view
        // or the Activity, arrive through create. Component dependencies are fetched inside
        // create, so each create call reads the providers again and returns a new object.
        switch (id) {
          case 0:
          return (T) new CustomisePreferencesTracker.Factory() {
            @Override
            public CustomisePreferencesTracker create(PathToConsent pathToConsent) {
              // Every object built in this switch gets its own new AndroidDispatchers instead of a
              // shared instance. The same holds for every case below that passes one.
              return new CustomisePreferencesTracker(pathToConsent, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 1:
          return (T) new MarketingCommunicationsUiState.Content.Factory() {
            @Override
            public MarketingCommunicationsUiState.Content create(PathToConsent pathToConsent,
                List<Permission> permissions, CoroutineScope scope,
                Function1<? super SnackbarUi, Unit> show,
                Function1<? super MarketingCommunicationsCommand, Unit> onCommand,
                MarketingCommunicationsTracker tracker) {
              // Argument order differs from create. scope is the third create parameter but goes
              // fifth here, after show and onCommand. Arguments bind by position, so any change
              // must follow the constructor signature, not the create signature.
              return new MarketingCommunicationsUiState.Content(pathToConsent, permissions, show, onCommand, scope, tracker, new AndroidDispatchers(), activityCImpl.updateContactPreferencesUseCase(), singletonCImpl.androidStringResolver());
            }
          };

          case 2:
          return (T) new MarketingCommunicationsTracker.Factory() {
            @Override
            public MarketingCommunicationsTracker create(PathToConsent pathToConsent) {
              return new MarketingCommunicationsTracker(pathToConsent, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 3:
          return (T) new InAppReviewHandler.Factory() {
            @Override
            public InAppReviewHandler create(Activity activity) {
              // The Activity comes from the create argument, not from the graph, so each handler
              // is bound to whichever Activity the caller passes. A new ReviewManagerWrapper is
              // made for each handler.
              return new InAppReviewHandler(activityCImpl.getAppRatingActionUseCase(), activityCImpl.setAppRatingStatusUseCase(), new ReviewManagerWrapper(), activity, new AndroidDispatchers());
            }
          };

          case 4:
          return (T) new BranchDetailsTracker.Factory() {
            @Override
            public BranchDetailsTracker create(long branchId) {
              // branchId is the only runtime input; the tracking dependency is read from the
              // provider on each create call.
              return new BranchDetailsTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), branchId);
            }
          };

          case 5:
          return (T) new BrochureEnquiryPresenter.Factory() {
            @Override
            public BrochureEnquiryPresenter create(BrochureEnquiryView view, BrochureEnquiryInfo info,
                BrochureTracker tracker, String listingType) {
              // view is the first create parameter but the seventh constructor argument, after
              // listingType. tracker is passed in by the caller rather than built here, so the
              // caller decides which BrochureTracker and analytics set is used.
              return new BrochureEnquiryPresenter(info, (GetUserFormPreferencesUseCase) singletonCImpl.userFormPreferencesRepositoryProvider.get(), activityCImpl.sendBrochureLeadUseCase(), singletonCImpl.webAnalyticsURLDecorator(), tracker, listingType, view, new AndroidDispatchers());
            }
          };

          case 6:
          return (T) new BrochureTracker.Factory() {
            @Override
            public BrochureTracker create(Set<? extends AnalyticsProperty> analyticsProperty) {
              return new BrochureTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), analyticsProperty);
            }
          };

          case 7:
          return (T) new LeadConfirmationViewModel.Factory() {
            @Override
            public LeadConfirmationViewModel create(SavedStateHandle savedStateHandle,
                LeadConfirmationParams params) {
              // This case passes the tracker factory from factoryProvider8, not a tracker, because
              // LeadConfirmationTracker needs the LeadConfirmationParams that only arrive through
              // create. householdApiRepository() fills two constructor parameters. Since one
              // object goes to both, swapping those two slots still compiles, so check the
              // constructor before reordering.
              return new LeadConfirmationViewModel(savedStateHandle, params, (LeadConfirmationTracker.Factory) activityCImpl.factoryProvider8.get(), activityCImpl.leadConfirmationUiMapper(), activityCImpl.householdMemberUiMapper(), singletonCImpl.leadConfirmationRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.householdApiRepository(), singletonCImpl.androidStringResolver(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
            }
          };

          case 8:
          return (T) new LeadConfirmationTracker.Factory() {
            @Override
            public LeadConfirmationTracker create(LeadConfirmationParams params) {
              return new LeadConfirmationTracker(params, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 9:
          return (T) new EnquiryDetailsViewModel.Factory() {
            @Override
            public EnquiryDetailsViewModel create(long propertyId, String keyword,
                Boolean fromDeeplink) {
              // fromDeeplink is a boxed Boolean and is passed on unchanged, so a null from the
              // caller reaches the view model as null.
              return new EnquiryDetailsViewModel(propertyId, keyword, fromDeeplink, singletonCImpl.enquiryDetailsRepository(), activityCImpl.dataFactory(), activityCImpl.enquiryDetailTrackerFactory(), new AndroidDispatchers());
            }
          };

          case 10:
          return (T) new ApplicationPagePresenter.Factory() {
            @Override
            public ApplicationPagePresenter create(ApplicationPageView view) {
              return new ApplicationPagePresenter(activityCImpl.loadResultsViewPreferenceUseCase(), view, new AndroidDispatchers());
            }
          };

          case 11:
          // Built directly, without a Factory, because it takes no runtime arguments. Each get()
          // returns a new MainViewModel.
          return (T) new MainViewModel(activityCImpl.mainTracker(), (PhoneEnquiriesBadgeUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), new AndroidDispatchers());

          case 12:
          return (T) new MainActivityTabManager.Factory() {
            @Override
            public MainActivityTabManager create(FragmentManager supportFragmentManager) {
              // The FragmentManager is a create argument because it belongs to the Activity that
              // asks for the tab manager. The graph has no way to supply it.
              return new MainActivityTabManager(supportFragmentManager);
            }
          };

          case 13:
          return (T) new DeleteAccountViewModel(activityCImpl.deleteAccountTracker(), new AndroidDispatchers());

          case 14:
          return (T) new PropertyAlertShortlistTracker.Factory() {
            @Override
            public PropertyAlertShortlistTracker create(TransactionType transactionType,
                String propertyId) {
              // Both a TrackingUseCase and a MarketingTrackingUseCase are injected from separate
              // raw providers. Each cast throws ClassCastException if that provider's object does
              // not implement the expected interface.
              return new PropertyAlertShortlistTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), transactionType, propertyId, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 15:
          return (T) new PropertyDetailsViewModel.Factory() {
            @Override
            public PropertyDetailsViewModel create(long propertyId, String source) {
              // propertyId and source are the first create parameters but the last constructor
              // arguments. The view model gets PropertyDetailsTracker.Factory from
              // factoryProvider14 instead of a tracker, so it can build one once it has a
              // PropertyDetailsInfo to pass in.
              return new PropertyDetailsViewModel(activityCImpl.propertyDetailsUseCase(), activityCImpl.propertyDetailsContentFactory(), activityCImpl.deeplinkEventCreator(), (PropertyDetailsTracker.Factory) activityCImpl.factoryProvider14.get(), singletonCImpl.recentlyViewedRepository(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers(), propertyId, source);
            }
          };

          case 16:
          return (T) new PropertyDetailsTracker.Factory() {
            @Override
            public PropertyDetailsTracker create(PropertyDetailsInfo propertyDetailsInfo) {
              return new PropertyDetailsTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), propertyDetailsInfo, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 17:
          return (T) new ImageCarouselUiModel.Factory() {
            @Override
            public ImageCarouselUiModel create(Property property, UiModelCoroutineScope scope,
                ImageCarouselTracker tracker,
                Function1<? super PhotoViewerContract.Input, Unit> onPhotoClicked,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super String, Unit> onVideoClicked,
                Function1<? super String, Unit> onMediaGalleryClicked) {
              // The mapper factory is passed instead of a mapper because ImageCarouselUiMapper
              // needs an Actions value that only the model can supply.
              return new ImageCarouselUiModel(property, scope, tracker, onPhotoClicked, onNavigate, onVideoClicked, onMediaGalleryClicked, (ImageCarouselUiMapper.Factory) activityCImpl.factoryProvider15.get());
            }
          };

          case 18:
          return (T) new ImageCarouselUiMapper.Factory() {
            @Override
            public ImageCarouselUiMapper create(ImageCarouselUiMapper.Actions actions) {
              return new ImageCarouselUiMapper(activityCImpl.enquiryFormatter(), singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 19:
          return (T) new PhoneLeadEnquiryUiModel.Factory() {
            @Override
            public PhoneLeadEnquiryUiModel create(Property property, UiModelCoroutineScope scope,
                Function1<? super SnackbarUi.Active, Unit> show,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              // authStateRepositoryProvider is cast to AuthContext here and to MfaReAuthUseCase in
              // case 49. Both casts depend on that provider's object implementing both interfaces.
              // Whether the same object comes back on every get() depends on the provider's scope,
              // not on this switch.
              return new PhoneLeadEnquiryUiModel(property, scope, show, onNavigate, (EnquiryPhoneCallBannerUseCase) singletonCImpl.phoneEnquiriesRepositoryProvider.get(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (SignInLauncher) singletonCImpl.signInLauncherProvider.get(), singletonCImpl.androidStringResolver(), activityCImpl.enquiryPhoneCallBannerTracker());
            }
          };

          case 20:
          return (T) new PropertyInformationUiModel.Factory() {
            @Override
            public PropertyInformationUiModel create(Property property,
                UiModelCoroutineScope scope, PropertyInformationTracker tracker,
                Function0<Unit> onEnquiryClicked,
                Function1<? super SnackbarUi.Active, Unit> show,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function2<? super String, ? super String, Unit> onList,
                Function1<? super ListActionContract.Input, Unit> onListAction,
                Function1<? super PropertyDetailsViewCommand.ShowListsModal, Unit> showListsModal,
                Function0<Unit> retry) {
              // This model receives ten caller arguments followed by ten dependencies, in a fixed
              // positional order. PropertyInformationUiMapper.Factory comes from factoryProvider18
              // because the mapper needs the route callbacks that create accepts in case 21.
              return new PropertyInformationUiModel(property, scope, tracker, onEnquiryClicked, show, onNavigate, onList, onListAction, showListsModal, retry, (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), (SignInLauncher) singletonCImpl.signInLauncherProvider.get(), activityCImpl.savePropertyUseCase(), activityCImpl.unsavePropertyUseCase(), singletonCImpl.androidStringResolver(), activityCImpl.propertyListMapperUi(), (SavedPropertyEventSubscribable) singletonCImpl.savedPropertyEventQueueProvider.get(), activityCImpl.savedEventUiMapper(), (PropertyInformationUiMapper.Factory) activityCImpl.factoryProvider18.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 21:
          return (T) new PropertyInformationUiMapper.Factory() {
            @Override
            public PropertyInformationUiMapper create(
                Function1<? super Route, Unit> onLeadConfirmation,
                Function1<? super Route, Unit> onProfile) {
              // The two Route callbacks share the same type, so passing them in swapped order
              // would compile.
              return new PropertyInformationUiMapper(singletonCImpl.androidStringResolver(), activityCImpl.salesInfoUiMapper(), onLeadConfirmation, onProfile);
            }
          };

          case 22:
          return (T) new TenancyInformationUiModel.Factory() {
            @Override
            public TenancyInformationUiModel create(Property property,
                UiModelCoroutineScope scope, TenancyInformationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              return new TenancyInformationUiModel(property, scope, tracker, onNavigate, singletonCImpl.androidStringResolver());
            }
          };

          case 23:
          return (T) new FloorplanUiModel.Factory() {
            @Override
            public FloorplanUiModel create(Property property, UiModelCoroutineScope scope,
                FloorplanTracker tracker,
                Function1<? super PhotoViewerContract.Input, Unit> onPhotoClick) {
              return new FloorplanUiModel(property, scope, tracker, onPhotoClick, activityCImpl.floorplanUiMapper());
            }
          };

          case 24:
          return (T) new DescriptionUiModel.Factory() {
            @Override
            public DescriptionUiModel create(Property property, UiModelCoroutineScope scope,
                DescriptionTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              // Each description model gets its own new BranchUiMapper.
              return new DescriptionUiModel(property, scope, tracker, onNavigate, new BranchUiMapper());
            }
          };

          case 25:
          return (T) new SpecificationsUiModel.Factory() {
            @Override
            public SpecificationsUiModel create(Property property, UiModelCoroutineScope scope,
                SpecificationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate) {
              return new SpecificationsUiModel(property, scope, tracker, onNavigate, activityCImpl.specificationsUiMapper());
            }
          };

          case 26:
          return (T) new NavigationUiModel.Factory() {
            @Override
            public NavigationUiModel create(Property property, UiModelCoroutineScope scope,
                NavigationTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super PropertyDetailsViewCommand, Unit> propertyDetailsCommand) {
              return new NavigationUiModel(property, scope, tracker, onNavigate, propertyDetailsCommand, (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), activityCImpl.navigationUiMapper());
            }
          };

          case 27:
          return (T) new MipUiModel.Factory() {
            @Override
            public MipUiModel create(Property property, UiModelCoroutineScope coroutineScope,
                MortgageInPrincipleTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onExploreMortgages,
                Function1<? super String, Unit> onHowToEvidence) {
              return new MipUiModel(property, coroutineScope, tracker, onExploreMortgages, onHowToEvidence, singletonCImpl.webAnalyticsURLDecorator(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 28:
          return (T) new StampDutyCalculatorTracker.Factory() {
            @Override
            public StampDutyCalculatorTracker create(long propertyId, long userId,
                ScreenChannel channelType) {
              // propertyId and userId are both long and bind by position, so swapping them would
              // compile silently.
              return new StampDutyCalculatorTracker(propertyId, userId, channelType, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), singletonCImpl.webAnalyticsURLDecorator(), new AndroidDispatchers());
            }
          };

          case 29:
          return (T) new MortgageCalculatorUiModel.Factory() {
            @Override
            public MortgageCalculatorUiModel create(Property property) {
              return new MortgageCalculatorUiModel(property, singletonCImpl.remoteConfigUseCase());
            }
          };

          case 30:
          return (T) new PropertyNoteUseCase.Factory() {
            @Override
            public PropertyNoteUseCase create(Property property) {
              return new PropertyNoteUseCase(property, (PropertyNoteData) singletonCImpl.propertyNoteCacheProvider.get());
            }
          };

          case 31:
          return (T) new ContactBarUiModel.Factory() {
            @Override
            public ContactBarUiModel create(Property property, UiModelCoroutineScope scope,
                ContactBarTracker tracker,
                Function1<? super NavigationContract.Input, Unit> onNavigate,
                Function1<? super String, Unit> onPhoneButtonClicked, Function0<Unit> reValidateMfa) {
              return new ContactBarUiModel(property, scope, tracker, onNavigate, onPhoneButtonClicked, reValidateMfa, singletonCImpl.logPhoneCallUseCase(), activityCImpl.contactBarUiMapper());
            }
          };

          case 32:
          return (T) new PropertyDetailsDescriptionPresenter.Factory() {
            @Override
            public PropertyDetailsDescriptionPresenter create(PropertyDetailsDescriptionView view,
                PropertyDetailsDescriptionInfo info) {
              return new PropertyDetailsDescriptionPresenter(view, info);
            }
          };

          case 33:
          return (T) new TenancyFullInfoViewModel.Factory() {
            @Override
            public TenancyFullInfoViewModel create(String url) {
              return new TenancyFullInfoViewModel(url, activityCImpl.tenancyFullInfoUiMapper(), new AndroidDispatchers());
            }
          };

          case 34:
          return (T) new PropertyNoteTracker.Factory() {
            @Override
            public PropertyNoteTracker create(PropertyNoteDomain.Analytics analytics, boolean withNote) {
              return new PropertyNoteTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers(), analytics, withNote);
            }
          };

          case 35:
          return (T) new SearchResultMapperUi.Factory() {
            @Override
            public SearchResultMapperUi create(SearchResultsActions actions) {
              // A PropertySummaryUiMapper.Factory is nested here so the summary mapper can be
              // created later with its own PropertySummaryActions, separate from the
              // SearchResultsActions given to this mapper.
              return new SearchResultMapperUi(activityCImpl.carouselCalculator(), actions, (PropertySummaryUiMapper.Factory) activityCImpl.factoryProvider34.get());
            }
          };

          case 36:
          return (T) new PropertySummaryUiMapper.Factory() {
            @Override
            public PropertySummaryUiMapper create(PropertySummaryActions actions) {
              // A new SearchResultsInfoMapper is made per summary mapper, while enquiryFormatter()
              // is the same helper call used by the image carousel mapper in case 18.
              return new PropertySummaryUiMapper(singletonCImpl.deviceInfo(), singletonCImpl.androidStringResolver(), activityCImpl.propertyDistanceFormatter(), new SearchResultsInfoMapper(), activityCImpl.enquiryFormatter(), actions);
            }
          };

          case 37:
          return (T) new SearchResultsTracker.Factory() {
            @Override
            public SearchResultsTracker create(SearchResultsTrackerType searchResultsTrackerType) {
              // A new PropertyInfoExtrasMapper is made per tracker. The search-criteria mapper and
              // the tracking use cases come from the component instead.
              return new SearchResultsTracker(singletonCImpl.savedPropertiesTracker(), (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), searchResultsTrackerType, singletonCImpl.searchCriteriaExtrasMapperImpl(), new PropertyInfoExtrasMapper(), (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), singletonCImpl.remoteConfigUseCase());
            }
          };

          case 38:
          return (T) new RecentlyViewedViewModel(singletonCImpl.recentlyViewedRepository(), new RecentlyViewedUiMapper(), activityCImpl.recentlyViewedTracker(), activityCImpl.dateBucketer(), new AndroidDispatchers());

          case 39:
          return (T) new ListActionViewModel.Factory() {
            @Override
            public ListActionViewModel create(ListActionUi lead, ScreenName screen,
                ScreenChannel channel) {
              // propertyListRepositoryProvider supplies both PropertyListActionUseCase and
              // PropertyAndListUseCase. savedPropertyEventQueueProvider is read here as
              // DismissableSaveActionEventPublisher and in case 20 as
              // SavedPropertyEventSubscribable. Each cast needs the provided object to implement
              // that interface.
              return new ListActionViewModel((PropertyListActionUseCase) singletonCImpl.propertyListRepositoryProvider.get(), (PropertyAndListUseCase) singletonCImpl.propertyListRepositoryProvider.get(), singletonCImpl.androidStringResolver(), new ListNameValidator(), singletonCImpl.savedPropertiesTracker(), (DismissableSaveActionEventPublisher) singletonCImpl.savedPropertyEventQueueProvider.get(), lead, screen, channel, new AndroidDispatchers());
            }
          };

          case 40:
          // Unlike the other factories, this one is a concrete class built with its dependencies
          // right here. Those dependencies are resolved once per get(), not on each create call,
          // so a single Factory keeps the tracker and mapper factories it was given.
          return (T) new SavedSearchAlertViewModel.Factory(activityCImpl.savedSearchAlertUseCaseFactory(), (SavedSearchAlertTracker.Factory) activityCImpl.factoryProvider40.get(), (SavedSearchAlertUiMapper.Factory) activityCImpl.factoryProvider41.get(), new AndroidDispatchers());

          case 41:
          return (T) new EditSavedSearchAlertUseCase.Factory() {
            @Override
            public EditSavedSearchAlertUseCase create(long id, Frequency scheduleInterval,
                boolean sendFirstSevenDaysUpdate, boolean shouldEnableSchedule) {
              // sendFirstSevenDaysUpdate and shouldEnableSchedule are both boolean and follow
              // create's order. Swapping them would compile and change behaviour.
              return new EditSavedSearchAlertUseCase(id, scheduleInterval, sendFirstSevenDaysUpdate, shouldEnableSchedule, activityCImpl.editSavedSearchUseCase(), new AndroidDispatchers(), singletonCImpl.androidNotificationStateRepository());
            }
          };

          case 42:
          return (T) new CreateSavedSearchAlertUseCase.Factory() {
            @Override
            public CreateSavedSearchAlertUseCase create(PropertySearchCriteria searchCriteria) {
              // searchCriteria is the third constructor argument even though it is the only create
              // parameter. Everything else comes from the component.
              return new CreateSavedSearchAlertUseCase((EmailAlertsAvailableUseCase) singletonCImpl.emailAlertsAvailableUseCaseProvider.get(), activityCImpl.createSavedSearchUseCase(), searchCriteria, new AndroidDispatchers(), singletonCImpl.androidNotificationStateRepository());
            }
          };

          case 43:
          return (T) new SavedSearchAlertTracker.Factory() {
            @Override
            public SavedSearchAlertTracker create(SavedSearchAlertType alertType) {
              return new SavedSearchAlertTracker((TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), alertType, (MarketingTrackingUseCase) singletonCImpl.brazeTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 44:
          return (T) new SavedSearchAlertUiMapper.Factory() {
            @Override
            public SavedSearchAlertUiMapper create(SavedSearchAlertUiMapper.Actions actions) {
              return new SavedSearchAlertUiMapper(singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 45:
          // Built directly with eleven dependencies and no runtime arguments.
          // SavedSearchesUiMapper.Factory comes from factoryProvider43 because the mapper needs
          // SavedSearchesActions, which the view model supplies.
          return (T) new SavedSearchesViewModel((EmailAlertsAvailableUseCase) singletonCImpl.emailAlertsAvailableUseCaseProvider.get(), singletonCImpl.getSavedSearchesModernUseCaseImpl(), activityCImpl.deleteSavedSearchUseCase(), activityCImpl.savedSearchesRouter(), (AuthContext) singletonCImpl.authStateRepositoryProvider.get(), activityCImpl.getSavedSearchPrefUseCase(), activityCImpl.setSavedSearchPrefUseCase(), activityCImpl.savedSearchesTracker(), singletonCImpl.androidNotificationStateRepository(), (SavedSearchesUiMapper.Factory) activityCImpl.factoryProvider43.get(), new AndroidDispatchers());

          case 46:
          return (T) new SavedSearchesUiMapper.Factory() {
            @Override
            public SavedSearchesUiMapper create(SavedSearchesActions actions) {
              return new SavedSearchesUiMapper(actions, singletonCImpl.androidStringResolver(), activityCImpl.savedSearchesCriteriaUiMapper());
            }
          };

          case 47:
          return (T) new SearchGoalViewModel.Factory() {
            @Override
            public SearchGoalViewModel create(SearchGoalType type) {
              // type sits between the string resolver and the mapper factory. The mapper factory
              // from factoryProvider44 lets the view model pass its own SearchGoalActions later.
              return new SearchGoalViewModel((SearchGoalsUseCase) singletonCImpl.searchGoalsRepositoryProvider.get(), activityCImpl.searchGoalsTracker(), singletonCImpl.androidStringResolver(), type, (SearchGoalMapperUi.Factory) activityCImpl.factoryProvider44.get(), new AndroidDispatchers());
            }
          };

          case 48:
          return (T) new SearchGoalMapperUi.Factory() {
            @Override
            public SearchGoalMapperUi create(SearchGoalActions actions) {
              return new SearchGoalMapperUi(singletonCImpl.androidStringResolver(), actions);
            }
          };

          case 49:
          return (T) new SplashPresenter.Factory() {
            @Override
            public SplashPresenter create(SplashActivityView view) {
              // The presenter takes nineteen arguments, and view is second to last, just before
              // the dispatchers. Several arguments are casts from raw providers, so a provider
              // that returns the wrong type fails here at create time, not at startup.
              return new SplashPresenter(activityCImpl.globalAttributesUseCase(), singletonCImpl.onBoardingInteractor(), activityCImpl.loadMVTGlobalAttributeUseCase(), singletonCImpl.remoteConfigUseCase(), activityCImpl.deeplinkRouter(), (DataConsentShowBannerUseCase) singletonCImpl.dataConsentRepositoryProvider.get(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), (ComscoreTracker) singletonCImpl.comscoreTrackerProvider.get(), singletonCImpl.recentLocationsRepository(), activityCImpl.clearUserActivityIfDisabledUseCase(), singletonCImpl.persistedKeywordValidationRepository(), singletonCImpl.recentSearchLocalRepository(), (MfaReAuthUseCase) singletonCImpl.authStateRepositoryProvider.get(), singletonCImpl.brazePushNotificationOpenTracker(), (NonStoringWebViewProfileUseCase) singletonCImpl.androidNonStoringWebViewProfileUseCaseProvider.get(), singletonCImpl.fcmHeartbeatRepository(), activityCImpl.appVersionMigrationManager(), view, new AndroidDispatchers());
            }
          };

          case 50:
          return (T) new BenefitsViewModel.Factory() {
            @Override
            public BenefitsViewModel create(String source, boolean isEditingEnabled, boolean isSignIn,
                PathToConsent pathToConsent) {
              // isEditingEnabled and isSignIn are both boolean and bind by position.
              return new BenefitsViewModel(source, isEditingEnabled, isSignIn, pathToConsent, activityCImpl.benefitsTracker(), new AndroidDispatchers());
            }
          };

          case 51:
          return (T) new ChangePasswordViewModel(activityCImpl.changePasswordUseCase(), activityCImpl.changePasswordTracker(), singletonCImpl.remoteConfigUseCase(), activityCImpl.changePasswordForm(), activityCImpl.changePasswordUiMapper(), new AndroidDispatchers());

          case 52:
          return (T) new CreateAccountValidator.Factory() {
            @Override
            public CreateAccountValidator create(CreateAccountForm form) {
              // The name, password and postcode validators are new objects per
              // CreateAccountValidator. Only the email validator comes from the component.
              return new CreateAccountValidator(form, new NameValidator(), activityCImpl.emailValidator(), new PasswordValidator(), new UKPostcodeValidator(), new AndroidDispatchers());
            }
          };

          case 53:
          return (T) new ForgotPasswordViewModel(activityCImpl.resetPasswordUseCase(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), activityCImpl.forgotPasswordTracker(), activityCImpl.forgotPasswordForm(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());

          case 54:
          return (T) new SignInViewModel.Factory() {
            @Override
            public SignInViewModel create(boolean isOnBoarding, boolean isLimitedEditingEnabled) {
              // isOnBoarding and isLimitedEditingEnabled are both boolean and bind by position, so
              // keep them in create's order.
              return new SignInViewModel(isOnBoarding, isLimitedEditingEnabled, singletonCImpl.authenticationRepository(), (LoadUserUseCase) singletonCImpl.userRepositoryProvider.get(), activityCImpl.globalAttributesUseCase(), activityCImpl.signInTracker(), activityCImpl.signInForm(), singletonCImpl.remoteConfigUseCase(), new AndroidDispatchers());
            }
          };

          case 55:
          return (T) new WelcomeScreenViewModel(activityCImpl.welcomeScreenTracker(), singletonCImpl.onBoardingInteractor(), new AndroidDispatchers());

          case 56:
          // A new web view client per get(), wrapping the command processor that the Activity
          // component returns.
          return (T) new RightmoveWebViewClient(activityCImpl.appCommandProcessor());

          case 57:
          return (T) new EnquiriesCategoryTracker.Factory() {
            @Override
            public EnquiriesCategoryTracker create(String categoryName) {
              return new EnquiriesCategoryTracker(categoryName, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 58:
          return (T) new EnquiriesCelebrationModalViewModel.Factory() {
            @Override
            public EnquiriesCelebrationModalViewModel create(
                EnquiriesCelebrationModalType modalType) {
              // modalType is the only caller input. The checklist use case is cast from
              // renterChecklistsRepositoryProvider on each create call.
              return new EnquiriesCelebrationModalViewModel(modalType, singletonCImpl.androidStringResolver(), (CreateRenterChecklistUseCase) singletonCImpl.renterChecklistsRepositoryProvider.get(), activityCImpl.enquiriesCelebrationModalTracker(), new AndroidDispatchers());
            }
          };

          case 59:
          return (T) new BroadbandSpeedTracker.Factory() {
            @Override
            public BroadbandSpeedTracker create(Channel channel, ScreenChannel screenChannel,
                Map<String, String> uri) {
              // create takes channel, screenChannel, uri, but the constructor takes screenChannel,
              // uri, channel. Here the types differ, so a mismatch fails to compile. A new
              // AndroidUriParser is made per tracker.
              return new BroadbandSpeedTracker(screenChannel, uri, channel, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidUriParser(), new AndroidDispatchers());
            }
          };

          case 60:
          return (T) new MediaGalleryViewModel.Factory() {
            @Override
            public MediaGalleryViewModel create(List<? extends VideoTour> videos, String videoIndex,
                List<PropertyPhoto.Photo> photos, List<PropertyPhoto.FloorPlan> floorplans,
                ScreenChannel screenName, MediaGalleryTracker tracker) {
              // videoIndex is a String and goes through unchanged, along with the lists the caller
              // passed. The mapper factory from factoryProvider53 is handed over so the view model
              // can supply its own selection callbacks.
              return new MediaGalleryViewModel(videos, videoIndex, photos, floorplans, screenName, tracker, singletonCImpl.mediaGalleryNavigator(), singletonCImpl.androidStringResolver(), (MediaGalleryUiMapper.Factory) activityCImpl.factoryProvider53.get(), new AndroidDispatchers());
            }
          };

          case 61:
          return (T) new MediaGalleryUiMapper.Factory() {
            @Override
            public MediaGalleryUiMapper create(Function2<? super PropertyPhoto.Photo, ? super Integer, Unit> onPhotoSelected,
                Function2<? super VideoTour, ? super Integer, Unit> onVideoSelected,
                Function2<? super String, ? super Integer, Unit> onVideoClick) {
              // The three callbacks are this mapper's only inputs, and it takes no component
              // dependencies.
              return new MediaGalleryUiMapper(onPhotoSelected, onVideoSelected, onVideoClick);
            }
          };

          case 62:
          return (T) new MediaGalleryTracker.Factory() {
            @Override
            public MediaGalleryTracker create(ScreenChannel screenChannel, ScreenName screenName,
                Long propertyId, String landingPos, String index) {
              // propertyId is a boxed Long and is passed on unchanged, null included. landingPos
              // and index are both String and bind by position.
              return new MediaGalleryTracker(screenChannel, screenName, propertyId, landingPos, index, (TrackingUseCase) singletonCImpl.firebaseTrackingRepositoryProvider.get(), new AndroidDispatchers());
            }
          };

          case 63:
          return (T) new SoldPricesViewModel.Factory() {
            @Override
            public SoldPricesViewModel create(SoldSearchCriteria criteria, SoldSearchFilters filters,
                String userID, boolean isLoggedInUser) {
              // userID and isLoggedInUser come from the caller, and no auth dependency is injected
              // here.
              return new SoldPricesViewModel(criteria, filters, userID, isLoggedInUser, singletonCImpl.locationUseCaseImpl(), new AndroidDispatchers());
            }
          };

          // Reached only for an id with no case. The AssertionError carries that id so the failing
          // binding can be found.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds one Activity component. It needs the Activity before build.
   */
  private static final class ActivityCBuilder implements HiltRightmoveApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * Private, so only this class creates builders, always with both parent components.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null Activity is rejected here with a NullPointerException instead of failing later.
      // Calling this again replaces the earlier Activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltRightmoveApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity(...) was never called, so build must come after
      // it.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build returns a new ActivityCImpl for the given Activity that shares this builder's
      // singleton and retained components.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
