/*
 * Stateless factory for AddressAutocompleteDataMapper. create() returns one shared factory from
 * InstanceHolder, while get() and newInstance() build a new mapper on every call.
 */
package com.cytezo.myplaces.detail.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressAutocompleteDataMapper_Factory implements Factory<AddressAutocompleteDataMapper> {
  @Override
  public AddressAutocompleteDataMapper get() {
    return newInstance();
  }

  public static AddressAutocompleteDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressAutocompleteDataMapper newInstance() {
    return new AddressAutocompleteDataMapper();
  }

  // The holder class is initialised only when create() first reads it, so the shared factory is
  // built lazily.
  private static final class InstanceHolder {
    static final AddressAutocompleteDataMapper_Factory INSTANCE = new AddressAutocompleteDataMapper_Factory();
  }
}
