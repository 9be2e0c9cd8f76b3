/*
 * Dagger members injector that fills MapPinActivity's fields from providers. injectMembers takes
 * one value from each provider per call and first sets the view helper and delegate through the
 * base activity's injector, then the Street View helper, menu helper and Google Maps service
 * declared on MapPinActivity. The static inject methods each set a single field and can be used on
 * their own, for example by an injector for a subclass.
 */
package com.cytezo.android.activity.property.maps;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.utils.helper.streetview.StreetViewHelper;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPinActivity_MembersInjector implements MembersInjector<MapPinActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<StreetViewHelper> streetViewHelperProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public MapPinActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.streetViewHelperProvider = streetViewHelperProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.googleMapsServiceProvider = googleMapsServiceProvider;
  }

  /**
   * Static entry point that wraps the five providers in a new injector.
   */
  public static MembersInjector<MapPinActivity> create(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider) {
    return new MapPinActivity_MembersInjector(viewHelperProvider, delegateProvider, streetViewHelperProvider, menuHelperProvider, googleMapsServiceProvider);
  }

  @Override
  public void injectMembers(MapPinActivity instance) {
    // Base-activity fields are filled before the map-specific ones.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // Each get() may return a new or a shared instance, depending on how the binding is scoped in
    // the component.
    injectStreetViewHelper(instance, streetViewHelperProvider.get());
    injectMenuHelper(instance, menuHelperProvider.get());
    injectGoogleMapsService(instance, googleMapsServiceProvider.get());
  }

  /**
   * Writes straight to the protected field, which is reachable because this class is in the
   * activity's package.
   */
  public static void injectStreetViewHelper(MapPinActivity instance,
          StreetViewHelper streetViewHelper) {
    instance.streetViewHelper = streetViewHelper;
  }

  public static void injectMenuHelper(MapPinActivity instance,
          MenuHelper menuHelper) {
    instance.menuHelper = menuHelper;
  }

  public static void injectGoogleMapsService(MapPinActivity instance,
          GoogleMapsService googleMapsService) {
    instance.googleMapsService = googleMapsService;
  }
}
