/*
 * Assembles SearchResultsMapDomainMapper objects for Dagger from four providers: a count
 * formatter, a string resolver, a polyline encoder and the drawn-area geometry store. create only
 * stores the providers. Each get call resolves all four and forwards them through newInstance to
 * the mapper's constructor in that fixed order.
 */
package com.cytezo.map.multipin.domain.mapper;

import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.map.multipin.domain.PolylineEncoder;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultsMapDomainMapper_Factory implements Factory<SearchResultsMapDomainMapper> {
  private final Provider<MapResultsCountFormatter> formatterProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PolylineEncoder> encoderProvider;

  // Supplies the DrawnAreaGeometryStore, which is passed last to the mapper.
  private final Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider;

  private SearchResultsMapDomainMapper_Factory(Provider<MapResultsCountFormatter> formatterProvider,
      Provider<StringResolver> stringResolverProvider, Provider<PolylineEncoder> encoderProvider,
      Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider) {
    this.formatterProvider = formatterProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.encoderProvider = encoderProvider;
    this.drawnAreaGeometryProvider = drawnAreaGeometryProvider;
  }

  @Override
  public SearchResultsMapDomainMapper get() {
    // The providers are resolved left to right in constructor order. If any of them throws, no
    // mapper is built.
    return newInstance(formatterProvider.get(), stringResolverProvider.get(), encoderProvider.get(), drawnAreaGeometryProvider.get());
  }

  public static SearchResultsMapDomainMapper_Factory create(
      Provider<MapResultsCountFormatter> formatterProvider,
      Provider<StringResolver> stringResolverProvider, Provider<PolylineEncoder> encoderProvider,
      Provider<DrawnAreaGeometryStore> drawnAreaGeometryProvider) {
    return new SearchResultsMapDomainMapper_Factory(formatterProvider, stringResolverProvider, encoderProvider, drawnAreaGeometryProvider);
  }

  public static SearchResultsMapDomainMapper newInstance(MapResultsCountFormatter formatter,
      StringResolver stringResolver, PolylineEncoder encoder,
      DrawnAreaGeometryStore drawnAreaGeometryStore) {
    // Callable without the providers by passing the four collaborators directly. The order must be
    // formatter, resolver, encoder, store.
    return new SearchResultsMapDomainMapper(formatter, stringResolver, encoder, drawnAreaGeometryStore);
  }
}
