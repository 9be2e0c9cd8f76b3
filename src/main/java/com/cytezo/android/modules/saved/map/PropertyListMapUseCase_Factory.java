/*
 * Builds PropertyListMapUseCase objects from two values known only at call time, a property list
 * string and a tracker, plus three dependencies taken from Dagger providers. get() asks each
 * provider for a value and hands all five to newInstance, which calls the constructor. It does not
 * implement Dagger's Factory interface because the call-time arguments cannot come from providers.
 * PropertyListMapUseCase_Factory_Impl wraps it so callers see the PropertyListMapUseCase.Factory
 * interface.
 */
package com.cytezo.android.modules.saved.map;

import com.cytezo.android.modules.savedproperty.domain.map.SavedPropertiesMapDomainMapper;
import com.cytezo.android.modules.savedproperty.domain.track.SavedPropertiesMapUseTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class PropertyListMapUseCase_Factory {
  private final Provider<SavedPropertiesMapDomainMapper> mapperProvider;

  private final Provider<PropertyListMapDataSource> dataSourceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyListMapUseCase_Factory(Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<PropertyListMapDataSource> dataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapperProvider = mapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call invokes all three providers again, so whether instances are shared across use cases
   * depends on how those providers are bound, not on this class.
   */
  public PropertyListMapUseCase get(String propertyList, SavedPropertiesMapUseTracker tracker) {
    return newInstance(propertyList, tracker, mapperProvider.get(), dataSourceProvider.get(), dispatchersProvider.get());
  }

  public static PropertyListMapUseCase_Factory create(
      Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<PropertyListMapDataSource> dataSourceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyListMapUseCase_Factory(mapperProvider, dataSourceProvider, dispatchersProvider);
  }

  /**
   * Arguments are passed positionally, so their order here must match the PropertyListMapUseCase
   * constructor exactly.
   */
  public static PropertyListMapUseCase newInstance(String propertyList,
      SavedPropertiesMapUseTracker tracker, SavedPropertiesMapDomainMapper mapper,
      PropertyListMapDataSource dataSource, CoroutineDispatchers dispatchers) {
    return new PropertyListMapUseCase(propertyList, tracker, mapper, dataSource, dispatchers);
  }
}
