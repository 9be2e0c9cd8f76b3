/*
 * Fills a PropertyValuationDetailsFragment's injected fields from eight providers. Four of the
 * fields are declared on the base fragment and are set through BaseFragment_MembersInjector. The
 * other four are this fragment's own and are set by the static methods here. Providers are stored
 * at construction, and values are fetched only when injectMembers runs, once per provider per
 * call.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationPresenter;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PropertyValuationDetailsFragment_MembersInjector implements MembersInjector<PropertyValuationDetailsFragment> {
  /**
   * One provider per injected field, kept as passed in and never replaced.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<PropertyValuationController> controllerProvider;

  private final Provider<BranchSummaryFormatter> formatterProvider;

  private final Provider<PropertyValuationPresenter.Factory> presenterFactoryProvider;

  /**
   * Only stores the providers. No provider is asked for a value until injectMembers.
   */
  public PropertyValuationDetailsFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<BranchSummaryFormatter> formatterProvider,
      Provider<PropertyValuationPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.controllerProvider = controllerProvider;
    this.formatterProvider = formatterProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static factory that returns a new injector built from the same eight providers.
   */
  public static MembersInjector<PropertyValuationDetailsFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<BranchSummaryFormatter> formatterProvider,
      Provider<PropertyValuationPresenter.Factory> presenterFactoryProvider) {
    return new PropertyValuationDetailsFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, progressDialogHelperProvider, controllerProvider, formatterProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyValuationDetailsFragment instance) {
    // The base-class fields go first: input method manager, view helper, analytics tracker and
    // event bus. The fragment's googleAnalyticsTracker and bus, used when submitting and finishing
    // a request, come from here.
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Then the fragment's own fields: progress dialog helper, controller, branch formatter and
    // presenter factory.
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectController(instance, controllerProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectProgressDialogHelper(
      PropertyValuationDetailsFragment instance, ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectController(PropertyValuationDetailsFragment instance,
      PropertyValuationController controller) {
    instance.controller = controller;
  }

  public static void injectFormatter(PropertyValuationDetailsFragment instance,
      BranchSummaryFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPresenterFactory(PropertyValuationDetailsFragment instance,
      PropertyValuationPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
