/*
 * Builds SavedSearchesCriteriaUiMapper instances for Dagger from two providers: a string resolver
 * and a property filter text mapper. create stores the providers. Each get call reads one value
 * from each provider and passes them to newInstance, which is the only place here that calls the
 * mapper constructor.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.filter.filter.presentation.PropertyFilterTextMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchesCriteriaUiMapper_Factory implements Factory<SavedSearchesCriteriaUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PropertyFilterTextMapper> textMapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private SavedSearchesCriteriaUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<PropertyFilterTextMapper> textMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.textMapperProvider = textMapperProvider;
  }

  @Override
  public SavedSearchesCriteriaUiMapper get() {
    // Both providers are queried on every call and nothing is cached in this factory.
    return newInstance(stringResolverProvider.get(), textMapperProvider.get());
  }

  public static SavedSearchesCriteriaUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertyFilterTextMapper> textMapperProvider) {
    return new SavedSearchesCriteriaUiMapper_Factory(stringResolverProvider, textMapperProvider);
  }

  public static SavedSearchesCriteriaUiMapper newInstance(StringResolver stringResolver,
      PropertyFilterTextMapper textMapper) {
    return new SavedSearchesCriteriaUiMapper(stringResolver, textMapper);
  }
}
