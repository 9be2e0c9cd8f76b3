/*
 * Builds ListsPreviewDataMapper objects for Dagger by pulling a SavedPropertyDataMapper from the
 * stored provider on each get call and passing it to the constructor.
 */
package com.cytezo.android.modules.saved.hub.data;

import com.cytezo.android.modules.savedproperty.data.SavedPropertyDataMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListsPreviewDataMapper_Factory implements Factory<ListsPreviewDataMapper> {
  private final Provider<SavedPropertyDataMapper> mapperProvider;

  public ListsPreviewDataMapper_Factory(Provider<SavedPropertyDataMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListsPreviewDataMapper get() {
    // The provider is asked again on every call, so whether mappers share one
    // SavedPropertyDataMapper depends on that provider's scope.
    return newInstance(mapperProvider.get());
  }

  public static ListsPreviewDataMapper_Factory create(
      Provider<SavedPropertyDataMapper> mapperProvider) {
    return new ListsPreviewDataMapper_Factory(mapperProvider);
  }

  public static ListsPreviewDataMapper newInstance(SavedPropertyDataMapper mapper) {
    return new ListsPreviewDataMapper(mapper);
  }
}
