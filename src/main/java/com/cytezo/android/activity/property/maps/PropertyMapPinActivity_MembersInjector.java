/*
 * Fills a PropertyMapPinActivity's injected fields from six providers. injectMembers takes one
 * value from each provider per call and assigns them from the top of the class chain down: the
 * base activity's fields, then MapPinActivity's, then the activity's own trackerFactory. Supertype
 * fields are set through those classes' own static inject methods.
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

public final class PropertyMapPinActivity_MembersInjector
    implements MembersInjector<PropertyMapPinActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<StreetViewHelper> streetViewHelperProvider;

  private final Provider<MenuHelper> menuHelperProvider;

  private final Provider<GoogleMapsService> googleMapsServiceProvider;

  private final Provider<PropertyDetailsMapTracker.Factory> trackerFactoryProvider;

  /**
   * The providers are only stored here. Each injectMembers call calls get() on every provider
   * again.
   */
  public PropertyMapPinActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<PropertyDetailsMapTracker.Factory> trackerFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.streetViewHelperProvider = streetViewHelperProvider;
    this.menuHelperProvider = menuHelperProvider;
    this.googleMapsServiceProvider = googleMapsServiceProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<PropertyMapPinActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<MenuHelper> menuHelperProvider,
      Provider<GoogleMapsService> googleMapsServiceProvider,
      Provider<PropertyDetailsMapTracker.Factory> trackerFactoryProvider) {
    return new PropertyMapPinActivity_MembersInjector(viewHelperProvider, delegateProvider, streetViewHelperProvider, menuHelperProvider, googleMapsServiceProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyMapPinActivity instance) {
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    MapPinActivity_MembersInjector.injectStreetViewHelper(instance, streetViewHelperProvider.get());
    MapPinActivity_MembersInjector.injectMenuHelper(instance, menuHelperProvider.get());
    MapPinActivity_MembersInjector.injectGoogleMapsService(instance, googleMapsServiceProvider.get());
    // Must be set here because onCreate uses trackerFactory to build the tracker.
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  /**
   * Writes the package-private trackerFactory field directly, so this class must stay in the
   * activity's package. Being static, it can also be called alone to set only that field.
   */
  public static void injectTrackerFactory(PropertyMapPinActivity instance,
      PropertyDetailsMapTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
