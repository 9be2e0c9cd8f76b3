/*
 * Adapts EnquiryDetailsViewModel_Factory to the EnquiryDetailsViewModel.Factory interface:
 * create(id, enquiryId, openRenterChecklist) forwards all three to the delegate's get, which adds
 * the injected dependencies.
 */
package com.cytezo.android.modules.enquiries.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnquiryDetailsViewModel_Factory_Impl implements EnquiryDetailsViewModel.Factory {
  private final EnquiryDetailsViewModel_Factory delegateFactory;

  public EnquiryDetailsViewModel_Factory_Impl(EnquiryDetailsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnquiryDetailsViewModel create(long id, String enquiryId, Boolean openRenterChecklist) {
    return delegateFactory.get(id, enquiryId, openRenterChecklist);
  }

  /**
   * Wraps one Impl in an InstanceFactory, so every get() on the returned provider gives back that
   * same object; createFactoryProvider does the same but returns Dagger's own Provider type.
   */
  public static Provider<EnquiryDetailsViewModel.Factory> create(
      EnquiryDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiryDetailsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EnquiryDetailsViewModel.Factory> createFactoryProvider(
      EnquiryDetailsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiryDetailsViewModel_Factory_Impl(delegateFactory));
  }
}
