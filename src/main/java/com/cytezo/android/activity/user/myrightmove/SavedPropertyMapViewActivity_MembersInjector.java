/*
 * Fills every injectable field of a SavedPropertyMapViewActivity from fourteen Dagger providers.
 * The constructor, or the static create, stores the providers. injectMembers then calls get() on
 * each provider in turn. The first six values go to the base activity's injector statics, and the
 * last eight go to this activity's own fields through the static inject methods here. Because
 * get() runs on every injectMembers call, whether an activity gets a shared or a fresh object
 * depends on each provider's binding scope, not on this class.
 */
package com.cytezo.android.activity.user.myrightmove;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertiesMapPresenter;
import com.cytezo.android.modules.user.service.SavedPropertyMapViewActivityController;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MapIcons;
import com.cytezo.android.utils.helper.view.MapViewHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavedPropertyMapViewActivity_MembersInjector implements MembersInjector<SavedPropertyMapViewActivity> {
  /**
   * Providers are kept instead of resolved values, so nothing is built until injectMembers runs.
   * Two activities injected by one injector each trigger their own get() calls.
   */
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  private final Provider<MapIcons> mapIconsProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  private final Provider<SavedPropertyMapGalleryAdapter> galleryAdapterProvider;

  private final Provider<SavedPropertyMapViewActivityController> savedPropertyMapViewActivityControllerProvider;

  private final Provider<MapViewHelper> mapViewHelperProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<SavedPropertiesMapPresenter.Factory> presenterFactoryProvider;

  /**
   * Stores the references without null checks. A null provider only fails, with a
   * NullPointerException, when injectMembers calls its get().
   */
  public SavedPropertyMapViewActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<MapIcons> mapIconsProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<SavedPropertyMapGalleryAdapter> galleryAdapterProvider,
      Provider<SavedPropertyMapViewActivityController> savedPropertyMapViewActivityControllerProvider,
      Provider<MapViewHelper> mapViewHelperProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<SavedPropertiesMapPresenter.Factory> presenterFactoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.googleMapsServiceProvider = googleMapsServiceProvider;
    this.mapIconsProvider = mapIconsProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.galleryAdapterProvider = galleryAdapterProvider;
    this.savedPropertyMapViewActivityControllerProvider = savedPropertyMapViewActivityControllerProvider;
    this.mapViewHelperProvider = mapViewHelperProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static entry point taking the same fourteen providers in the same order as the constructor.
   * Every parameter has a distinct type, so a swapped argument fails to compile rather than
   * injecting the wrong object.
   */
  public static MembersInjector<SavedPropertyMapViewActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<MapIcons> mapIconsProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<SavedPropertyMapGalleryAdapter> galleryAdapterProvider,
      Provider<SavedPropertyMapViewActivityController> savedPropertyMapViewActivityControllerProvider,
      Provider<MapViewHelper> mapViewHelperProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<SavedPropertiesMapPresenter.Factory> presenterFactoryProvider) {
    return new SavedPropertyMapViewActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider, googleMapsServiceProvider, mapIconsProvider, menuHelperProvider, galleryAdapterProvider, savedPropertyMapViewActivityControllerProvider, mapViewHelperProvider, permissionHandlerProvider, presenterFactoryProvider);
  }

  /**
   * Fields declared on the base fragment activity are set through
   * BaseFragmentActivity_MembersInjector, so the rules for those fields stay in that class. Only
   * the fields added by SavedPropertyMapViewActivity are set here.
   */
  @Override
  public void injectMembers(SavedPropertyMapViewActivity instance) {
    // The tracker, view helper, dialog helper, fragment helper, delegate and event bus all belong
    // to the base class, so they are handed to the base injector's statics one by one.
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    // From here on each value lands in a field of SavedPropertyMapViewActivity itself. Each
    // assignment is independent of the others, so their order only matters if a provider's get()
    // has side effects.
    injectGoogleMapsService(instance, googleMapsServiceProvider.get());
    injectMapIcons(instance, mapIconsProvider.get());
    injectMenuHelper(instance, menuHelperProvider.get());
    injectGalleryAdapter(instance, galleryAdapterProvider.get());
    injectSavedPropertyMapViewActivityController(instance, savedPropertyMapViewActivityControllerProvider.get());
    injectMapViewHelper(instance, mapViewHelperProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * The static setters write the activity's field directly. For that to compile, these fields must
   * be visible from this class, so they cannot be private.
   */
  public static void injectGoogleMapsService(SavedPropertyMapViewActivity instance,
      GoogleMapsService googleMapsService) {
    instance.googleMapsService = googleMapsService;
  }

  public static void injectMapIcons(SavedPropertyMapViewActivity instance, MapIcons mapIcons) {
    instance.mapIcons = mapIcons;
  }

  public static void injectMenuHelper(SavedPropertyMapViewActivity instance, MenuHelper menuHelper) {
    instance.menuHelper = menuHelper;
  }

  /**
   * The gallery adapter comes from its provider like the other dependencies. The activity receives
   * an existing instance rather than constructing its own.
   */
  public static void injectGalleryAdapter(SavedPropertyMapViewActivity instance,
      SavedPropertyMapGalleryAdapter galleryAdapter) {
    instance.galleryAdapter = galleryAdapter;
  }

  /**
   * Assigns the controller in one step. Like every setter here, it can be called on its own, for
   * example to place a test double in the field without building the other providers.
   */
  public static void injectSavedPropertyMapViewActivityController(
      SavedPropertyMapViewActivity instance,
      SavedPropertyMapViewActivityController savedPropertyMapViewActivityController) {
    instance.savedPropertyMapViewActivityController = savedPropertyMapViewActivityController;
  }

  public static void injectMapViewHelper(SavedPropertyMapViewActivity instance,
      MapViewHelper mapViewHelper) {
    instance.mapViewHelper = mapViewHelper;
  }

  public static void injectPermissionHandler(SavedPropertyMapViewActivity instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }

  /**
   * Hands over SavedPropertiesMapPresenter.Factory rather than a presenter. Creating the presenter
   * is therefore left to the activity, after injection has finished.
   */
  public static void injectPresenterFactory(SavedPropertyMapViewActivity instance,
      SavedPropertiesMapPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
