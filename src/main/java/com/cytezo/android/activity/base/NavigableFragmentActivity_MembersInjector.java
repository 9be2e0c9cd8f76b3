/*
 * Fills the six injectable fields of a NavigableFragmentActivity, taking one value from each
 * provider. An injector is built through the constructor or the static create method, both of
 * which take the providers in the same fixed order. injectMembers then asks every provider for a
 * value and passes it to the matching static setter on BaseFragmentActivity_MembersInjector. No
 * setter declared in this class is called, so this activity type adds no injected fields of its
 * own.
 */
package com.cytezo.android.activity.base;

import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavigableFragmentActivity_MembersInjector implements MembersInjector<NavigableFragmentActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs, so the dependencies are
   * resolved lazily per injection.
   */
  public NavigableFragmentActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
  }

  /**
   * The six Provider parameters have distinct type arguments, so swapping two fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<NavigableFragmentActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider) {
    return new NavigableFragmentActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider);
  }

  /**
   * Values are fetched in a fixed sequence: tracker, view helper, dialog helper, fragment helper,
   * delegate, bus. If any provider throws, the exception propagates and every later field stays
   * unset.
   */
  @Override
  public void injectMembers(NavigableFragmentActivity instance) {
    // The setter lives on the base activity's injector because that class exposes the field
    // setters, letting each subclass injector reuse them.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
  }
}
