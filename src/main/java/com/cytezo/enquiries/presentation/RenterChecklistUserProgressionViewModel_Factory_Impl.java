/*
 * Implements RenterChecklistUserProgressionViewModel.Factory by forwarding each create call to the
 * wrapped delegate's get. Two static helpers wrap a new implementation in an InstanceFactory: one
 * typed as javax.inject.Provider and one as dagger.internal.Provider.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RenterChecklistUserProgressionViewModel_Factory_Impl implements RenterChecklistUserProgressionViewModel.Factory {
  private final RenterChecklistUserProgressionViewModel_Factory delegateFactory;

  public RenterChecklistUserProgressionViewModel_Factory_Impl(
      RenterChecklistUserProgressionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RenterChecklistUserProgressionViewModel create(long enquiryId, String question,
      String description, String optionsValue, int stepStatus) {
    // Arguments map by position: optionsValue becomes answer and stepStatus becomes enquiryStatus
    // in the delegate.
    return delegateFactory.get(enquiryId, question, description, optionsValue, stepStatus);
  }

  public static Provider<RenterChecklistUserProgressionViewModel.Factory> create(
      RenterChecklistUserProgressionViewModel_Factory delegateFactory) {
    // Every get() on the returned provider hands back this same Impl instance.
    return InstanceFactory.create(new RenterChecklistUserProgressionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RenterChecklistUserProgressionViewModel.Factory> createFactoryProvider(
      RenterChecklistUserProgressionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new RenterChecklistUserProgressionViewModel_Factory_Impl(delegateFactory));
  }
}
