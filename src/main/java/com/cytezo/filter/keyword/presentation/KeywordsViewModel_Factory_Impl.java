/*
 * Exposes KeywordsViewModel_Factory through the KeywordsViewModel.Factory interface. create
 * forwards the criteria config and keyword flag to the delegate's get, which supplies the injected
 * dependencies. Both static methods wrap a single new adapter in an InstanceFactory, so the
 * returned provider always hands back that one adapter. They differ only in the provider type they
 * return.
 */
package com.cytezo.filter.keyword.presentation;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeywordsViewModel_Factory_Impl implements KeywordsViewModel.Factory {
  private final KeywordsViewModel_Factory delegateFactory;

  public KeywordsViewModel_Factory_Impl(KeywordsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeywordsViewModel create(CriteriaConfig criteriaConfig, boolean propertyKeyword) {
    return delegateFactory.get(criteriaConfig, propertyKeyword);
  }

  public static Provider<KeywordsViewModel.Factory> create(
      KeywordsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordsViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<KeywordsViewModel.Factory> createFactoryProvider(
      KeywordsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordsViewModel_Factory_Impl(delegateFactory));
  }
}
