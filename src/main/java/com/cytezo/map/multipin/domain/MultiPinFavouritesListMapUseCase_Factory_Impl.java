/*
 * Adapts MultiPinFavouritesListMapUseCase_Factory to the MultiPinFavouritesListMapUseCase.Factory
 * interface, so callers pass only a tracker and the delegate fills in the other five dependencies.
 * Both static methods wrap one new adapter in an InstanceFactory, which returns that same adapter
 * on every get.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MultiPinFavouritesListMapUseCase_Factory_Impl implements MultiPinFavouritesListMapUseCase.Factory {
  private final MultiPinFavouritesListMapUseCase_Factory delegateFactory;

  MultiPinFavouritesListMapUseCase_Factory_Impl(
      MultiPinFavouritesListMapUseCase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MultiPinFavouritesListMapUseCase create(MultiPinFavouritesMapTracker tracker) {
    return delegateFactory.get(tracker);
  }

  public static Provider<MultiPinFavouritesListMapUseCase.Factory> create(
      MultiPinFavouritesListMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new MultiPinFavouritesListMapUseCase_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<MultiPinFavouritesListMapUseCase.Factory> createFactoryProvider(
      MultiPinFavouritesListMapUseCase_Factory delegateFactory) {
    return InstanceFactory.create(new MultiPinFavouritesListMapUseCase_Factory_Impl(delegateFactory));
  }
}
