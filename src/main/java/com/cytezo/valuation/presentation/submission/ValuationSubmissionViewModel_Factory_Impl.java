/*
 * Adapts ValuationSubmissionViewModel_Factory to the view model's own Factory interface. Calling
 * create on an instance forwards the six runtime arguments to the delegate's get, which adds the
 * injected services. Each static method wraps a new adapter in an InstanceFactory, so the provider
 * it returns always gives back that same adapter.
 */
package com.cytezo.valuation.presentation.submission;

import com.cytezo.valuation.domain.address.ValuationAddress;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationSubmissionViewModel_Factory_Impl implements ValuationSubmissionViewModel.Factory {
  private final ValuationSubmissionViewModel_Factory delegateFactory;

  public ValuationSubmissionViewModel_Factory_Impl(
      ValuationSubmissionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValuationSubmissionViewModel create(int submissionSessionId, ValuationAddress address,
      long nativeAddressId, Set<Long> listingId, boolean isNhb, String recaptchaToken) {
    return delegateFactory.get(submissionSessionId, address, nativeAddressId, listingId, isNhb, recaptchaToken);
  }

  // The two static builders differ only in the Provider type they return, javax.inject or
  // dagger.internal. Each builds its own adapter around the delegate it is given.
  public static Provider<ValuationSubmissionViewModel.Factory> create(
      ValuationSubmissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationSubmissionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValuationSubmissionViewModel.Factory> createFactoryProvider(
      ValuationSubmissionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuationSubmissionViewModel_Factory_Impl(delegateFactory));
  }
}
