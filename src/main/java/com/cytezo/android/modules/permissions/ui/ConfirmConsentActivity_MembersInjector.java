/*
 * Fills the injectable fields of a ConfirmConsentActivity from four providers. The three fields
 * the activity inherits (view helper, device info and base delegate) are set through
 * BaseFragmentActivity_MembersInjector's static helpers. The presenter factory field is set by
 * this class's own helper. Providers are stored at construction and only read inside
 * injectMembers, so each injection takes fresh values from them.
 */
package com.cytezo.android.modules.permissions.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.permissions.presentation.ConfirmConsentPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmConsentActivity_MembersInjector implements MembersInjector<ConfirmConsentActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<ConfirmConsentPresenter.Factory> presenterFactoryProvider;

  public ConfirmConsentActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<ConfirmConsentPresenter.Factory> presenterFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<ConfirmConsentActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<ConfirmConsentPresenter.Factory> presenterFactoryProvider) {
    return new ConfirmConsentActivity_MembersInjector(viewHelperProvider, deviceInfoProvider, delegateProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmConsentActivity instance) {
    // Base-class fields are set first through the parent's injector, so this class needs no direct
    // access to them.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // The presenter factory is assigned last, after all inherited fields.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so presenterFactory must be reachable from this package, which
   * Java requires for non-private fields. The value is stored without any null check.
   */
  public static void injectPresenterFactory(ConfirmConsentActivity instance,
      ConfirmConsentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
