/*
 * Supplies EnquiriesPhoneLeadsUiMapper objects to Dagger from a single EnquiriesUiMapper provider.
 * Each get() resolves that provider and passes the result to newInstance.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesPhoneLeadsUiMapper_Factory implements Factory<EnquiriesPhoneLeadsUiMapper> {
  private final Provider<EnquiriesUiMapper> enquiriesUiMapperProvider;

  private EnquiriesPhoneLeadsUiMapper_Factory(
      Provider<EnquiriesUiMapper> enquiriesUiMapperProvider) {
    this.enquiriesUiMapperProvider = enquiriesUiMapperProvider;
  }

  @Override
  public EnquiriesPhoneLeadsUiMapper get() {
    return newInstance(enquiriesUiMapperProvider.get());
  }

  public static EnquiriesPhoneLeadsUiMapper_Factory create(
      Provider<EnquiriesUiMapper> enquiriesUiMapperProvider) {
    return new EnquiriesPhoneLeadsUiMapper_Factory(enquiriesUiMapperProvider);
  }

  /**
   * Unlike the archive mapper, this takes no StringResolver. Its only dependency is the same
   * EnquiriesUiMapper type that the category and list mappers take.
   */
  public static EnquiriesPhoneLeadsUiMapper newInstance(EnquiriesUiMapper enquiriesUiMapper) {
    return new EnquiriesPhoneLeadsUiMapper(enquiriesUiMapper);
  }
}
