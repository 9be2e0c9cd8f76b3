/*
 * Fills the injectable fields of an AddressPickerFragment with values drawn from Dagger providers.
 * The constructor, or the static create method, stores seven providers. injectMembers then calls
 * get() on each one and writes the result into the fragment. It fills the four fields the fragment
 * inherits from its base class first, through BaseFragment_MembersInjector, and then this
 * fragment's controller, list adapter and presenter factory through the static inject methods
 * below. Whether two fragments share an instance depends only on how each provider is scoped,
 * because get() runs anew on every injection.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.adapter.location.DeliveryPointListAdapter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAddressPickerPresenter;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressPickerFragment_MembersInjector implements MembersInjector<AddressPickerFragment> {
  /**
   * Providers are held instead of values so that nothing is built until injectMembers runs, and
   * each injection can ask again.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<PropertyValuationController> controllerProvider;

  private final Provider<DeliveryPointListAdapter> listAdapterProvider;

  private final Provider<PropertyValuationAddressPickerPresenter.Factory> presenterFactoryProvider;

  /**
   * The order of the parameters must match the order create passes them in, since all seven have
   * distinct types but are wired positionally.
   */
  public AddressPickerFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<DeliveryPointListAdapter> listAdapterProvider,
      Provider<PropertyValuationAddressPickerPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static factory that Dagger components call; it only forwards the seven providers to the
   * constructor and does no work of its own.
   */
  public static MembersInjector<AddressPickerFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<PropertyValuationController> controllerProvider,
      Provider<DeliveryPointListAdapter> listAdapterProvider,
      Provider<PropertyValuationAddressPickerPresenter.Factory> presenterFactoryProvider) {
    return new AddressPickerFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        controllerProvider,
        listAdapterProvider,
        presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AddressPickerFragment instance) {
    // Base-class fields are set before the fragment's own, so by the time controller, adapter and
    // factory are assigned, the shared input, view, analytics and bus helpers are already in
    // place.
    BaseFragment_MembersInjector.injectInputMethodManager(
        instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each call here pulls a value from its provider at this moment; a provider that throws will
    // leave the fragment partly injected, with the base fields already set.
    injectController(instance, controllerProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * These static setters write package-visible fields on the fragment directly, which is why the
   * fragment's controller, listAdapter and presenterFactory fields cannot be private.
   */
  public static void injectController(
      AddressPickerFragment instance, PropertyValuationController controller) {
    instance.controller = controller;
  }

  public static void injectListAdapter(
      AddressPickerFragment instance, DeliveryPointListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectPresenterFactory(
      AddressPickerFragment instance,
      PropertyValuationAddressPickerPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
