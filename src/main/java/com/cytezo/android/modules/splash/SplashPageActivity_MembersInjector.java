/*
 * Fills the dependency fields of a SplashPageActivity from three providers. create only stores the
 * providers. injectMembers then pulls one value from each provider. It passes the device info and
 * delegate to the base activity's injector, then sets the presenter factory directly on the
 * activity.
 */
package com.cytezo.android.modules.splash;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashPageActivity_MembersInjector implements MembersInjector<SplashPageActivity> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<SplashPresenter.Factory> presenterFactoryProvider;

  private SplashPageActivity_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<SplashPresenter.Factory> presenterFactoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<SplashPageActivity> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<SplashPresenter.Factory> presenterFactoryProvider) {
    return new SplashPageActivity_MembersInjector(deviceInfoProvider, delegateProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(SplashPageActivity instance) {
    // The base-class fields are injected first, then the splash-specific presenter factory, so
    // base setup is in place before the subclass field is assigned.
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * This is static so other injectors can set the field without building this class. It writes
   * presenterFactory directly, so that field must stay visible within this package.
   */
  public static void injectPresenterFactory(SplashPageActivity instance,
      SplashPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
