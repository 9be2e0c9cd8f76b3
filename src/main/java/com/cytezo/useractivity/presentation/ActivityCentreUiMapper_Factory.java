/*
 * Creates ActivityCentreUiMapper from a string resolver and a date bucketer. The private
 * constructor keeps both providers, and get resolves them and hands them to newInstance, which
 * calls the mapper's constructor.
 */
package com.cytezo.useractivity.presentation;

import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.date.DateBucketer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityCentreUiMapper_Factory implements Factory<ActivityCentreUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<DateBucketer> bucketerProvider;

  private ActivityCentreUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<DateBucketer> bucketerProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.bucketerProvider = bucketerProvider;
  }

  @Override
  public ActivityCentreUiMapper get() {
    // Both providers are queried per call, so a new mapper is built each time get runs.
    return newInstance(stringResolverProvider.get(), bucketerProvider.get());
  }

  public static ActivityCentreUiMapper_Factory create(Provider<StringResolver> stringResolverProvider,
      Provider<DateBucketer> bucketerProvider) {
    return new ActivityCentreUiMapper_Factory(stringResolverProvider, bucketerProvider);
  }

  /**
   * Arguments follow the mapper's constructor order, with the resolver first and then the
   * bucketer.
   */
  public static ActivityCentreUiMapper newInstance(StringResolver stringResolver,
      DateBucketer bucketer) {
    return new ActivityCentreUiMapper(stringResolver, bucketer);
  }
}
