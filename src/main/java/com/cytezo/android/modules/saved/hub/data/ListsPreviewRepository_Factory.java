/*
 * Creates ListsPreviewRepository instances from four providers: auth context, property list
 * client, lists mapper and coroutine dispatchers. get pulls one value from each provider per call
 * and passes them to newInstance, which calls the repository constructor. The factory itself keeps
 * no repository between calls, so every get returns a new one.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.saved.hub.data.api.PropertyListClient;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListsPreviewRepository_Factory implements Factory<ListsPreviewRepository> {
  private final Provider<AuthContext> contextProvider;

  private final Provider<PropertyListClient> listApiProvider;

  private final Provider<ListsDataMapper> mapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ListsPreviewRepository_Factory(Provider<AuthContext> contextProvider,
      Provider<PropertyListClient> listApiProvider, Provider<ListsDataMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.listApiProvider = listApiProvider;
    this.mapperProvider = mapperProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ListsPreviewRepository get() {
    // Arguments are evaluated left to right, matching the constructor's order: context, client,
    // mapper, then dispatchers.
    return newInstance(contextProvider.get(), listApiProvider.get(), mapperProvider.get(), dispatchersProvider.get());
  }

  /**
   * This is the only entry point because the constructor is private; the providers are kept
   * exactly as passed.
   */
  public static ListsPreviewRepository_Factory create(Provider<AuthContext> contextProvider,
      Provider<PropertyListClient> listApiProvider, Provider<ListsDataMapper> mapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListsPreviewRepository_Factory(contextProvider, listApiProvider, mapperProvider, dispatchersProvider);
  }

  public static ListsPreviewRepository newInstance(AuthContext context,
      PropertyListClient listApi, ListsDataMapper mapper, CoroutineDispatchers dispatchers) {
    return new ListsPreviewRepository(context, listApi, mapper, dispatchers);
  }
}
