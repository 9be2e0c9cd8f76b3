package com.cytezo.map.multipin.presentation.map;

import com.cytezo.map.MapType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts the shared SearchHereManager_Factory to the SearchHereManager.Factory interface that
 * other code asks for. The static methods wrap one adapter in an InstanceFactory, so each get on
 * the returned provider yields that same adapter.
 */
public final class SearchHereManager_Factory_Impl implements SearchHereManager.Factory {
  private final SearchHereManager_Factory delegateFactory;

  public SearchHereManager_Factory_Impl(SearchHereManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchHereManager create(MapType.MultiPin mapType) {
    // Passes mapType straight through, so each call builds a new manager.
    return delegateFactory.get(mapType);
  }

  public static Provider<SearchHereManager.Factory> create(
      SearchHereManager_Factory delegateFactory) {
    return InstanceFactory.create(new SearchHereManager_Factory_Impl(delegateFactory));
  }

  /**
   * Same adapter as create, typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<SearchHereManager.Factory> createFactoryProvider(
      SearchHereManager_Factory delegateFactory) {
    return InstanceFactory.create(new SearchHereManager_Factory_Impl(delegateFactory));
  }
}
