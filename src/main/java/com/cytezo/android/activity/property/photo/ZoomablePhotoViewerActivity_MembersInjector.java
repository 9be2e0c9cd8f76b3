/*
 * Dagger members injector for ZoomablePhotoViewerActivity. It holds five providers and, in
 * injectMembers, writes three inherited fields through BaseFragmentActivity_MembersInjector and
 * two of the activity's own fields through its static helpers. The inherited ViewHelper,
 * DeviceInfo and BaseActivityDelegate are set first, then the PhotoViewerController and the
 * PhotoViewerTracker.Factory. No provider is queried until injectMembers runs.
 */
package com.cytezo.android.activity.property.photo;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.modules.property.service.PhotoViewerController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoomablePhotoViewerActivity_MembersInjector implements MembersInjector<ZoomablePhotoViewerActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<PhotoViewerController> controllerProvider;

  private final Provider<PhotoViewerTracker.Factory> trackerFactoryProvider;

  /**
   * Only stores the providers; resolving them is deferred to injectMembers, so building the
   * injector creates none of the dependencies.
   */
  public ZoomablePhotoViewerActivity_MembersInjector(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<PhotoViewerController> controllerProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.controllerProvider = controllerProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  /**
   * Static entry point that passes the five providers straight to the constructor in the same
   * order.
   */
  public static MembersInjector<ZoomablePhotoViewerActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<PhotoViewerController> controllerProvider,
      Provider<PhotoViewerTracker.Factory> trackerFactoryProvider) {
    return new ZoomablePhotoViewerActivity_MembersInjector(viewHelperProvider, deviceInfoProvider, delegateProvider, controllerProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(ZoomablePhotoViewerActivity instance) {
    // Inherited fields are filled through the base class's own injector, so that class's field
    // names and assignment rules stay in one place.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // Each provider is asked once per injectMembers call, and each result goes directly into the
    // matching field.
    injectController(instance, controllerProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  /**
   * Static helpers assign package-visible fields directly, which lets a caller inject one
   * dependency on its own.
   */
  public static void injectController(ZoomablePhotoViewerActivity instance,
      PhotoViewerController controller) {
    instance.controller = controller;
  }

  public static void injectTrackerFactory(ZoomablePhotoViewerActivity instance,
      PhotoViewerTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
