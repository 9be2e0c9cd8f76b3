/*
 * Stateless factory for AddressAutocompleteUiMapper. create() returns one shared factory from
 * InstanceHolder, while get() and newInstance() build a new mapper on every call.
 */
package com.cytezo.myplaces.detail.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddressAutocompleteUiMapper_Factory implements Factory<AddressAutocompleteUiMapper> {
  @Override
  public AddressAutocompleteUiMapper get() {
    return newInstance();
  }

  public static AddressAutocompleteUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressAutocompleteUiMapper newInstance() {
    return new AddressAutocompleteUiMapper();
  }

  // The holder class is initialised only when create() first reads it, so the shared factory is
  // built lazily.
  private static final class InstanceHolder {
    static final AddressAutocompleteUiMapper_Factory INSTANCE = new AddressAutocompleteUiMapper_Factory();
  }
}
