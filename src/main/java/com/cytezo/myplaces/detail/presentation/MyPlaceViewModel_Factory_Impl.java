/*
 * Adapts MyPlaceViewModel_Factory to the MyPlaceViewModel.Factory interface. Code holding that
 * interface can create a view model from the four per-call values, while the delegate supplies
 * every injected dependency.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MyPlaceViewModel_Factory_Impl implements MyPlaceViewModel.Factory {
  private final MyPlaceViewModel_Factory delegateFactory;

  public MyPlaceViewModel_Factory_Impl(MyPlaceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyPlaceViewModel create(String identifier, Long searchId, Integer selectedTransportId,
      MyPlacesPropertyDetails property) {
    return delegateFactory.get(identifier, searchId, selectedTransportId, property);
  }

  /**
   * Both static creators wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter. They differ only in the Provider type returned.
   */
  public static Provider<MyPlaceViewModel.Factory> create(MyPlaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlaceViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyPlaceViewModel.Factory> createFactoryProvider(
      MyPlaceViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlaceViewModel_Factory_Impl(delegateFactory));
  }
}
