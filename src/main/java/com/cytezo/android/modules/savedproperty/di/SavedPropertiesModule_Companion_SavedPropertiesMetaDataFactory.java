/*
 * Supplies a SavedPropertiesMetaData by passing a SavedPropertySortDataSource to
 * SavedPropertiesModule.Companion.savedPropertiesMetaData. get() resolves the data source provider
 * and delegates to the static savedPropertiesMetaData, which rejects a null result. The
 * SavedPropertiesMetaData type it returns matches what the repository factory in this module takes
 * as its metaData dependency.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.data.SavedPropertiesMetaData;
import com.cytezo.android.modules.savedproperty.domain.datasource.SavedPropertySortDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory implements Factory<SavedPropertiesMetaData> {
  private final Provider<SavedPropertySortDataSource> dataSourceProvider;

  private SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory(
      Provider<SavedPropertySortDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SavedPropertiesMetaData get() {
    // Resolves the data source and calls the module method each time. Any reuse of the metadata
    // object is up to the caller or the provider that wraps this factory.
    return savedPropertiesMetaData(dataSourceProvider.get());
  }

  public static SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory create(
      Provider<SavedPropertySortDataSource> dataSourceProvider) {
    return new SavedPropertiesModule_Companion_SavedPropertiesMetaDataFactory(dataSourceProvider);
  }

  public static SavedPropertiesMetaData savedPropertiesMetaData(
      SavedPropertySortDataSource dataSource) {
    // A null from the module method becomes a NullPointerException here. A missing value therefore
    // fails at the point it is supplied, not later in code that uses it.
    return Preconditions.checkNotNullFromProvides(SavedPropertiesModule.Companion.savedPropertiesMetaData(dataSource));
  }
}
