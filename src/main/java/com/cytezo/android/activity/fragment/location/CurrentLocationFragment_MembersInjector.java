/*
 * Fills every injected field of CurrentLocationFragment from the Provider objects given to its
 * constructor or to create. injectMembers first calls the BaseFragment and
 * SearchableLocationSearchFragment injectors for the inherited fields, then sets this class's
 * three fields. One LocationSearchController provider serves both the inherited controller field
 * and locationSearchController; get() is called separately for each.
 */
package com.cytezo.android.activity.fragment.location;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CurrentLocationFragment_MembersInjector implements MembersInjector<CurrentLocationFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  /**
   * Shared provider: it supplies both controller and locationSearchController, which is why its
   * name covers both.
   */
  private final Provider<LocationSearchController> controllerAndLocationSearchControllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<PermissionHandler> permissionHelperProvider;

  /**
   * Stores the providers only; no provider is called until injectMembers runs.
   */
  public CurrentLocationFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerAndLocationSearchControllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<PermissionHandler> permissionHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerAndLocationSearchControllerProvider =
        controllerAndLocationSearchControllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<CurrentLocationFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerAndLocationSearchControllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<PermissionHandler> permissionHelperProvider) {
    return new CurrentLocationFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, searchOptionHelperProvider, controllerAndLocationSearchControllerProvider, localStoreProvider, dialogHelperProvider, permissionHelperProvider);
  }

  /**
   * Inherited fields are set before this class's own, and each provider is asked for a value at
   * the moment its field is set.
   */
  @Override
  public void injectMembers(CurrentLocationFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(instance, searchOptionHelperProvider.get());
    // The controller provider is called here and again for locationSearchController below; whether
    // both calls return the same instance depends on the provider.
    SearchableLocationSearchFragment_MembersInjector.injectController(instance, controllerAndLocationSearchControllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectLocationSearchController(instance, controllerAndLocationSearchControllerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * These static setters write the package-private fields directly, so they only work from this
   * package.
   */
  public static void injectDialogHelper(CurrentLocationFragment instance,
      ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectLocationSearchController(CurrentLocationFragment instance,
      LocationSearchController locationSearchController) {
    instance.locationSearchController = locationSearchController;
  }

  public static void injectPermissionHelper(CurrentLocationFragment instance,
      PermissionHandler permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
