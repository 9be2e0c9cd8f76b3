/*
 * Sets every injectable dependency of a SavedPropertyFragment from eleven providers. The
 * constructor, or the static create method, only stores one Provider per dependency. injectMembers
 * then calls get() on each provider once. It hands the first four values to
 * BaseFragment_MembersInjector for the inherited fields and the other seven to this class's own
 * static setters. Each setter is a plain field assignment, so the target fields must be accessible
 * from this package. Calling injectMembers again on the same fragment queries all eleven providers
 * again and overwrites every field.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.activity.user.myrightmove.fragment.SavedPropertyAdapter;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.view.recyclerview.AdapterDataObserverFactory;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesListPresenter;
import com.cytezo.android.modules.user.service.SavedPropertyFragmentController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one Provider per fragment dependency, fixed at construction since every field is final.
 */
public final class SavedPropertyFragment_MembersInjector implements MembersInjector<SavedPropertyFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call asks them again;
   * whether that gives a new object or a shared one is up to the provider.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SavedPropertyAdapter.Factory> adapterFactoryProvider;

  private final Provider<SavedPropertyFragmentController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<EndlessScrollListenerFactory> endlessScrollListenerFactoryProvider;

  private final Provider<AdapterDataObserverFactory> adapterDataObserverFactoryProvider;

  private final Provider<SavedPropertiesListPresenter.Factory> presenterFactoryProvider;

  /**
   * Nothing is resolved here: no get() runs until injectMembers, so building the injector touches
   * none of the dependencies.
   */
  public SavedPropertyFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SavedPropertyAdapter.Factory> adapterFactoryProvider,
      Provider<SavedPropertyFragmentController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<EndlessScrollListenerFactory> endlessScrollListenerFactoryProvider,
      Provider<AdapterDataObserverFactory> adapterDataObserverFactoryProvider,
      Provider<SavedPropertiesListPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.endlessScrollListenerFactoryProvider = endlessScrollListenerFactoryProvider;
    this.adapterDataObserverFactoryProvider = adapterDataObserverFactoryProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static factory with the constructor's parameter order; because each parameter has its own
   * Provider type, arguments passed in the wrong order fail to compile instead of wiring the wrong
   * field.
   */
  public static MembersInjector<SavedPropertyFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SavedPropertyAdapter.Factory> adapterFactoryProvider,
      Provider<SavedPropertyFragmentController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<EndlessScrollListenerFactory> endlessScrollListenerFactoryProvider,
      Provider<AdapterDataObserverFactory> adapterDataObserverFactoryProvider,
      Provider<SavedPropertiesListPresenter.Factory> presenterFactoryProvider) {
    return new SavedPropertyFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, adapterFactoryProvider, controllerProvider, localStoreProvider, dialogHelperProvider, endlessScrollListenerFactoryProvider, adapterDataObserverFactoryProvider, presenterFactoryProvider);
  }

  /**
   * Fields are set in the order listed, base-class ones first; if a provider's get() throws, the
   * fields already assigned keep their values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(SavedPropertyFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // From here on the values go to this class's own setters, which cover the seven dependencies
    // that BaseFragment_MembersInjector does not set.
    injectAdapterFactory(instance, adapterFactoryProvider.get());
    injectController(instance, controllerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectEndlessScrollListenerFactory(instance, endlessScrollListenerFactoryProvider.get());
    injectAdapterDataObserverFactory(instance, adapterDataObserverFactoryProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument leaves that field
   * null; the setters can also be called on their own to replace a single dependency without
   * running the others.
   */
  public static void injectAdapterFactory(SavedPropertyFragment instance,
      SavedPropertyAdapter.Factory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectController(SavedPropertyFragment instance,
      SavedPropertyFragmentController controller) {
    instance.controller = controller;
  }

  public static void injectLocalStore(SavedPropertyFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectDialogHelper(SavedPropertyFragment instance,
      ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectEndlessScrollListenerFactory(SavedPropertyFragment instance,
      EndlessScrollListenerFactory endlessScrollListenerFactory) {
    instance.endlessScrollListenerFactory = endlessScrollListenerFactory;
  }

  public static void injectAdapterDataObserverFactory(SavedPropertyFragment instance,
      AdapterDataObserverFactory adapterDataObserverFactory) {
    instance.adapterDataObserverFactory = adapterDataObserverFactory;
  }

  public static void injectPresenterFactory(SavedPropertyFragment instance,
      SavedPropertiesListPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
