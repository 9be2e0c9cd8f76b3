/*
 * Builds RemotePropertyAlertShortlistRepository objects from two kinds of input. The alert id and
 * property ids are supplied per call, and the mapper and client come from providers. create wraps
 * the two providers. get asks each provider for a value on every call and hands everything to
 * newInstance, which runs the constructor.
 */
package com.cytezo.android.modules.notification.data;

import com.cytezo.android.modules.notification.data.api.AlertShortlistClient;

import dagger.internal.Provider;

import java.util.List;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemotePropertyAlertShortlistRepository_Factory {
  private final Provider<AlertShortlistDataMapper> mapperProvider;

  private final Provider<AlertShortlistClient> clientProvider;

  public RemotePropertyAlertShortlistRepository_Factory(
      Provider<AlertShortlistDataMapper> mapperProvider,
      Provider<AlertShortlistClient> clientProvider) {
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
  }

  // The alert id and property ids are not injected; the caller passes them each time, so one
  // factory can serve many alerts.
  public RemotePropertyAlertShortlistRepository get(long alertId, List<Long> propertyIds) {
    return newInstance(alertId, propertyIds, mapperProvider.get(), clientProvider.get());
  }

  public static RemotePropertyAlertShortlistRepository_Factory create(
      Provider<AlertShortlistDataMapper> mapperProvider,
      Provider<AlertShortlistClient> clientProvider) {
    return new RemotePropertyAlertShortlistRepository_Factory(mapperProvider, clientProvider);
  }

  public static RemotePropertyAlertShortlistRepository newInstance(long alertId,
      List<Long> propertyIds, AlertShortlistDataMapper mapper, AlertShortlistClient client) {
    return new RemotePropertyAlertShortlistRepository(alertId, propertyIds, mapper, client);
  }
}
