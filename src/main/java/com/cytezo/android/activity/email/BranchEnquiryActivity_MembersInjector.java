/*
 * Fills the dependency fields of a BranchEnquiryActivity from thirteen Dagger providers. The
 * providers are captured once, through the constructor or the static create method. Each
 * injectMembers call then asks every provider for a value with get() and writes it into the
 * activity. Base-activity fields are set first through BaseFragmentActivity_MembersInjector, then
 * the email-agent fields through AbstractEmailAgentActivity_MembersInjector, and last the four
 * fields this activity declares, through the static inject methods here.
 */
package com.cytezo.android.activity.email;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.branch.service.BranchDetailsController;
import com.cytezo.android.modules.email.presentation.BranchEnquiryPresenter;
import com.cytezo.android.modules.email.service.BranchEmailController;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchEnquiryActivity_MembersInjector implements MembersInjector<BranchEnquiryActivity> {
  /**
   * Providers are kept rather than the values they give, so each injectMembers call makes a fresh
   * get(). Whether that returns a new object or a shared one depends on how the provider was
   * bound.
   */
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<BranchEmailController> controllerProvider;

  private final Provider<BranchSummaryFormatter> branchSummaryFormatterProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<BranchDetailsController> branchDetailsControllerProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  private final Provider<BranchEnquiryPresenter.Factory> presenterFactoryProvider;

  /**
   * Stores each provider without checking it. A null provider only fails later, with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public BranchEnquiryActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<BranchEmailController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<BranchDetailsController> branchDetailsControllerProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<BranchEnquiryPresenter.Factory> presenterFactoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.branchSummaryFormatterProvider = branchSummaryFormatterProvider;
    this.localStoreProvider = localStoreProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.branchDetailsControllerProvider = branchDetailsControllerProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<BranchEnquiryActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<BranchEmailController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<BranchDetailsController> branchDetailsControllerProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<BranchEnquiryPresenter.Factory> presenterFactoryProvider) {
    return new BranchEnquiryActivity_MembersInjector(
        googleAnalyticsTrackerProvider, 
        viewHelperProvider, 
        dialogHelperProvider, 
        fragmentHelperProvider, 
        delegateProvider, 
        busProvider, 
        controllerProvider, 
        branchSummaryFormatterProvider, 
        localStoreProvider, 
        imageHelperProvider, 
        branchDetailsControllerProvider, 
        generalImageHandlerProvider, 
        presenterFactoryProvider);
  }

  /**
   * Calls get() once per provider, so injecting one activity makes thirteen lookups. Fields are
   * written from the outermost base class inward, with the activity's own fields last.
   */
  @Override
  public void injectMembers(BranchEnquiryActivity instance) {
    // These six fields belong to the base fragment activity, so the base class's static injectors
    // set them.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    // Controller, summary formatter and local store belong to the email-agent activity layer and
    // are set by that layer's injectors.
    AbstractEmailAgentActivity_MembersInjector.injectController(instance, controllerProvider.get());
    AbstractEmailAgentActivity_MembersInjector.injectBranchSummaryFormatter(instance, branchSummaryFormatterProvider.get());
    AbstractEmailAgentActivity_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    // The remaining four fields are declared on BranchEnquiryActivity itself, so this class's own
    // static methods set them.
    injectImageHelper(instance, imageHelperProvider.get());
    injectBranchDetailsController(instance, branchDetailsControllerProvider.get());
    injectGeneralImageHandler(instance, generalImageHandlerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Public static, so another injector can set this one field alone, the same way injectMembers
   * uses the base classes' injectors. The assignment needs the field to be visible from this
   * package.
   */
  public static void injectImageHelper(BranchEnquiryActivity instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  public static void injectBranchDetailsController(BranchEnquiryActivity instance,
      BranchDetailsController branchDetailsController) {
    instance.branchDetailsController = branchDetailsController;
  }

  public static void injectGeneralImageHandler(BranchEnquiryActivity instance,
      GeneralImageHandler generalImageHandler) {
    instance.generalImageHandler = generalImageHandler;
  }

  public static void injectPresenterFactory(BranchEnquiryActivity instance,
      BranchEnquiryPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
