/*
 * Dagger factory for ConnectivityService: each get() asks the provider for a ConnectivityManager
 * and builds a new ConnectivityService around it.
 */
package com.cytezo.android.arch.web.connectivity;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityService_Factory implements Factory<ConnectivityService> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityService_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityService get() {
    return new ConnectivityService(connectivityManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, since each one holds the provider it was given.
   */
  public static ConnectivityService_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityService_Factory(connectivityManagerProvider);
  }
}
