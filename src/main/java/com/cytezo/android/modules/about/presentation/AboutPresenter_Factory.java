/*
 * Holds providers for the injectable parts of an AboutPresenter and combines them with an
 * AboutView that the caller passes in. Unlike the other factories it does not implement Factory,
 * because get() needs that runtime argument. AboutPresenter_Factory_Impl wraps it so that it meets
 * the AboutPresenter.Factory interface.
 */
package com.cytezo.android.modules.about.presentation;

import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.modules.about.domain.AboutTracker;
import com.cytezo.android.modules.about.ui.AboutView;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class AboutPresenter_Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * This provider yields the AboutTracker that becomes the presenter's second constructor
   * argument.
   */
  private final Provider<AboutTracker> firebaseTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AboutPresenter_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<AboutTracker> firebaseTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public AboutPresenter get(AboutView view) {
    // The argument order must match the AboutPresenter constructor: device info, tracker, view,
    // dispatchers. Each provider is asked again on every call.
    return newInstance(deviceInfoProvider.get(), firebaseTrackerProvider.get(), view, dispatchersProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<AboutTracker> firebaseTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AboutPresenter_Factory(deviceInfoProvider, firebaseTrackerProvider, dispatchersProvider);
  }

  public static AboutPresenter newInstance(DeviceInfo deviceInfo, AboutTracker firebaseTracker,
      AboutView view, CoroutineDispatchers dispatchers) {
    return new AboutPresenter(deviceInfo, firebaseTracker, view, dispatchers);
  }
}
