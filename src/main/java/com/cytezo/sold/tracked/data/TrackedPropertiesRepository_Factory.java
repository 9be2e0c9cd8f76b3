/*
 * Builds a TrackedPropertiesRepository from a mapper and a client. create stores one provider for
 * each. get asks the mapper provider first and then the client provider, and passes both to
 * newInstance, which calls the repository constructor. newInstance can also be called with ready
 * instances, bypassing the providers.
 */
package com.cytezo.sold.tracked.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertiesRepository_Factory implements Factory<TrackedPropertiesRepository> {
  private final Provider<TrackedPropertiesMapper> mapperProvider;

  private final Provider<TrackedPropertiesClient> clientProvider;

  private TrackedPropertiesRepository_Factory(Provider<TrackedPropertiesMapper> mapperProvider,
      Provider<TrackedPropertiesClient> clientProvider) {
    this.mapperProvider = mapperProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public TrackedPropertiesRepository get() {
    return newInstance(mapperProvider.get(), clientProvider.get());
  }

  public static TrackedPropertiesRepository_Factory create(
      Provider<TrackedPropertiesMapper> mapperProvider,
      Provider<TrackedPropertiesClient> clientProvider) {
    return new TrackedPropertiesRepository_Factory(mapperProvider, clientProvider);
  }

  public static TrackedPropertiesRepository newInstance(TrackedPropertiesMapper mapper,
      TrackedPropertiesClient client) {
    return new TrackedPropertiesRepository(mapper, client);
  }
}
