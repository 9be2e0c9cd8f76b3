/*
 * Serves LeadConfirmationViewModel.Factory by forwarding create, with its SavedStateHandle and
 * params, to the wrapped LeadConfirmationViewModel_Factory, which supplies the other nine
 * dependencies.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LeadConfirmationViewModel_Factory_Impl implements LeadConfirmationViewModel.Factory {
  private final LeadConfirmationViewModel_Factory delegateFactory;

  public LeadConfirmationViewModel_Factory_Impl(LeadConfirmationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeadConfirmationViewModel create(SavedStateHandle savedState,
      LeadConfirmationParams leadConfirmationParams) {
    return delegateFactory.get(savedState, leadConfirmationParams);
  }

  /**
   * Both methods wrap one new Impl in an InstanceFactory, so every get on the returned provider
   * gives that same Impl. Only the Provider type differs.
   */
  public static Provider<LeadConfirmationViewModel.Factory> create(
      LeadConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeadConfirmationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LeadConfirmationViewModel.Factory> createFactoryProvider(
      LeadConfirmationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeadConfirmationViewModel_Factory_Impl(delegateFactory));
  }
}
