/*
 * Implements Dagger's Factory to produce PropertyValuationController from three javax.inject
 * Providers held as fields. Nothing is resolved until get(), which queries each provider and
 * constructs a new controller on every call. The factory itself keeps no instance. The static
 * create method is equivalent to calling the constructor with the same providers.
 */
package com.cytezo.android.modules.localvaluationalert.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerRequestFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyValuationController_Factory implements Factory<PropertyValuationController> {
  private final Provider<AddressPickerRequestFactory> addressPickerRequestFactoryProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  public PropertyValuationController_Factory(
      Provider<AddressPickerRequestFactory> addressPickerRequestFactoryProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    this.addressPickerRequestFactoryProvider = addressPickerRequestFactoryProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public PropertyValuationController get() {
    // Providers are resolved in the controller constructor's order: request factory, then fragment
    // helper, then local store. This differs from the order in which the controller declares its
    // own fields.
    return new PropertyValuationController(addressPickerRequestFactoryProvider.get(), fragmentHelperProvider.get(), localStoreProvider.get());
  }

  public static PropertyValuationController_Factory create(
      Provider<AddressPickerRequestFactory> addressPickerRequestFactoryProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    // Takes the three providers in the same order as the constructor and returns a new factory
    // without resolving any of them.
    return new PropertyValuationController_Factory(addressPickerRequestFactoryProvider, fragmentHelperProvider, localStoreProvider);
  }
}
