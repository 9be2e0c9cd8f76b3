/*
 * Builds RecentLocationTask instances for Dagger from two injected providers: one for the
 * recent-locations source and one for the result handler. The static create method is the way to
 * construct the factory itself.
 */
package com.cytezo.android.modules.search.service.location.task;

import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentLocationTask_Factory implements Factory<RecentLocationTask> {
  private final Provider<RecentLocationsProvider> providerProvider;

  private final Provider<RecentLocationsResultHandler> handlerProvider;

  public RecentLocationTask_Factory(
      Provider<RecentLocationsProvider> providerProvider,
      Provider<RecentLocationsResultHandler> handlerProvider) {
    this.providerProvider = providerProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public RecentLocationTask get() {
    // Both providers are asked again on every call, so each task gets whatever they return at that
    // moment.
    return new RecentLocationTask(providerProvider.get(), handlerProvider.get());
  }

  public static RecentLocationTask_Factory create(
      Provider<RecentLocationsProvider> providerProvider,
      Provider<RecentLocationsResultHandler> handlerProvider) {
    return new RecentLocationTask_Factory(providerProvider, handlerProvider);
  }
}
