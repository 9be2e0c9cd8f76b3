/*
 * Fills the injectable fields of a ContactPreferencesActivity from five providers. Three inherited
 * fields (view helper, device info, base delegate) go through
 * BaseFragmentActivity_MembersInjector's static helpers. The activity's own presenterFactory and
 * stringMapper fields are set by this class's two static helpers. Providers are held from
 * construction and read only during injectMembers, so each injected activity gets whatever its
 * providers return at that moment.
 */
package com.cytezo.android.modules.permissions.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.permissions.presentation.ContactPreferencesPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;
import com.cytezo.android.utils.view.dropdown.StringResourceMapper;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactPreferencesActivity_MembersInjector implements MembersInjector<ContactPreferencesActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<ContactPreferencesPresenter.Factory> presenterFactoryProvider;

  private final Provider<StringResourceMapper> stringMapperProvider;

  public ContactPreferencesActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<ContactPreferencesPresenter.Factory> presenterFactoryProvider,
      Provider<StringResourceMapper> stringMapperProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.stringMapperProvider = stringMapperProvider;
  }

  public static MembersInjector<ContactPreferencesActivity> create(
      Provider<ViewHelper> viewHelperProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<ContactPreferencesPresenter.Factory> presenterFactoryProvider,
      Provider<StringResourceMapper> stringMapperProvider) {
    return new ContactPreferencesActivity_MembersInjector(viewHelperProvider, deviceInfoProvider, delegateProvider, presenterFactoryProvider, stringMapperProvider);
  }

  @Override
  public void injectMembers(ContactPreferencesActivity instance) {
    // The inherited fields are set through the parent's injector first, then the two fields
    // declared on the activity itself.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    // The string mapper is assigned after the presenter factory. Each assignment is independent
    // and reads its own provider once.
    injectStringMapper(instance, stringMapperProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private in ContactPreferencesActivity. Whatever the
   * provider returned, including null, is stored unchecked.
   */
  public static void injectPresenterFactory(ContactPreferencesActivity instance,
      ContactPreferencesPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Same direct assignment as above, for the StringResourceMapper field. It is also exposed
   * statically, so callers can set this one field without running the full injection.
   */
  public static void injectStringMapper(ContactPreferencesActivity instance,
      StringResourceMapper stringMapper) {
    instance.stringMapper = stringMapper;
  }
}
