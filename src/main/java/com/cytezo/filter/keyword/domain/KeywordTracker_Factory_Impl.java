/*
 * Adapts KeywordTracker_Factory to KeywordTracker.Factory by forwarding create(config) to the
 * delegate's get. It offers two static ways to wrap one adapter in an InstanceFactory, typed
 * either as javax.inject.Provider or as Dagger's internal Provider.
 */
package com.cytezo.filter.keyword.domain;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeywordTracker_Factory_Impl implements KeywordTracker.Factory {
  private final KeywordTracker_Factory delegateFactory;

  public KeywordTracker_Factory_Impl(KeywordTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeywordTracker create(CriteriaConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<KeywordTracker.Factory> create(KeywordTracker_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KeywordTracker.Factory> createFactoryProvider(
      KeywordTracker_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordTracker_Factory_Impl(delegateFactory));
  }
}
