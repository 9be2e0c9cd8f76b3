/*
 * Implements EnquiryRepository.Factory by forwarding create(enquiry, scope) to an
 * EnquiryRepository_Factory. Callers see only the interface and pass just the two runtime values.
 */
package com.cytezo.enquiries.data;

import com.cytezo.enquiries.domain.Enquiry;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnquiryRepository_Factory_Impl implements EnquiryRepository.Factory {
  private final EnquiryRepository_Factory delegateFactory;

  public EnquiryRepository_Factory_Impl(EnquiryRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnquiryRepository create(Enquiry enquiry, CoroutineScope coroutineScope) {
    return delegateFactory.get(enquiry, coroutineScope);
  }

  public static Provider<EnquiryRepository.Factory> create(
      EnquiryRepository_Factory delegateFactory) {
    // InstanceFactory wraps the one Impl built here, so the returned provider gives back that same
    // object on every get.
    return InstanceFactory.create(new EnquiryRepository_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapping as create, but typed as Dagger's own Provider instead of javax.inject.Provider.
   */
  public static dagger.internal.Provider<EnquiryRepository.Factory> createFactoryProvider(
      EnquiryRepository_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiryRepository_Factory_Impl(delegateFactory));
  }
}
