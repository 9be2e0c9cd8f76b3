/*
 * Implements LeadConfirmationTracker.Factory by forwarding create to the wrapped
 * LeadConfirmationTracker_Factory, so code that holds the interface can build trackers from params
 * alone.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LeadConfirmationTracker_Factory_Impl implements LeadConfirmationTracker.Factory {
  private final LeadConfirmationTracker_Factory delegateFactory;

  public LeadConfirmationTracker_Factory_Impl(LeadConfirmationTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeadConfirmationTracker create(LeadConfirmationParams leadConfirmationParams) {
    return delegateFactory.get(leadConfirmationParams);
  }

  /**
   * Both static methods wrap a new Impl in an InstanceFactory, which returns that same Impl on
   * every get. They differ only in the Provider type they return, javax.inject or Dagger's
   * internal one.
   */
  public static Provider<LeadConfirmationTracker.Factory> create(
      LeadConfirmationTracker_Factory delegateFactory) {
    return InstanceFactory.create(new LeadConfirmationTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LeadConfirmationTracker.Factory> createFactoryProvider(
      LeadConfirmationTracker_Factory delegateFactory) {
    return InstanceFactory.create(new LeadConfirmationTracker_Factory_Impl(delegateFactory));
  }
}
