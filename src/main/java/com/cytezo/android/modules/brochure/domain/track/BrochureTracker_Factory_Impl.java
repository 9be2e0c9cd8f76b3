/*
 * Implements BrochureTracker.Factory by forwarding create(properties) to
 * BrochureTracker_Factory.get, so callers see only the interface. Each static method wraps a
 * single new forwarding object in InstanceFactory, so the provider it returns hands back that same
 * object every time. The two methods differ only in returning the javax.inject or the
 * dagger.internal Provider type.
 */
package com.cytezo.android.modules.brochure.domain.track;

import com.cytezo.track.domain.entity.AnalyticsProperty;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

public final class BrochureTracker_Factory_Impl implements BrochureTracker.Factory {
  private final BrochureTracker_Factory delegateFactory;

  public BrochureTracker_Factory_Impl(BrochureTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BrochureTracker create(Set<? extends AnalyticsProperty> properties) {
    return delegateFactory.get(properties);
  }

  public static Provider<BrochureTracker.Factory> create(BrochureTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BrochureTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BrochureTracker.Factory> createFactoryProvider(
      BrochureTracker_Factory delegateFactory) {
    return InstanceFactory.create(new BrochureTracker_Factory_Impl(delegateFactory));
  }
}
