/*
 * Builds PropertyListUseCaseFactoryAdapter instances from a provider of
 * PropertyListFacade.Factory. get reads the provider once per call and passes the result to
 * newInstance. If that provider comes from PropertyListFacade_Factory_Impl.create, every adapter
 * receives the same facade factory object.
 */
package com.cytezo.android.modules.saved.hub.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyListUseCaseFactoryAdapter_Factory implements Factory<PropertyListUseCaseFactoryAdapter> {
  private final Provider<PropertyListFacade.Factory> facadeFactoryProvider;

  private PropertyListUseCaseFactoryAdapter_Factory(
      Provider<PropertyListFacade.Factory> facadeFactoryProvider) {
    this.facadeFactoryProvider = facadeFactoryProvider;
  }

  @Override
  public PropertyListUseCaseFactoryAdapter get() {
    return newInstance(facadeFactoryProvider.get());
  }

  public static PropertyListUseCaseFactoryAdapter_Factory create(
      Provider<PropertyListFacade.Factory> facadeFactoryProvider) {
    return new PropertyListUseCaseFactoryAdapter_Factory(facadeFactoryProvider);
  }

  public static PropertyListUseCaseFactoryAdapter newInstance(
      PropertyListFacade.Factory facadeFactory) {
    return new PropertyListUseCaseFactoryAdapter(facadeFactory);
  }
}
