package com.cytezo.android.application;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity_MembersInjector;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity_MembersInjector;
import com.cytezo.account.faq.view.FAQsPageActivity;
import com.cytezo.account.faq.view.FAQsPageActivity_MembersInjector;
import com.cytezo.account.labs.view.LabsActivity;
import com.cytezo.account.labs.view.LabsActivity_MembersInjector;
import com.cytezo.account.mfa.ui.mfa.MfaActivity;
import com.cytezo.account.mfa.ui.mfa.MfaActivity_MembersInjector;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity_MembersInjector;
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity_MembersInjector;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryPresenter;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity_MembersInjector;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationViewModel;
import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailsViewModel;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity_MembersInjector;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity_MembersInjector;
import com.cytezo.android.modules.main.view.MainActivity;
import com.cytezo.android.modules.main.view.MainActivityTabManager;
import com.cytezo.android.modules.main.view.MainActivity_MembersInjector;
import com.cytezo.android.modules.myrightmove.appearance.AccountScreenTrackingBlocker;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity_MembersInjector;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity_MembersInjector;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity_MembersInjector;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity_MembersInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity_MembersInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity_MembersInjector;
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity;
import com.cytezo.android.modules.webview.WebViewActivity;
import com.cytezo.android.modules.webview.WebViewGalleryActivity;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.dataconsent.view.DataConsentBannerActivity;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalViewModel;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity;
import com.cytezo.enquiries.ui.RenterChecklistsActivity;
import com.cytezo.filter.criteria.CriteriaActivity;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity;
import com.cytezo.map.MapActivity;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity;
import com.cytezo.myplaces.common.ui.MyPlacesActivity;
import com.cytezo.property.broadband.BroadbandSpeedActivity;
import com.cytezo.property.mediagallery.MediaGalleryActivity;
import com.cytezo.property.photoviewer.PhotoViewerActivity;
import com.cytezo.property.streetview.StreetViewActivity;
import com.cytezo.sold.results.view.SoldPricesActivity;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity;
import com.cytezo.useractivity.ActivityCentreActivity;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.valuation.ValuationActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

/**
 * Holds the application-wide component. Activity-level bindings live in the nested ActivityCImpl,
 * which keeps references to its parent components so it can reach their providers.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    /**
     * These Provider fields are untyped. Each inject method below casts the result of get() to the
     * type it needs, so a binding of the wrong type fails with a ClassCastException at that call,
     * not at compile time. A field still null when an inject method runs fails with a
     * NullPointerException.
     */
    Provider deleteAccountViewModelProvider;

    Provider factoryProvider10;

    Provider factoryProvider12;

    Provider factoryProvider13;

    Provider factoryProvider30;

    Provider factoryProvider31;

    Provider factoryProvider4;

    Provider factoryProvider51;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider9;

    /**
     * MainActivity receives this Provider object itself, not an instance. The view model is
     * resolved whenever the activity calls get(), not at injection time.
     */
    Provider mainViewModelProvider;

    /**
     * A self-reference handed to the fragment and view builders. Child components created from
     * this activity can then resolve activity-level bindings through it.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new view model component builder and a new key map on every call. Nothing here is
      // cached between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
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
  }
}
