/*
 * Adapts a RemotePropertyAlertShortlistRepository_Factory to the
 * RemotePropertyAlertShortlistRepository.Factory interface, forwarding each create call's search
 * ID and list of longs unchanged to the delegate's get. The two static methods each wrap one new
 * adapter in an InstanceFactory. One returns it as a javax.inject Provider and the other as a
 * dagger.internal Provider, and every get on that provider returns the same adapter.
 */
package com.cytezo.android.modules.notification.data;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class RemotePropertyAlertShortlistRepository_Factory_Impl implements RemotePropertyAlertShortlistRepository.Factory {
  private final RemotePropertyAlertShortlistRepository_Factory delegateFactory;

  public RemotePropertyAlertShortlistRepository_Factory_Impl(RemotePropertyAlertShortlistRepository_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemotePropertyAlertShortlistRepository create(long searchUniqueID, List<Long> properties) {
    return delegateFactory.get(searchUniqueID, properties);
  }

  public static Provider<RemotePropertyAlertShortlistRepository.Factory> create(
      RemotePropertyAlertShortlistRepository_Factory delegateFactory) {
    return InstanceFactory.create(new RemotePropertyAlertShortlistRepository_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<RemotePropertyAlertShortlistRepository.Factory> createFactoryProvider(
      RemotePropertyAlertShortlistRepository_Factory delegateFactory) {
    return InstanceFactory.create(new RemotePropertyAlertShortlistRepository_Factory_Impl(delegateFactory));
  }
}
