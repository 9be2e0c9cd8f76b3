/*
 * Adapts KeywordUiMapper_Factory to the KeywordUiMapper.Factory interface that callers inject,
 * forwarding each create call with its two runtime arguments unchanged. Both static methods wrap
 * one new adapter in an InstanceFactory, so every get on the returned provider yields that same
 * adapter.
 */
package com.cytezo.filter.keyword.presentation;

import com.cytezo.domain.filter.CriteriaConfig;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KeywordUiMapper_Factory_Impl implements KeywordUiMapper.Factory {
  private final KeywordUiMapper_Factory delegateFactory;

  public KeywordUiMapper_Factory_Impl(KeywordUiMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KeywordUiMapper create(CriteriaConfig criteriaConfig, boolean propertyKeyword) {
    return delegateFactory.get(criteriaConfig, propertyKeyword);
  }

  public static Provider<KeywordUiMapper.Factory> create(KeywordUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordUiMapper_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, but the result is typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<KeywordUiMapper.Factory> createFactoryProvider(
      KeywordUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new KeywordUiMapper_Factory_Impl(delegateFactory));
  }
}
