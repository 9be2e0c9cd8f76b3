/*
 * Holds the injected dependencies of ListMapInteractor, while the list id, list title and
 * ListMapTracker come from the caller at creation time. get resolves the three providers on each
 * call and places the caller's arguments after them. This puts the injected values first and the
 * runtime values last in the constructor call. ListMapInteractor_Factory_Impl wraps this class to
 * expose it through the interactor's nested Factory interface.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.domain.savedproperty.PropertyListUseCaseFactory;
import com.cytezo.map.multipin.domain.mapper.SavedPropertiesMapDomainMapper;
import com.cytezo.map.multipin.domain.tracking.ListMapTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListMapInteractor_Factory {
  private final Provider<PropertyListUseCaseFactory> propertyListUseCaseFactoryProvider;

  private final Provider<SavedPropertiesMapDomainMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ListMapInteractor_Factory(
      Provider<PropertyListUseCaseFactory> propertyListUseCaseFactoryProvider,
      Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.propertyListUseCaseFactoryProvider = propertyListUseCaseFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // listId and listTitle are both Strings, so swapping them would still compile but hand the
  // interactor the wrong values. Keep the id before the title.
  public ListMapInteractor get(String listId, String listTitle, ListMapTracker tracker) {
    // The providers are asked fresh on every call. The three caller values are not stored, so each
    // interactor gets only the ones passed for it.
    return newInstance(propertyListUseCaseFactoryProvider.get(), mapperProvider.get(), dispatchersProvider.get(), listId, listTitle, tracker);
  }

  public static ListMapInteractor_Factory create(
      Provider<PropertyListUseCaseFactory> propertyListUseCaseFactoryProvider,
      Provider<SavedPropertiesMapDomainMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListMapInteractor_Factory(propertyListUseCaseFactoryProvider, mapperProvider, dispatchersProvider);
  }

  public static ListMapInteractor newInstance(PropertyListUseCaseFactory propertyListUseCaseFactory,
      SavedPropertiesMapDomainMapper mapper, CoroutineDispatchers dispatchers, String listId,
      String listTitle, ListMapTracker tracker) {
    // The order is factory, mapper, dispatchers, id, title, tracker, which differs from get's
    // parameter order where the caller values come alone.
    return new ListMapInteractor(propertyListUseCaseFactory, mapper, dispatchers, listId, listTitle, tracker);
  }
}
