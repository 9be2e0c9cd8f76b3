/*
 * Adapts SearchGoalViewModel_Factory to the SearchGoalViewModel.Factory interface and forwards
 * each create(inType) call to the delegate's get. Both static methods wrap one new adapter in an
 * InstanceFactory. One returns it as a javax.inject.Provider and the other as a
 * dagger.internal.Provider, for callers that expect either type.
 */
package com.cytezo.android.modules.searchgoal.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SearchGoalViewModel_Factory_Impl implements SearchGoalViewModel.Factory {
  private final SearchGoalViewModel_Factory delegateFactory;

  public SearchGoalViewModel_Factory_Impl(SearchGoalViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SearchGoalViewModel create(SearchGoalType inType) {
    return delegateFactory.get(inType);
  }

  public static Provider<SearchGoalViewModel.Factory> create(
      SearchGoalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchGoalViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SearchGoalViewModel.Factory> createFactoryProvider(
      SearchGoalViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SearchGoalViewModel_Factory_Impl(delegateFactory));
  }
}
