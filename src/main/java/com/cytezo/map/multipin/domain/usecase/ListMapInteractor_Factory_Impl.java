/*
 * Adapts ListMapInteractor_Factory to the interactor's nested Factory interface. Callers supply
 * the list id, title and tracker, and the delegate provides the injected dependencies.
 */
package com.cytezo.map.multipin.domain.usecase;

import com.cytezo.map.multipin.domain.tracking.ListMapTracker;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListMapInteractor_Factory_Impl implements ListMapInteractor.Factory {
  private final ListMapInteractor_Factory delegateFactory;

  public ListMapInteractor_Factory_Impl(ListMapInteractor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListMapInteractor create(String listId, String listTitle, ListMapTracker tracker) {
    // Passes the three arguments to the delegate in the same order, so each call returns a new
    // interactor.
    return delegateFactory.get(listId, listTitle, tracker);
  }

  public static Provider<ListMapInteractor.Factory> create(
      ListMapInteractor_Factory delegateFactory) {
    // The InstanceFactory returns this single Impl on every get, so all consumers share one
    // adapter.
    return InstanceFactory.create(new ListMapInteractor_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListMapInteractor.Factory> createFactoryProvider(
      ListMapInteractor_Factory delegateFactory) {
    // Identical to create, but returns Dagger's internal Provider type.
    return InstanceFactory.create(new ListMapInteractor_Factory_Impl(delegateFactory));
  }
}
