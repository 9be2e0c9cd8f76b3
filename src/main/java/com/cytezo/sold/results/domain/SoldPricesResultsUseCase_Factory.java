/*
 * Builds SoldPricesResultsUseCase for Dagger from a data source provider and a save-location use
 * case provider. create() only captures both providers. Each get() resolves them and passes the
 * values through newInstance, the single spot that calls the constructor.
 */
package com.cytezo.sold.results.domain;

import com.cytezo.domain.sold.SaveSoldLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesResultsUseCase_Factory implements Factory<SoldPricesResultsUseCase> {
  // Typed by the SoldPricesResultsDataSource abstraction rather than a concrete class, so the use
  // case receives whatever the graph binds to that type.
  private final Provider<SoldPricesResultsDataSource> dataSourceProvider;

  private final Provider<SaveSoldLocationUseCase> saveLocationProvider;

  private SoldPricesResultsUseCase_Factory(Provider<SoldPricesResultsDataSource> dataSourceProvider,
      Provider<SaveSoldLocationUseCase> saveLocationProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.saveLocationProvider = saveLocationProvider;
  }

  @Override
  public SoldPricesResultsUseCase get() {
    // Both providers are asked again on every call, so each get() yields a new use case.
    return newInstance(dataSourceProvider.get(), saveLocationProvider.get());
  }

  public static SoldPricesResultsUseCase_Factory create(
      Provider<SoldPricesResultsDataSource> dataSourceProvider,
      Provider<SaveSoldLocationUseCase> saveLocationProvider) {
    return new SoldPricesResultsUseCase_Factory(dataSourceProvider, saveLocationProvider);
  }

  public static SoldPricesResultsUseCase newInstance(SoldPricesResultsDataSource dataSource,
      SaveSoldLocationUseCase saveLocationUseCase) {
    return new SoldPricesResultsUseCase(dataSource, saveLocationUseCase);
  }
}
