/*
 * Fills the injectable fields of PropertyDetailsDescriptionActivity from four providers. Two
 * fields belong to the base class and are set through BaseFragmentActivity_MembersInjector, and
 * two are declared on the activity itself. create captures the providers, and injectMembers
 * resolves each one once per call and assigns the results in a fixed order. The static inject
 * methods let other code set a single field directly.
 */
package com.cytezo.android.modules.property.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyDetailsDescriptionActivity_MembersInjector implements MembersInjector<PropertyDetailsDescriptionActivity> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PropertyDetailsDescriptionPresenter.Factory> presenterFactoryProvider;

  private PropertyDetailsDescriptionActivity_MembersInjector(
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<ImageHelper> imageHelperProvider,
      Provider<PropertyDetailsDescriptionPresenter.Factory> presenterFactoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<PropertyDetailsDescriptionActivity> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PropertyDetailsDescriptionPresenter.Factory> presenterFactoryProvider) {
    // Only stores the providers; no dependency is resolved until injectMembers runs.
    return new PropertyDetailsDescriptionActivity_MembersInjector(deviceInfoProvider, delegateProvider, imageHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsDescriptionActivity instance) {
    // The base-class fields are set first, through that class's own injector helpers, so this
    // injector does not need direct access to fields it does not declare.
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // The activity's own fields follow. Each provider is asked for a value on every injectMembers
    // call, so injecting twice can assign new instances.
    injectImageHelper(instance, imageHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectImageHelper(PropertyDetailsDescriptionActivity instance,
      ImageHelper imageHelper) {
    // A plain field write, which relies on the field being visible from this package; no null
    // check is made.
    instance.imageHelper = imageHelper;
  }

  public static void injectPresenterFactory(PropertyDetailsDescriptionActivity instance,
      PropertyDetailsDescriptionPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
