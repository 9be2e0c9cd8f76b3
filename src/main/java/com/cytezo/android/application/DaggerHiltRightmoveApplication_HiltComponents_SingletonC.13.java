package com.cytezo.android.application;

import androidx.fragment.app.Fragment;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment_MembersInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment_MembersInjector;
import com.cytezo.android.modules.email.ui.LeadFormLoaderViewModel;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment_MembersInjector;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment_MembersInjector;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment_MembersInjector;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment_MembersInjector;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment_MembersInjector;
import com.cytezo.android.modules.saved.SavedHubFragment;
import com.cytezo.android.modules.saved.SavedHubFragment_MembersInjector;
import com.cytezo.android.modules.saved.listmodal.presentation.PropertyListModalViewModel;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment_MembersInjector;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_CreateAccountLauncherFactory;
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.enquiries.ui.EnquiriesListFragment;
import com.cytezo.enquiries.ui.EnquiriesListFragment_MembersInjector;
import com.cytezo.enquiries.ui.EnquiriesSavedPropertiesModalFragment;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment_MembersInjector;
import com.cytezo.filter.keyword.domain.KeywordOnboardingTracker;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.AndroidDispatchers;
import com.cytezo.utility.share.ShareHelper;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Outer holder for the component graph; only the fragment-level component is shown here.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It keeps references to its singleton, retained and activity parents
   * so that its own bindings can reach theirs.
   */
  private static final class FragmentCImpl extends HiltRightmoveApplication_HiltComponents.FragmentC {
    /**
     * Self-reference handed to every SwitchingProvider and child builder, so they can call back
     * into this fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    Provider factoryProvider;

    Provider preQualAboutTheMoveViewModelProvider;

    Provider factoryProvider2;

    Provider preQualAboutYouViewModelProvider;

    Provider factoryProvider3;

    Provider preQualSoftCreditCheckViewModelProvider;

    Provider factoryProvider4;

    Provider preQualStandOutViewModelProvider;

    Provider factoryProvider5;

    Provider factoryProvider6;

    Provider factoryProvider7;

    Provider factoryProvider8;

    Provider factoryProvider9;

    Provider factoryProvider10;

    Provider homepageViewModelProvider;

    Provider factoryProvider11;

    Provider factoryProvider12;

    Provider factoryProvider13;

    Provider factoryProvider14;

    Provider accountPageViewModelProvider;

    Provider enquiriesListViewModelProvider;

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
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Fixed at construction. Two instances with the same id yield the same binding.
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
    }
  }
}
