/*
 * Fills the details activity's @Inject fields from a set of providers. injectMembers first sets
 * the six base-activity fields through the base class's injector. It then sets the activity's own
 * eight fields through the static inject methods, each of which writes one package-private field
 * directly. The constructor and create take the same thirteen providers in the same order and only
 * store them, so no dependency is fetched until injectMembers runs.
 */
package com.cytezo.android.activity.property;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.arch.web.http.url.PropertyDetailsUrlService;
import com.cytezo.android.modules.property.presentation.PropertyDetailsPresenter;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PropertyDetailsActivity_MembersInjector implements MembersInjector<PropertyDetailsActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  /**
   * Shared by two fields: the base class's dialogHelper and the activity's progressDialogHelper.
   */
  private final Provider<ProgressDialogHelper> dialogHelperAndProgressDialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<PropertyDetailsController> controllerProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  private final Provider<PropertyDetailsUrlService> propertyDetailsUrlServiceProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<PropertyDetailsPresenter.Factory> presenterFactoryProvider;

  /**
   * Only stores the providers; no get() is called here.
   */
  public PropertyDetailsActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperAndProgressDialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<PropertyDetailsController> controllerProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<MenuHelper> menuHelperProvider,
      Provider<PropertyDetailsUrlService> propertyDetailsUrlServiceProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PropertyDetailsPresenter.Factory> presenterFactoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperAndProgressDialogHelperProvider = dialogHelperAndProgressDialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.propertyDetailsUrlServiceProvider = propertyDetailsUrlServiceProvider;
    this.localStoreProvider = localStoreProvider;
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PropertyDetailsActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperAndProgressDialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<PropertyDetailsController> controllerProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<MenuHelper> menuHelperProvider,
      Provider<PropertyDetailsUrlService> propertyDetailsUrlServiceProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<PropertyDetailsPresenter.Factory> presenterFactoryProvider) {
    return new PropertyDetailsActivity_MembersInjector(googleAnalyticsTrackerProvider,
        viewHelperProvider, dialogHelperAndProgressDialogHelperProvider, fragmentHelperProvider,
        delegateProvider, busProvider, controllerProvider, shareHelperProvider, menuHelperProvider,
        propertyDetailsUrlServiceProvider, localStoreProvider, connectivityServiceProvider,
        presenterFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsActivity instance) {
    // Base-class fields are set first, then the activity's own; each get() is called at injection
    // time, once per field.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperAndProgressDialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectController(instance, controllerProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectMenuHelper(instance, menuHelperProvider.get());
    injectPropertyDetailsUrlService(instance, propertyDetailsUrlServiceProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectConnectivityService(instance, connectivityServiceProvider.get());
    // get() is called a second time on the shared provider, so dialogHelper and
    // progressDialogHelper are the same object only if that provider hands out a single instance.
    injectProgressDialogHelper(instance, dialogHelperAndProgressDialogHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method assigns; being public and static,
   * it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.controller")
  public static void injectController(PropertyDetailsActivity instance,
      PropertyDetailsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.shareHelper")
  public static void injectShareHelper(PropertyDetailsActivity instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.menuHelper")
  public static void injectMenuHelper(PropertyDetailsActivity instance, MenuHelper menuHelper) {
    instance.menuHelper = menuHelper;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.propertyDetailsUrlService")
  public static void injectPropertyDetailsUrlService(PropertyDetailsActivity instance,
      PropertyDetailsUrlService propertyDetailsUrlService) {
    instance.propertyDetailsUrlService = propertyDetailsUrlService;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.localStore")
  public static void injectLocalStore(PropertyDetailsActivity instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.connectivityService")
  public static void injectConnectivityService(PropertyDetailsActivity instance,
      ConnectivityService connectivityService) {
    instance.connectivityService = connectivityService;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.progressDialogHelper")
  public static void injectProgressDialogHelper(PropertyDetailsActivity instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  @InjectedFieldSignature("com.cytezo.android.activity.property.PropertyDetailsActivity.presenterFactory")
  public static void injectPresenterFactory(PropertyDetailsActivity instance,
      PropertyDetailsPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
