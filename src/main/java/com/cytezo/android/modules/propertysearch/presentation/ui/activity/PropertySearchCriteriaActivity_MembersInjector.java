/*
 * Fills the injectable fields of a PropertySearchCriteriaActivity from five Providers.
 * injectMembers first sets the three inherited fields through
 * BaseFragmentActivity_MembersInjector's static helpers. It then sets the activity's own
 * localStore and presenterFactory fields through the static helpers declared here. Those helpers
 * can also be called on their own to set a single field.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchCriteriaPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
      "unchecked",
      "rawtypes"
})
public final class PropertySearchCriteriaActivity_MembersInjector implements MembersInjector<PropertySearchCriteriaActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<PropertySearchCriteriaPresenter.Factory> presenterFactoryProvider;

  public PropertySearchCriteriaActivity_MembersInjector(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<LocalStore> localStoreProvider,
      Provider<PropertySearchCriteriaPresenter.Factory> presenterFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.localStoreProvider = localStoreProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<PropertySearchCriteriaActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<LocalStore> localStoreProvider,
      Provider<PropertySearchCriteriaPresenter.Factory> presenterFactoryProvider) {
    return new PropertySearchCriteriaActivity_MembersInjector(viewHelperProvider, deviceInfoProvider, delegateProvider, localStoreProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(PropertySearchCriteriaActivity instance) {
    // Inherited fields are set before the activity's own fields. Each provider is queried once per
    // injectMembers call, so injecting the same activity again replaces every field value.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectLocalStore(PropertySearchCriteriaActivity instance,
      LocalStore localStore) {
    // Assigns the field directly, so the field must be visible from this package. There is no null
    // check, so a null from the provider is stored as is.
    instance.localStore = localStore;
  }

  public static void injectPresenterFactory(PropertySearchCriteriaActivity instance,
      PropertySearchCriteriaPresenter.Factory presenterFactory) {
    // Stores the presenter factory, not a presenter, using the same direct, unchecked assignment
    // as injectLocalStore.
    instance.presenterFactory = presenterFactory;
  }
}
