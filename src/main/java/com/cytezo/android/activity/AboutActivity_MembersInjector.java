/*
 * Fills an AboutActivity's injectable fields from seven providers. Six of the values go to fields
 * declared in the base activity, through the static helpers of
 * BaseFragmentActivity_MembersInjector, and only the controller is set here. Each injectMembers
 * call asks every provider for a value once, so whether activities share instances depends on how
 * each provider is scoped. create gives the same result as calling the constructor.
 */
package com.cytezo.android.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.about.AboutController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<AboutController> controllerProvider;

  /**
   * The providers are only stored here; no value is requested until injectMembers runs.
   */
  public AboutActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<AboutController> controllerProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<AboutController> controllerProvider) {
    return new AboutActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider,
        dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider,
        controllerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Base-class fields are set first and the subclass controller last. The assignments are
    // independent, so this order does not affect the result.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
  }

  /**
   * Writes the field directly, which works only because AboutActivity.controller is
   * package-visible and this class is in the same package. A private field there would break this
   * assignment.
   */
  public static void injectController(AboutActivity instance, AboutController controller) {
    instance.controller = controller;
  }
}
