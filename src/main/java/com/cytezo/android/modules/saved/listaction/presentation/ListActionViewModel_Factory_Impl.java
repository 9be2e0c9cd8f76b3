/*
 * Adapts ListActionViewModel_Factory to the ListActionViewModel.Factory interface, so code holding
 * that interface creates view models by passing only the initial UI state, screen and channel.
 * create forwards to the delegate's get, which supplies every other dependency. The two static
 * methods wrap a single Impl in a provider, typed as either javax.inject.Provider or
 * dagger.internal.Provider.
 */
package com.cytezo.android.modules.saved.listaction.presentation;

import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListActionViewModel_Factory_Impl implements ListActionViewModel.Factory {
  private final ListActionViewModel_Factory delegateFactory;

  public ListActionViewModel_Factory_Impl(ListActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListActionViewModel create(ListActionUi initialUiState, ScreenName screen,
      ScreenChannel channel) {
    return delegateFactory.get(initialUiState, screen, channel);
  }

  /**
   * InstanceFactory holds this single Impl, so every get on the returned provider yields that same
   * object rather than a new one.
   */
  public static Provider<ListActionViewModel.Factory> create(
      ListActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListActionViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as the other static create, but returns it as a
   * dagger.internal.Provider for callers that need that type.
   */
  public static dagger.internal.Provider<ListActionViewModel.Factory> createFactoryProvider(
      ListActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListActionViewModel_Factory_Impl(delegateFactory));
  }
}
