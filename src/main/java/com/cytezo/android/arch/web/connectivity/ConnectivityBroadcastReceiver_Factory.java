/*
 * Dagger factory that builds a new ConnectivityBroadcastReceiver on every get call. create always
 * returns the one shared factory, which the nested holder class creates on first use.
 */
package com.cytezo.android.arch.web.connectivity;

import dagger.internal.Factory;

public final class ConnectivityBroadcastReceiver_Factory implements Factory<ConnectivityBroadcastReceiver> {
  @Override
  public ConnectivityBroadcastReceiver get() {
    return newInstance();
  }

  public static ConnectivityBroadcastReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectivityBroadcastReceiver newInstance() {
    return new ConnectivityBroadcastReceiver();
  }

  private static final class InstanceHolder {
    private static final ConnectivityBroadcastReceiver_Factory INSTANCE = new ConnectivityBroadcastReceiver_Factory();
  }
}
