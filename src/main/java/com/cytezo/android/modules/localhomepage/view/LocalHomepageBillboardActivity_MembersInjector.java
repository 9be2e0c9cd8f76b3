/*
 * Fills the injectable fields of a LocalHomepageBillboardActivity from three providers.
 * injectMembers first sets DeviceInfo and BaseActivityDelegate through the static helpers of
 * BaseFragmentActivity_MembersInjector, then sets the activity's own controller through
 * injectController. The constructor is private, so the injector can be built only through create.
 */
package com.cytezo.android.modules.localhomepage.view;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.localhomepage.presentation.LocalHomepageBillboardController;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocalHomepageBillboardActivity_MembersInjector implements MembersInjector<LocalHomepageBillboardActivity> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<LocalHomepageBillboardController> controllerProvider;

  private LocalHomepageBillboardActivity_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<LocalHomepageBillboardController> controllerProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(LocalHomepageBillboardActivity instance) {
    // The fields declared on the base activity are set by that base class's injector helpers, so
    // this class never writes those fields itself.
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectController(instance, controllerProvider.get());
  }

  public static MembersInjector<LocalHomepageBillboardActivity> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<LocalHomepageBillboardController> controllerProvider) {
    return new LocalHomepageBillboardActivity_MembersInjector(deviceInfoProvider, delegateProvider, controllerProvider);
  }

  public static void injectController(LocalHomepageBillboardActivity instance,
      LocalHomepageBillboardController controller) {
    // Assigns the field directly, so controller must stay visible to this package and must not be
    // made private.
    instance.controller = controller;
  }
}
