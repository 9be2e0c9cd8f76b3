/*
 * Supplies DateBucketer instances built around a StringResolver, which get() obtains from its
 * provider on each call before constructing a new bucketer. The bucketer takes the StringResolver
 * type rather than Resources directly, so any binding for that type can back it.
 */
package com.cytezo.utility.date;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateBucketer_Factory implements Factory<DateBucketer> {
  private final Provider<StringResolver> stringResolverProvider;

  private DateBucketer_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public DateBucketer get() {
    return newInstance(stringResolverProvider.get());
  }

  public static DateBucketer_Factory create(Provider<StringResolver> stringResolverProvider) {
    return new DateBucketer_Factory(stringResolverProvider);
  }

  public static DateBucketer newInstance(StringResolver stringResolver) {
    return new DateBucketer(stringResolver);
  }
}
