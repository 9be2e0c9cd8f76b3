/*
 * Adapts TenancyFullInfoViewModel_Factory to the TenancyFullInfoViewModel.Factory interface by
 * turning each create(propertyId) into a delegate get(propertyId) call.
 */
package com.cytezo.android.modules.property.presentation.tenancyinfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TenancyFullInfoViewModel_Factory_Impl implements TenancyFullInfoViewModel.Factory {
  private final TenancyFullInfoViewModel_Factory delegateFactory;

  public TenancyFullInfoViewModel_Factory_Impl(TenancyFullInfoViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TenancyFullInfoViewModel create(String propertyId) {
    return delegateFactory.get(propertyId);
  }

  /**
   * Both static methods wrap one new Impl in InstanceFactory, so the returned provider yields that
   * same Impl on every get. They differ only in the Provider type returned: javax.inject or
   * Dagger's own.
   */
  public static Provider<TenancyFullInfoViewModel.Factory> create(
      TenancyFullInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenancyFullInfoViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TenancyFullInfoViewModel.Factory> createFactoryProvider(
      TenancyFullInfoViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenancyFullInfoViewModel_Factory_Impl(delegateFactory));
  }
}
