/*
 * Adapts MyPlacesByPropertyViewModel_Factory to the MyPlacesByPropertyViewModel.Factory interface,
 * so a caller can request a view model by handing over only the property details. The
 * create(propertyDetails) method forwards directly to the wrapped factory's get. Both static
 * methods wrap a new adapter in an InstanceFactory, whose get returns that same adapter every
 * time. One returns the javax.inject Provider type and the other returns Dagger's own Provider
 * type.
 */
package com.cytezo.myplaces.property.presentation;

import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesByPropertyViewModel_Factory_Impl implements MyPlacesByPropertyViewModel.Factory {
  private final MyPlacesByPropertyViewModel_Factory delegateFactory;

  public MyPlacesByPropertyViewModel_Factory_Impl(MyPlacesByPropertyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyPlacesByPropertyViewModel create(MyPlacesPropertyDetails propertyDetails) {
    // All dependency lookup happens inside the delegate; this adapter keeps no state beyond it.
    return delegateFactory.get(propertyDetails);
  }

  public static Provider<MyPlacesByPropertyViewModel.Factory> create(
      MyPlacesByPropertyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlacesByPropertyViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyPlacesByPropertyViewModel.Factory> createFactoryProvider(
      MyPlacesByPropertyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlacesByPropertyViewModel_Factory_Impl(delegateFactory));
  }
}
