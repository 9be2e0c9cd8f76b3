/*
 * Supplies PropertyDetailsController instances to dependency injection through
 * dagger.internal.Factory. The constructor, or the static create method, stores one
 * javax.inject.Provider for each controller dependency. Each call to get() asks every provider for
 * a value and passes the results to the controller constructor in its parameter order. Nothing is
 * cached here, so whether callers share a controller depends on the providers and on the scope
 * applied around this factory.
 */
package com.cytezo.android.modules.property.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.service.AsyncResultTaskManager;
import com.cytezo.android.modules.property.service.task.PropertyDetailsRequestTaskFactory;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesService;
import com.cytezo.android.utils.helper.myrightmove.saveproperty.SavePropertyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyDetailsController_Factory implements Factory<PropertyDetailsController> {
  /**
   * Each dependency is held as a Provider rather than a value, so it is resolved only when get()
   * runs and can differ between calls if the provider returns new instances.
   */
  private final Provider<PropertyDetailsRequestTaskFactory> propertyDetailsRequestTaskFactoryProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * The value from this provider is handed to the controller, which passes it on to its
   * TaskController superclass.
   */
  private final Provider<AsyncResultTaskManager> asyncResultTaskManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  private final Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider;

  private final Provider<SavePropertyService> savePropertyServiceProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies. The argument order matches create and the controller constructor.
   */
  public PropertyDetailsController_Factory(
      Provider<PropertyDetailsRequestTaskFactory> propertyDetailsRequestTaskFactoryProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<AsyncResultTaskManager> asyncResultTaskManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider,
      Provider<SavePropertyService> savePropertyServiceProvider) {
    this.propertyDetailsRequestTaskFactoryProvider = propertyDetailsRequestTaskFactoryProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.localStoreProvider = localStoreProvider;
    this.asyncResultTaskManagerProvider = asyncResultTaskManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.generalImageHandlerProvider = generalImageHandlerProvider;
    this.deleteSavedPropertiesServiceProvider = deleteSavedPropertiesServiceProvider;
    this.savePropertyServiceProvider = savePropertyServiceProvider;
  }

  /**
   * Each call constructs a new controller from fresh provider lookups. Every parameter has a
   * distinct type, so putting the arguments in the wrong order fails to compile rather than
   * silently swapping dependencies.
   */
  @Override
  public PropertyDetailsController get() {
    return new PropertyDetailsController(
        propertyDetailsRequestTaskFactoryProvider.get(),
        misRequestServiceProvider.get(),
        imageHelperProvider.get(),
        navigationHelperProvider.get(),
        localStoreProvider.get(),
        asyncResultTaskManagerProvider.get(),
        viewHelperProvider.get(),
        googleAnalyticsTrackerProvider.get(),
        generalImageHandlerProvider.get(),
        deleteSavedPropertiesServiceProvider.get(),
        savePropertyServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order; it neither
   * resolves nor validates them.
   */
  public static PropertyDetailsController_Factory create(
      Provider<PropertyDetailsRequestTaskFactory> propertyDetailsRequestTaskFactoryProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<AsyncResultTaskManager> asyncResultTaskManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<GeneralImageHandler> generalImageHandlerProvider,
      Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider,
      Provider<SavePropertyService> savePropertyServiceProvider) {
    return new PropertyDetailsController_Factory(
        propertyDetailsRequestTaskFactoryProvider,
        misRequestServiceProvider,
        imageHelperProvider,
        navigationHelperProvider,
        localStoreProvider,
        asyncResultTaskManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        generalImageHandlerProvider,
        deleteSavedPropertiesServiceProvider,
        savePropertyServiceProvider);
  }
}
