/*
 * Fills a BranchSearchActivity's injected fields from Dagger providers. injectMembers first hands
 * the six dependencies shared with the base fragment activity to
 * BaseFragmentActivity_MembersInjector. It then sets the activity's own controller and progress
 * dialog helper through the static inject methods. Each get call happens at injection time, so the
 * providers decide whether instances are shared or new.
 */
package com.cytezo.android.activity.branch;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.branch.service.BranchSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchSearchActivity_MembersInjector implements MembersInjector<BranchSearchActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * This provider feeds both the base class's dialog helper and this activity's own
   * progressDialogHelper field.
   */
  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<BranchSearchController> controllerProvider;

  public BranchSearchActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<BranchSearchController> controllerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<BranchSearchActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<BranchSearchController> controllerProvider) {
    // Only wraps the providers. Nothing is fetched until injectMembers runs.
    return new BranchSearchActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, progressDialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider, controllerProvider);
  }

  @Override
  public void injectMembers(BranchSearchActivity instance) {
    // Base-class fields are set before the activity's own, in the same order as the constructor
    // parameters.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, progressDialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
    // Calls the same provider a second time. Whether this yields the same object as the base
    // dialog helper depends on that provider's scope.
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
  }

  /**
   * Static, so the package-private field can be set without building an injector instance.
   */
  public static void injectController(BranchSearchActivity instance,
      BranchSearchController controller) {
    instance.controller = controller;
  }

  public static void injectProgressDialogHelper(BranchSearchActivity instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }
}
