/*
 * Builds a new DeliveryPointListAdapter on every get() using the Context its provider returns at
 * that call. The static create method only wraps the provider.
 */
package com.cytezo.android.activity.adapter.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPointListAdapter_Factory
    implements Factory<DeliveryPointListAdapter> {
  private final Provider<Context> contextProvider;

  public DeliveryPointListAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryPointListAdapter get() {
    return new DeliveryPointListAdapter(contextProvider.get());
  }

  public static DeliveryPointListAdapter_Factory create(Provider<Context> contextProvider) {
    return new DeliveryPointListAdapter_Factory(contextProvider);
  }
}
