/*
 * Dagger members injector for MainActivity. injectMembers first sets the two base-activity fields
 * through BaseFragmentActivity's own injector, then the view model provider and the tab manager
 * factory. The device-info, delegate and tab-manager-factory providers are each called once per
 * injection. The view model provider is handed over as it is.
 */
package com.cytezo.android.modules.main.view;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.main.presentation.MainViewModel;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills MainActivity's fields after the framework has created the activity. The view model
 * provider itself is injected, not a view model, so the activity decides when one is built.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<MainViewModel> viewModelProvider;

  private final Provider<MainActivityTabManager.Factory> tabManagerFactoryProvider;

  /**
   * Private, so instances come only through create().
   */
  private MainActivity_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<MainViewModel> viewModelProvider,
      Provider<MainActivityTabManager.Factory> tabManagerFactoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.tabManagerFactoryProvider = tabManagerFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<MainViewModel> viewModelProvider,
      Provider<MainActivityTabManager.Factory> tabManagerFactoryProvider) {
    return new MainActivity_MembersInjector(deviceInfoProvider, delegateProvider, viewModelProvider, tabManagerFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-class fields are set first, through BaseFragmentActivity_MembersInjector.
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // Passed on without being called, so injection itself builds no MainViewModel. The
    // dagger.internal.Provider is accepted where a javax.inject.Provider is expected.
    injectViewModelProvider(instance, viewModelProvider);
    injectTabManagerFactory(instance, tabManagerFactoryProvider.get());
  }

  public static void injectViewModelProvider(MainActivity instance,
      javax.inject.Provider<MainViewModel> viewModelProvider) {
    // Assigns the lateinit field directly. From then on the activity's viewModel delegate can read
    // it.
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectTabManagerFactory(MainActivity instance,
      MainActivityTabManager.Factory tabManagerFactory) {
    // Unlike the view model provider, this receives a resolved factory, obtained with get() in
    // injectMembers.
    instance.tabManagerFactory = tabManagerFactory;
  }
}
