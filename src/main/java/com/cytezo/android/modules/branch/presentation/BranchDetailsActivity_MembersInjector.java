/*
 * Assigns dependencies into a BranchDetailsActivity. It holds one Provider per dependency and, on
 * each injectMembers call, takes a value from each provider and writes it into the activity. The
 * two base-class fields are assigned through BaseFragmentActivity_MembersInjector, and the
 * activity's own fields are assigned through this class's static methods. The static methods write
 * the fields directly, which is why those fields must stay non-private and in the same package.
 */
package com.cytezo.android.modules.branch.presentation;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.branch.service.BranchDetailsController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Bound to a single activity type; one injector can fill many activity instances, one per
 * injectMembers call.
 */
public final class BranchDetailsActivity_MembersInjector implements MembersInjector<BranchDetailsActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<BranchDetailsController> controllerProvider;

  private final Provider<BranchSummaryFormatter> branchSummaryFormatterProvider;

  private final Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider;

  private final Provider<BranchDetailsPresenter.Factory> presenterFactoryProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  /**
   * Providers are only stored here; none is called until injectMembers, so construction does no
   * dependency work.
   */
  public BranchDetailsActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<BranchDetailsController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider,
      Provider<BranchDetailsPresenter.Factory> presenterFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.controllerProvider = controllerProvider;
    this.branchSummaryFormatterProvider = branchSummaryFormatterProvider;
    this.branchDetailsUrlServiceProvider = branchDetailsUrlServiceProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor, so callers need not use new.
   */
  public static MembersInjector<BranchDetailsActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<BranchDetailsController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<BranchDetailsUrlService> branchDetailsUrlServiceProvider,
      Provider<BranchDetailsPresenter.Factory> presenterFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    return new BranchDetailsActivity_MembersInjector(viewHelperProvider, delegateProvider, controllerProvider, branchSummaryFormatterProvider, branchDetailsUrlServiceProvider, presenterFactoryProvider, inAppReviewHandlerFactoryProvider);
  }

  /**
   * Each provider is queried once per call, so whether an activity shares an instance with others
   * depends on the provider's scoping.
   */
  @Override
  public void injectMembers(BranchDetailsActivity instance) {
    // The base-class fields are set first, so viewHelper and delegate are in place before the
    // activity's own dependencies.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectController(instance, controllerProvider.get());
    injectBranchSummaryFormatter(instance, branchSummaryFormatterProvider.get());
    injectBranchDetailsUrlService(instance, branchDetailsUrlServiceProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
  }

  /**
   * The static setters let other code inject one field without building a full injector; each
   * overwrites any existing value.
   */
  public static void injectController(BranchDetailsActivity instance,
      BranchDetailsController controller) {
    instance.controller = controller;
  }

  public static void injectBranchSummaryFormatter(BranchDetailsActivity instance,
      BranchSummaryFormatter branchSummaryFormatter) {
    instance.branchSummaryFormatter = branchSummaryFormatter;
  }

  public static void injectBranchDetailsUrlService(BranchDetailsActivity instance,
      BranchDetailsUrlService branchDetailsUrlService) {
    instance.branchDetailsUrlService = branchDetailsUrlService;
  }

  public static void injectPresenterFactory(BranchDetailsActivity instance,
      BranchDetailsPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectInAppReviewHandlerFactory(BranchDetailsActivity instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }
}
