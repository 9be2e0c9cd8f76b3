/*
 * Fills the injectable fields of an AgentPickerFragment from Dagger providers. Seven providers are
 * stored by the constructor or by create. injectMembers calls get() on each one, sets the four
 * inherited base-fragment fields through BaseFragment_MembersInjector, and then sets the
 * fragment's controller, agent adapter and presenter factory. The fragment relies on this order:
 * its inject() method triggers injection, and onActivityCreated then uses presenterFactory and
 * adapter, so all three must be set by then.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.localvaluationalert.LocalValuationAlertAgentSummaryAdapter;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAgentPresenter;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AgentPickerFragment_MembersInjector implements MembersInjector<AgentPickerFragment> {
  /**
   * Providers are kept rather than values so that each injectMembers call fetches at that moment,
   * honouring whatever scope each provider has.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<PropertyValuationController> controllerProvider;

  private final Provider<LocalValuationAlertAgentSummaryAdapter> adapterProvider;

  private final Provider<PropertyValuationAgentPresenter.Factory> presenterFactoryProvider;

  /**
   * Parameters are wired by position, so they must appear in the same order create passes them.
   */
  public AgentPickerFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<LocalValuationAlertAgentSummaryAdapter> adapterProvider,
      Provider<PropertyValuationAgentPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.adapterProvider = adapterProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static entry point used by Dagger components; it forwards the providers to the constructor
   * unchanged.
   */
  public static MembersInjector<AgentPickerFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<LocalValuationAlertAgentSummaryAdapter> adapterProvider,
      Provider<PropertyValuationAgentPresenter.Factory> presenterFactoryProvider) {
    return new AgentPickerFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        controllerProvider,
        adapterProvider,
        presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AgentPickerFragment instance) {
    // Base-class fields come first, so the bus, analytics tracker, view helper and input manager
    // are present before the fragment-specific fields.
    BaseFragment_MembersInjector.injectInputMethodManager(
        instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
    // The adapter is taken from its provider here, so it is shared across fragments only if that
    // provider is scoped to share it.
    injectAdapter(instance, adapterProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * The static setters assign package-visible fragment fields directly, which requires controller,
   * adapter and presenterFactory to stay non-private and in this package.
   */
  public static void injectController(
      AgentPickerFragment instance, PropertyValuationController controller) {
    instance.controller = controller;
  }

  public static void injectAdapter(
      AgentPickerFragment instance, LocalValuationAlertAgentSummaryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenterFactory(
      AgentPickerFragment instance,
      PropertyValuationAgentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
