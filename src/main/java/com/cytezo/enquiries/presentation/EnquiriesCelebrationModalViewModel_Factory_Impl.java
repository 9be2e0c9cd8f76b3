/*
 * Adapts EnquiriesCelebrationModalViewModel_Factory to the view model's nested Factory interface.
 * create(modalType) forwards to the delegate's get(modalType), and the static helpers wrap a new
 * adapter in an InstanceFactory so it can be injected as a provider.
 */
package com.cytezo.enquiries.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EnquiriesCelebrationModalViewModel_Factory_Impl implements EnquiriesCelebrationModalViewModel.Factory {
  private final EnquiriesCelebrationModalViewModel_Factory delegateFactory;

  public EnquiriesCelebrationModalViewModel_Factory_Impl(
      EnquiriesCelebrationModalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EnquiriesCelebrationModalViewModel create(EnquiriesCelebrationModalType modalType) {
    return delegateFactory.get(modalType);
  }

  /**
   * Returns the adapter as a javax.inject.Provider. InstanceFactory hands back the same adapter
   * object on every get().
   */
  public static Provider<EnquiriesCelebrationModalViewModel.Factory> create(
      EnquiriesCelebrationModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiriesCelebrationModalViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create(), but is typed as Dagger's own Provider interface.
   */
  public static dagger.internal.Provider<EnquiriesCelebrationModalViewModel.Factory> createFactoryProvider(
      EnquiriesCelebrationModalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EnquiriesCelebrationModalViewModel_Factory_Impl(delegateFactory));
  }
}
