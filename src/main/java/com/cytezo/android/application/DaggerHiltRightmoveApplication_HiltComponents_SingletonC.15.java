package com.cytezo.android.application;
import android.content.SharedPreferences;
import com.cytezo.android.application.modules.NetworkModule_AppVersionFactory;
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.kanso.formfields.observable.evaluator.EmailFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.evaluator.PasswordFieldEvaluator;
import com.cytezo.android.kanso.formfields.observable.form.SignInForm;
import com.cytezo.android.modules.enquiries.navigation.EnquiryDetailsNavigationProvider;
import com.cytezo.android.modules.main.presentation.DeeplinkRouter;
import com.cytezo.android.modules.property.di.PropertyDetailsModule_Companion_DeeplinkValidatorFactory;
import com.cytezo.android.modules.propertysearch.presentation.KeywordFeedbackManager;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultHeaderMapper;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultMapperUi;
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedTracker;
import com.cytezo.android.modules.savedsearch.domain.track.SavedSearchesTracker;
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.CreateSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.DrawnAreaCache;
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchAlertUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.EditSavedSearchUseCase;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchAlertUseCaseFactory;
import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventPublisher;
import com.cytezo.android.modules.savedsearch.domain.usecase.UpdateRecentsForSavedDrawnAreaUseCase;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesRouter;
import com.cytezo.android.modules.searchgoal.domain.SearchGoalsTracker;
import com.cytezo.android.modules.user.data.ChallengeKeyRepository;
import com.cytezo.android.modules.user.domain.BenefitsTracker;
import com.cytezo.android.modules.user.domain.WelcomeScreenTracker;
import com.cytezo.android.modules.user.domain.track.ChangePasswordTracker;
import com.cytezo.android.modules.user.domain.track.CreateAccountTracker;
import com.cytezo.android.modules.user.domain.track.ForgotPasswordTracker;
import com.cytezo.android.modules.user.domain.track.SignInTracker;
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase;
import com.cytezo.android.modules.user.domain.usecase.ResetPasswordUseCase;
import com.cytezo.android.modules.user.presentation.ChallengeHandler;
import com.cytezo.android.modules.user.presentation.ForgotPasswordForm;
import com.cytezo.android.modules.user.presentation.PasswordHintListMapper;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordForm;
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordUiMapper;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountForm;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountTrackingMapper;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountUiMapper;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountValidator;
import com.cytezo.android.modules.user.presentation.createaccount.CreateAccountViewModel;
import com.cytezo.android.modules.useractivity.domain.ClearUserActivityIfDisabledUseCase;
import com.cytezo.android.modules.webview.client.AppCommandLogHandler;
import com.cytezo.android.modules.webview.client.AppCommandProcessor;
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.config.labs.domain.LabsStateUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.auth.TokenStore;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.enquiries.domain.EnquiriesCategoryTracker;
import com.cytezo.enquiries.domain.EnquiriesCelebrationModalTracker;
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiMapper;
import com.cytezo.enquiries.presentation.EnquiriesCategoryViewModel;
import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesViewModel;
import com.cytezo.enquiries.presentation.RenterChecklistMessages;
import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper;
import com.cytezo.property.broadband.domain.BroadbandSpeedTracker;
import com.cytezo.property.broadband.presentation.BroadbandSpeedUiMapper;
import com.cytezo.property.broadband.presentation.BroadbandSpeedViewModel;
import com.cytezo.property.photoviewer.domain.PhotoViewerTracker;
import com.cytezo.property.photoviewer.presentation.PhotoViewerViewModel;
import com.cytezo.track.domain.usecase.GlobalAttributesUseCase;
import com.cytezo.track.domain.usecase.LoadMVTGlobalAttributeUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.android.AppVersionMigrationManager;
import com.cytezo.utility.android.MigratedVersionDataSource;
import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.android.cleanup.InstabugStorageCleaner;
import com.cytezo.utility.android.cleanup.SurveyDataStoreCleaner;
import com.cytezo.utility.consumerdetails.domain.ConsumerDetailsUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.date.DateBucketer;
import com.cytezo.utility.uri.AndroidUriParser;
import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.PasswordValidator;
import com.cytezo.validator.ValidatorReasonMapper;
import com.cytezo.validator.di.ValidatorModule_EmailValidatorFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Activity-level graph: every accessor below builds fresh objects on each call, while anything
   * meant to be shared is read from a provider on singletonCImpl or from one of the factory
   * provider fields. Moving a dependency between these two styles changes whether callers share
   * one instance.
   */
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    /**
     * The factory provider fields are read with get() by the accessors below, so each must be
     * assigned before the first call that uses it, or that call throws a NullPointerException. The
     * Provider type is raw, so get() returns Object and every read needs a cast to the expected
     * factory type; a wrong binding fails only at runtime with a ClassCastException.
     */
    Provider factoryProvider35;

    Provider factoryProvider38;

    Provider factoryProvider39;

    Provider factoryProvider48;

    Provider factoryProvider50;

    Provider factoryProvider52;

    /**
     * Source of app-wide repositories, modules and providers that outlive this activity graph.
     */
    private final SingletonCImpl singletonCImpl;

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
      return new EmailFieldEvaluator(ValidatorModule_EmailValidatorFactory.emailValidator(singletonCImpl.validatorModule));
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
  }
}
