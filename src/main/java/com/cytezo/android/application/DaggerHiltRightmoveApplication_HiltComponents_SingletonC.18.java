package com.cytezo.android.application;
import androidx.work.WorkManager;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel;
import com.cytezo.android.modules.property.routes.PropertyDetailsNavigationProvider;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity_MembersInjector;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity_MembersInjector;
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTracker;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity_MembersInjector;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity_MembersInjector;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity_MembersInjector;
import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity_MembersInjector;
import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewModel;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity_MembersInjector;
import com.cytezo.android.modules.splash.SplashPageActivity;
import com.cytezo.android.modules.splash.SplashPageActivity_MembersInjector;
import com.cytezo.android.modules.splash.SplashPresenter;
import com.cytezo.android.modules.user.presentation.benefits.BenefitsViewModel;
import com.cytezo.android.modules.user.presentation.signin.SignInViewModel;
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
import com.cytezo.android.modules.webview.WebViewActivity;
import com.cytezo.android.modules.webview.WebViewActivity_MembersInjector;
import com.cytezo.android.modules.webview.WebViewGalleryActivity;
import com.cytezo.android.modules.webview.WebViewGalleryActivity_MembersInjector;
import com.cytezo.android.modules.webview.client.RightmoveWebViewClient;
import com.cytezo.android.modules.webview.domain.NonStoringWebViewProfileUseCase;
import com.cytezo.android.modules.webview.domain.WebViewProfilesSupportUseCase;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_MapNavigatorFactory;
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper;
import com.cytezo.dataconsent.view.DataConsentBannerActivity;
import com.cytezo.dataconsent.view.DataConsentBannerActivity_MembersInjector;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity_MembersInjector;
import com.cytezo.enquiries.ui.RenterChecklistsActivity;
import com.cytezo.enquiries.ui.RenterChecklistsActivity_MembersInjector;
import com.cytezo.filter.criteria.CriteriaActivity;
import com.cytezo.filter.criteria.CriteriaActivity_MembersInjector;
import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity_MembersInjector;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity_MembersInjector;
import com.cytezo.map.MapActivity;
import com.cytezo.map.MapActivity_MembersInjector;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity_MembersInjector;
import com.cytezo.myplaces.common.ui.MyPlacesActivity;
import com.cytezo.myplaces.common.ui.MyPlacesActivity_MembersInjector;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.utility.share.ShareHelper;
import dagger.internal.Provider;

/**
 * Holds the component graph for the application singleton scope; only its activity-level child is
 * shown here.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  /**
   * Each injection supplies a new ActivityOrientationLocker per activity instance, so lock state
   * is never shared between activities. Bindings read from singletonCImpl are shared by the whole
   * application. Bindings read from activityRetainedCImpl are shared by every activity in one
   * retained scope.
   */
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    /**
     * These providers are read in the inject methods below. They must be assigned before any of
     * those methods run, or the first get() throws NullPointerException.
     */
    Provider changePasswordViewModelProvider;
    Provider factoryProvider32;
    Provider factoryProvider36;
    Provider factoryProvider37;
    Provider factoryProvider4;
    Provider factoryProvider42;
    Provider factoryProvider45;
    Provider factoryProvider46;
    Provider factoryProvider47;
    Provider factoryProvider49;
    Provider forgotPasswordViewModelProvider;
    Provider recentlyViewedViewModelProvider;
    Provider rightmoveWebViewClientProvider;
    Provider savedSearchesViewModelProvider;
    Provider welcomeScreenViewModelProvider;
    /**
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
  }
}
