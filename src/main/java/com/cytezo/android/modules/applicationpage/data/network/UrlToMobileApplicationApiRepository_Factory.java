/*
 * Produces an UrlToMobileApplicationApiRepository by fetching an UrlToMobileApplicationClient from
 * its provider and passing it to the repository constructor. Nothing is cached, so each get()
 * returns a new repository, and any sharing comes from how the injected provider is scoped.
 */
package com.cytezo.android.modules.applicationpage.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlToMobileApplicationApiRepository_Factory implements Factory<UrlToMobileApplicationApiRepository> {
  private final Provider<UrlToMobileApplicationClient> clientProvider;

  public UrlToMobileApplicationApiRepository_Factory(
      Provider<UrlToMobileApplicationClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public UrlToMobileApplicationApiRepository get() {
    return newInstance(clientProvider.get());
  }

  public static UrlToMobileApplicationApiRepository_Factory create(
      Provider<UrlToMobileApplicationClient> clientProvider) {
    return new UrlToMobileApplicationApiRepository_Factory(clientProvider);
  }

  public static UrlToMobileApplicationApiRepository newInstance(
      UrlToMobileApplicationClient client) {
    // Constructor call shared by get() and by direct callers.
    return new UrlToMobileApplicationApiRepository(client);
  }
}
