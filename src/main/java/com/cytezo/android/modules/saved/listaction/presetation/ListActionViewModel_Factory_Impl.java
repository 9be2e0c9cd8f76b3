/*
 * Adapts ListActionViewModel_Factory to the ListActionViewModel.Factory interface. Callers ask for
 * a view model by passing the three runtime values to create, and create forwards them unchanged
 * to the delegate's get. Both static methods wrap one new adapter in an InstanceFactory, so the
 * resulting provider hands back that same adapter on every request.
 */
package com.cytezo.android.modules.saved.listaction.presetation;

import com.cytezo.track.domain.entity.ScreenChannel;
import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ListActionViewModel_Factory_Impl implements ListActionViewModel.Factory {
  private final ListActionViewModel_Factory delegateFactory;

  ListActionViewModel_Factory_Impl(ListActionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListActionViewModel create(ListActionUi listActionUi, ScreenName screenFrom,
      ScreenChannel screenChannel) {
    return delegateFactory.get(listActionUi, screenFrom, screenChannel);
  }

  public static Provider<ListActionViewModel.Factory> create(
      ListActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListActionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListActionViewModel.Factory> createFactoryProvider(
      ListActionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListActionViewModel_Factory_Impl(delegateFactory));
  }
}
