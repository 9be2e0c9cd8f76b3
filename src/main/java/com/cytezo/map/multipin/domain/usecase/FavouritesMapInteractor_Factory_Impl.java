/*
 * Adapts FavouritesMapInteractor_Factory to the interactor's nested Factory interface. Callers
 * create an interactor by giving only a FavouritesMapTracker, and the delegate fills in the other
 * dependencies.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.map.multipin.domain.tracking.FavouritesMapTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavouritesMapInteractor_Factory_Impl implements FavouritesMapInteractor.Factory {
  private final FavouritesMapInteractor_Factory delegateFactory;

  public FavouritesMapInteractor_Factory_Impl(FavouritesMapInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FavouritesMapInteractor create(FavouritesMapTracker tracker) {
    // Forwards straight to the delegate, so each call yields a new interactor.
    return delegateFactory.get(tracker);
  }

  public static Provider<FavouritesMapInteractor.Factory> create(
      FavouritesMapInteractor_Factory delegateFactory) {
    // Wraps one Impl in an InstanceFactory, so every get on the returned provider returns that
    // same Impl object.
    return InstanceFactory.create(new FavouritesMapInteractor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FavouritesMapInteractor.Factory> createFactoryProvider(
      FavouritesMapInteractor_Factory delegateFactory) {
    // Same as create, but typed as Dagger's own Provider rather than javax.inject.Provider.
    return InstanceFactory.create(new FavouritesMapInteractor_Factory_Impl(delegateFactory));
  }
}
