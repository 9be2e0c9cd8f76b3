/*
 * Builds ListsDataMapper instances for Dagger from a SavedPropertyDataMapper provider and a
 * StringResolver provider. get reads both providers on every call and passes the values to
 * newInstance, which calls the mapper constructor, so each call returns a new mapper object.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListsDataMapper_Factory implements Factory<ListsDataMapper> {
  private final Provider<SavedPropertyDataMapper> mapperProvider;

  private final Provider<StringResolver> stringResProvider;

  private ListsDataMapper_Factory(Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<StringResolver> stringResProvider) {
    this.mapperProvider = mapperProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public ListsDataMapper get() {
    return newInstance(mapperProvider.get(), stringResProvider.get());
  }

  public static ListsDataMapper_Factory create(Provider<SavedPropertyDataMapper> mapperProvider,
      Provider<StringResolver> stringResProvider) {
    return new ListsDataMapper_Factory(mapperProvider, stringResProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static ListsDataMapper newInstance(SavedPropertyDataMapper mapper,
      StringResolver stringRes) {
    return new ListsDataMapper(mapper, stringRes);
  }
}
