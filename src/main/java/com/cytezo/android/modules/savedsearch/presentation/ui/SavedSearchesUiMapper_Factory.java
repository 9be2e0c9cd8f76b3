/*
 * Builds SavedSearchesUiMapper instances that need a SavedSearchesActions value known only at call
 * time, alongside a string resolver and a criteria mapper taken from providers. It does not
 * implement Dagger's Factory, because its get takes the actions argument, so callers supply that
 * object on each call.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Provider;

public final class SavedSearchesUiMapper_Factory {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider;

  private SavedSearchesUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.criteriaUiMapperProvider = criteriaUiMapperProvider;
  }

  /**
   * The caller's actions value goes first, followed by one fresh lookup from each provider.
   */
  public SavedSearchesUiMapper get(SavedSearchesActions actions) {
    return newInstance(actions, stringResolverProvider.get(), criteriaUiMapperProvider.get());
  }

  public static SavedSearchesUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider) {
    return new SavedSearchesUiMapper_Factory(stringResolverProvider, criteriaUiMapperProvider);
  }

  public static SavedSearchesUiMapper newInstance(SavedSearchesActions actions,
      StringResolver stringResolver, SavedSearchesCriteriaUiMapper criteriaUiMapper) {
    return new SavedSearchesUiMapper(actions, stringResolver, criteriaUiMapper);
  }
}
