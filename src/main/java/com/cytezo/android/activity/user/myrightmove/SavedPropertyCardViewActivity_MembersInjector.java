/*
 * Fills the injectable fields of a SavedPropertyCardViewActivity from eight providers, as Dagger's
 * MembersInjector interface requires. The constructor, or the static create method, only stores
 * the providers. injectMembers then calls get() on each provider once and hands the results out in
 * two steps. The six fields the activity inherits go through the base activity's static inject
 * helpers, and the controller and presenter factory go through the two static helpers declared
 * here. Those helpers write straight to the activity's fields, so callers can also use them on
 * their own.
 */
package com.cytezo.android.activity.user.myrightmove;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesPresenter;
import com.cytezo.android.modules.user.service.SavedPropertiesCardViewActivityController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedPropertyCardViewActivity_MembersInjector
    implements MembersInjector<SavedPropertyCardViewActivity> {
  /**
   * Each provider is kept unresolved, and get() is called only when injectMembers runs. Every
   * injected activity therefore asks each provider afresh, and the provider alone decides whether
   * that yields a shared object or a new one.
   */
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SavedPropertiesCardViewActivityController> controllerProvider;

  private final Provider<SavedPropertiesPresenter.Factory> presenterFactoryProvider;

  public SavedPropertyCardViewActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<SavedPropertiesCardViewActivityController> controllerProvider,
      Provider<SavedPropertiesPresenter.Factory> presenterFactoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SavedPropertyCardViewActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<SavedPropertiesCardViewActivityController> controllerProvider,
      Provider<SavedPropertiesPresenter.Factory> presenterFactoryProvider) {
    return new SavedPropertyCardViewActivity_MembersInjector(
        googleAnalyticsTrackerProvider,
        viewHelperProvider,
        dialogHelperProvider,
        fragmentHelperProvider,
        delegateProvider,
        busProvider,
        controllerProvider,
        presenterFactoryProvider);
  }

  /**
   * The inherited base-activity fields are set before the two fields of this subclass. Every value
   * comes from a fresh get() on its provider during this call.
   */
  @Override
  public void injectMembers(SavedPropertyCardViewActivity instance) {
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(
        instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Assigns the activity's controller field directly, so that field cannot be private and must be
   * visible from this package.
   */
  public static void injectController(
      SavedPropertyCardViewActivity instance,
      SavedPropertiesCardViewActivityController controller) {
    instance.controller = controller;
  }

  /**
   * Assigns the activity's presenterFactory field directly, so it has the same package-visibility
   * requirement as the controller field.
   */
  public static void injectPresenterFactory(
      SavedPropertyCardViewActivity instance,
      SavedPropertiesPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
