/*
 * Provides EnquiriesMapper, which is built from two URL decorators: the WebAnalyticsURLDecorator
 * from the track domain and this package's BroadbandURLDecorator. get resolves both providers and
 * passes them to newInstance, where the mapper constructor receives them in that order. Several
 * factories in this package take an EnquiriesMapper provider, so this factory sits beneath them.
 */
package com.cytezo.enquiries.data;

import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesMapper_Factory implements Factory<EnquiriesMapper> {
  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<BroadbandURLDecorator> broadbandURLDecoratorProvider;

  private EnquiriesMapper_Factory(
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<BroadbandURLDecorator> broadbandURLDecoratorProvider) {
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.broadbandURLDecoratorProvider = broadbandURLDecoratorProvider;
  }

  @Override
  public EnquiriesMapper get() {
    // Each call yields a new mapper built from freshly resolved decorators.
    return newInstance(webAnalyticsURLDecoratorProvider.get(), broadbandURLDecoratorProvider.get());
  }

  public static EnquiriesMapper_Factory create(
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<BroadbandURLDecorator> broadbandURLDecoratorProvider) {
    return new EnquiriesMapper_Factory(webAnalyticsURLDecoratorProvider, broadbandURLDecoratorProvider);
  }

  /**
   * Builds the mapper directly from decorator instances.
   */
  public static EnquiriesMapper newInstance(WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      BroadbandURLDecorator broadbandURLDecorator) {
    return new EnquiriesMapper(webAnalyticsURLDecorator, broadbandURLDecorator);
  }
}
