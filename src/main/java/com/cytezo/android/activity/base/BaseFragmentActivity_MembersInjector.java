/*
 * Fills the two injected fields of a BaseFragmentActivity from providers. injectMembers pulls
 * DeviceInfo first and then BaseActivityDelegate, writing each directly into the activity's
 * protected fields through the static inject methods. Each static method can also be called on its
 * own to set a single field.
 */
package com.cytezo.android.activity.base;

import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseFragmentActivity_MembersInjector implements MembersInjector<BaseFragmentActivity> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private BaseFragmentActivity_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
  }

  // Must run before BaseFragmentActivity.onCreate, because onCreate uses the delegate.
  @Override
  public void injectMembers(BaseFragmentActivity instance) {
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectDelegate(instance, delegateProvider.get());
  }

  // The providers are only stored here and are not called until injectMembers runs.
  public static MembersInjector<BaseFragmentActivity> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider) {
    return new BaseFragmentActivity_MembersInjector(deviceInfoProvider, delegateProvider);
  }

  public static void injectDeviceInfo(BaseFragmentActivity instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  public static void injectDelegate(BaseFragmentActivity instance, BaseActivityDelegate delegate) {
    instance.delegate = delegate;
  }
}
