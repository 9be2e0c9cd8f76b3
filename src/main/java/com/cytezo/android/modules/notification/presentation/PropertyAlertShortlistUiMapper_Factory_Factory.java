/*
 * Supplies PropertyAlertShortlistUiMapper.Factory objects to Dagger's object graph. Three
 * providers are held from construction, and each get call resolves them and passes the results to
 * newInstance, which calls the Factory constructor. Callers that already hold the three
 * dependencies can call newInstance directly and skip the providers.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so an instance can be used wherever a Provider of the mapper
 * factory is expected.
 */
public final class PropertyAlertShortlistUiMapper_Factory_Factory implements Factory<PropertyAlertShortlistUiMapper.Factory> {
  private final Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider;

  private final Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider;

  private final Provider<StringResolver> stringResolverProvider;

  public PropertyAlertShortlistUiMapper_Factory_Factory(
      Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider,
      Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.criteriaUiMapperProvider = criteriaUiMapperProvider;
    this.propertySummaryUiMapperFactoryProvider = propertySummaryUiMapperFactoryProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Calls each of the three providers once per call, in constructor argument order, so every get
   * builds a new mapper factory.
   */
  @Override
  public PropertyAlertShortlistUiMapper.Factory get() {
    return newInstance(criteriaUiMapperProvider.get(), propertySummaryUiMapperFactoryProvider.get(), stringResolverProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it only stores the providers and resolves
   * nothing until get runs.
   */
  public static PropertyAlertShortlistUiMapper_Factory_Factory create(
      Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider,
      Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new PropertyAlertShortlistUiMapper_Factory_Factory(criteriaUiMapperProvider, propertySummaryUiMapperFactoryProvider, stringResolverProvider);
  }

  public static PropertyAlertShortlistUiMapper.Factory newInstance(
      SavedSearchesCriteriaUiMapper criteriaUiMapper,
      PropertySummaryUiMapper.Factory propertySummaryUiMapperFactory,
      StringResolver stringResolver) {
    return new PropertyAlertShortlistUiMapper.Factory(criteriaUiMapper, propertySummaryUiMapperFactory, stringResolver);
  }
}
