/*
 * Implements MarketingCommunicationsTracker.Factory by forwarding create(pathToConsent) to
 * MarketingCommunicationsTracker_Factory.get. The two static methods each create a new adapter and
 * wrap it in an InstanceFactory, whose get() returns that one adapter every time.
 */
package com.cytezo.account.commpreferences.domain;

import com.cytezo.domain.commspreferences.PathToConsent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MarketingCommunicationsTracker_Factory_Impl implements MarketingCommunicationsTracker.Factory {
  private final MarketingCommunicationsTracker_Factory delegateFactory;

  public MarketingCommunicationsTracker_Factory_Impl(
      MarketingCommunicationsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MarketingCommunicationsTracker create(PathToConsent pathToConsent) {
    return delegateFactory.get(pathToConsent);
  }

  /**
   * Exposes the wrapped adapter as a javax.inject.Provider.
   */
  public static Provider<MarketingCommunicationsTracker.Factory> create(
      MarketingCommunicationsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MarketingCommunicationsTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Identical to create except that the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<MarketingCommunicationsTracker.Factory> createFactoryProvider(
      MarketingCommunicationsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MarketingCommunicationsTracker_Factory_Impl(delegateFactory));
  }
}
