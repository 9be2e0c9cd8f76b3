/*
 * Sets the bus field of a BaseViewHolder from a provider. injectMembers fetches one EventBus per
 * call and delegates to the static injectBus, which other injectors can call to assign the field
 * directly.
 */
package com.cytezo.android.activity.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseViewHolder_MembersInjector implements MembersInjector<BaseViewHolder> {
  private final Provider<EventBus> busProvider;

  public BaseViewHolder_MembersInjector(Provider<EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  public static MembersInjector<BaseViewHolder> create(Provider<EventBus> busProvider) {
    return new BaseViewHolder_MembersInjector(busProvider);
  }

  @Override
  public void injectMembers(BaseViewHolder instance) {
    // A fresh get() runs on every injection; whether each holder sees the same bus depends on how
    // the provider is bound.
    injectBus(instance, busProvider.get());
  }

  public static void injectBus(BaseViewHolder instance, EventBus bus) {
    instance.bus = bus;
  }
}
